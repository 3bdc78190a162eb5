/*
 * Body for TbcService.purchase. Gson writes the three purchase fields next to the BaseRequest
 * ones, and ReportFailRequestService reads stored JSON back into this type.
 */
package com.ralderex.gameservice.service.tbc.request;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.network.BaseRequest;

/**
 * A store purchase to sync with the game server. A failed one is kept as its JSON and resent on
 * the next init.
 */
public class TbcPurchaseReq extends BaseRequest {

    @SerializedName("sku")
    public String sku;

    @SerializedName("order_id")
    public String orderId;

    @SerializedName("purchase_token")
    public String purchaseToken;
}
