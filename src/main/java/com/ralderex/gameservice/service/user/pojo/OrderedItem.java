/*
 * Holds one ordered item as Gson reads it from JSON, each field filled from the snake_case key in
 * its annotation and every value, including price and worth, kept as a String.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

public class OrderedItem {

    @SerializedName("app_type")
    public String appType;
    @SerializedName("filter_key")
    public String filterKey;
    @SerializedName("sku")
    public String sku;
    @SerializedName("card_version")
    public String cardVersion;
    @SerializedName("name")
    public String name;
    @SerializedName("district")
    public String district;
    @SerializedName("country")
    public String country;
    @SerializedName("price")
    public String price;
    @SerializedName("device")
    public String device;
    /**
     * The JSON key "type" fills the field named steam, so the field can be renamed freely but
     * changing the key string breaks the mapping.
     */
    @SerializedName("type")
    public String steam;
    @SerializedName("worth")
    public String worth;

    /**
     * Prints all eleven fields in declaration order, with the "type" value under the label steam
     * and null for any key that was absent.
     */
    @Override
    public String toString() {
        return "OrderedItem{" +
                "appType='" + appType + '\'' +
                ", filterKey='" + filterKey + '\'' +
                ", sku='" + sku + '\'' +
                ", cardVersion='" + cardVersion + '\'' +
                ", name='" + name + '\'' +
                ", district='" + district + '\'' +
                ", country='" + country + '\'' +
                ", price='" + price + '\'' +
                ", device='" + device + '\'' +
                ", steam='" + steam + '\'' +
                ", worth='" + worth + '\'' +
                '}';
    }
}
