/*
 * Gson request body whose own field goes out under the JSON key ordered_item, whatever the Java
 * field is named.
 */
package com.ralderex.gameservice.service.user.request;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.network.BaseRequest;
import com.ralderex.gameservice.service.user.pojo.OrderedItem;

/**
 * The card the user redeems coins for.
 */
public class RedeemGiftRequest extends BaseRequest {
    @SerializedName("ordered_item")
    public OrderedItem orderedItem;
}
