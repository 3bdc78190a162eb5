/*
 * Body for updateDiamond; it has the same shape as TbcDiamondSyncReq but is a separate type.
 */
package com.ralderex.gameservice.service.tbc.request;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.network.BaseRequest;

/**
 * Built from Unity's JSON, which carries the diamond count.
 */
public class TbcDiamondUpdateReq extends BaseRequest {

    @SerializedName("count")
    public int count;
}
