/*
 * Gson target for a reply carrying two top-level objects, the order under order and the full user
 * under user.
 */
package com.ralderex.gameservice.service.user.response;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.service.user.pojo.FullyUserInfo;
import com.ralderex.gameservice.service.user.pojo.Order;

public class RedeemGiftResponse {
    @SerializedName("order")
    public Order order;

    @SerializedName("user")
    public FullyUserInfo user;
}
