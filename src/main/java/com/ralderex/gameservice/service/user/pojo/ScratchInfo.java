/*
 * Describes one H5 scratch game listed in UiParamsConfig.H5ScratchConfig, with URL, id, name,
 * pictures, prize and property id read from JSON; it implements Serializable so instances can pass
 * through Java serialization.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScratchInfo implements Serializable {

    @SerializedName("game_url")
    public String gameUrl;
    @SerializedName("game_id")
    public String gameId;
    @SerializedName("game_name")
    public String gameName;
    @SerializedName("game_pic")
    public String gamePic;
    @SerializedName("prize")
    public int mPrize;
    @SerializedName("property_id")
    public String mPropertyId;

    @SerializedName("game_pic1")
    public String gamePic1;

    /**
     * These four fields carry no annotation, so Gson maps them by their own names: sku, price,
     * purchaseMethod and activated.
     */
    public String sku;
    public int price;
    public String purchaseMethod;
    public boolean activated;

    /**
     * Sets only the four game fields, leaving gamePic1, prize, property id and the purchase fields
     * at null, 0 or false.
     */
    public ScratchInfo(String gameUrl, String gameId, String gameName, String gamePic) {
        this.gameUrl = gameUrl;
        this.gameId = gameId;
        this.gameName = gameName;
        this.gamePic = gamePic;
    }

    /**
     * Same as the four-argument constructor, plus the second picture.
     */
    public ScratchInfo(String gameUrl, String gameId, String gameName, String gamePic, String gamePic1) {
        this.gameUrl = gameUrl;
        this.gameId = gameId;
        this.gameName = gameName;
        this.gamePic = gamePic;
        this.gamePic1 = gamePic1;
    }
}
