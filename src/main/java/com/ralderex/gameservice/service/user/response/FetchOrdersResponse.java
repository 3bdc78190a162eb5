/*
 * Gson target holding the orders array of the reply; null when the key is absent.
 */
package com.ralderex.gameservice.service.user.response;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.service.user.pojo.Order;

import java.util.List;

public class FetchOrdersResponse {
    @SerializedName("orders")
    public List<Order> orders;
}
