/*
 * Describes a purchasable banner item read from JSON, with an enable flag, an item id, a price
 * text, a title and a sold-out flag.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

public class Banner {

    @SerializedName("enable")
    public boolean enable;

    @SerializedName("item_id")
    public String itemId;

    @SerializedName("price")
    public String price;

    @SerializedName("title")
    public String title;

    /**
     * This field is read from the camelCase key isSoldOut, while the other keys in this package
     * use snake_case.
     */
    @SerializedName("isSoldOut")
    public boolean isSoldOut;
}
