/*
 * Request that adds a channel string to BaseRequest; PlusScratchBuyChannel supplies the two
 * defined channel strings.
 */
package com.ralderex.gameservice.service.game.scratchplus.request;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.network.BaseRequest;

public class BonusScratchPlusReq extends BaseRequest {

    @SerializedName("channel")
    public String channel;
}
