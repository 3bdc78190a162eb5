/*
 * Holds the same display fields as CardItem plus a country code, and is also Serializable.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardItemWithCountryCode implements Serializable{
    public CardItemWithCountryCode(){
    }

    @SerializedName("sku")
    public String sku;
    @SerializedName("price")
    public String price;
    @SerializedName("worth")
    public String worth;
    @SerializedName("cover_url")
    public String coverUrl;
    @SerializedName("name")
    public String name;
    /**
     * This field has no SerializedName, so Gson reads and writes it under the key countryCode.
     */
    public String countryCode;

    /**
     * Unlike CardItem.toString, this prints every field.
     */
    @Override
    public String toString() {
        return "CardItemWithCountryCode{" +
                "sku='" + sku + '\'' +
                ", price='" + price + '\'' +
                ", worth='" + worth + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", name='" + name + '\'' +
                ", countryCode='" + countryCode + '\'' +
                '}';
    }
}
