/*
 * Body for syncDiamond; count is its only field beyond those of BaseRequest.
 */
package com.ralderex.gameservice.service.tbc.request;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.network.BaseRequest;

public class TbcDiamondSyncReq extends BaseRequest {

    @SerializedName("count")
    public int count;
}
