/*
 * Holds one card offer read from JSON: sku, price and worth as text, a cover image URL, a name, an
 * integer probability, a type and a payment channel. Because it is Serializable, instances can
 * pass through Java serialization, and CardList holds lists of this type.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardItem implements Serializable{
    public CardItem(){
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

    @SerializedName("probability")
    public int probability;

    @SerializedName("type")
    public String type;

    @SerializedName("pay_channel")
    public String payChannel;

    /**
     * Prints only five fields and leaves out probability, type and payChannel.
     */
    @Override
    public String toString() {
        return "CardItem{" +
                "coverUrl='" + coverUrl + '\'' +
                ", sku='" + sku + '\'' +
                ", price='" + price + '\'' +
                ", worth='" + worth + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

}
