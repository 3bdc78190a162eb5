/*
 * Request to play one card, naming its type and id; unlike the other requests it passes a version
 * string to the BaseRequest constructor.
 */
package com.ralderex.gameservice.service.game.scratchplus.request;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.network.BaseRequest;

public class PlayStratchPlusReq extends BaseRequest {

    public PlayStratchPlusReq(String version) {
        super(version);
    }

    @SerializedName("card_type")
    public String cardType;

    @SerializedName("card_id")
    public String cardId;
}
