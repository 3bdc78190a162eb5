/*
 * Carries one product entry as Gson reads it from JSON: a sold-out flag, the item id, the price as
 * text and the title.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

public class Product {

    @SerializedName("isSoldOut")
    public boolean isSoldOut;
    @SerializedName("item_id")
    public String itemId;
    @SerializedName("price")
    public String price;
    @SerializedName("title")
    public String title;
}
