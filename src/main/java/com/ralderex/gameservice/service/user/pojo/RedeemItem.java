/*
 * Groups the product and banner lists read from the "products" and "banners" keys; either list is
 * null when its key is absent.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RedeemItem {
    @SerializedName("products")
    public List<Product> products;
    @SerializedName("banners")
    public List<Banner> banners;
}
