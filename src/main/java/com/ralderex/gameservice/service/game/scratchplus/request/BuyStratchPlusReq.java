/*
 * Purchase request extending BaseRequest with a buy entry under buy_list; that entry is a single
 * ScratchPlusBuyList object rather than an array, so one request names one card type.
 */
package com.ralderex.gameservice.service.game.scratchplus.request;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.network.BaseRequest;
import com.ralderex.gameservice.service.game.scratchplus.pojo.ScratchPlusBuyList;

public class BuyStratchPlusReq extends BaseRequest {

    @SerializedName("buy_list")
    public ScratchPlusBuyList scratchPlusBuyList;
}
