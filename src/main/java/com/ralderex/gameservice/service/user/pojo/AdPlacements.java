/*
 * Holds three ad placement ids read from JSON, one each for the game, chest and marquee slots.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

public class AdPlacements {
    /**
     * These constants are also the JSON keys used below, so changing one changes which key Gson
     * reads.
     */
    public final static String KEY_GAME = "game";
    public final static String KEY_CHEST = "chest";
    public final static String KEY_MARQUEE = "marquee";


    @SerializedName(KEY_GAME)
    public String gamePlacementId;
    @SerializedName(KEY_CHEST)
    public String chestPlacementId;
    @SerializedName(KEY_MARQUEE)
    public String marqueePlacementId;

}
