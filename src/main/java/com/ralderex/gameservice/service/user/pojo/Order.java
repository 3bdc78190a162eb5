/*
 * Holds one order record read from JSON, with an integer price, a sku, a status text, a name and a
 * timestamp; toString prints all five fields.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

public class Order {
    /**
     * Here the price is an int, while CardItem keeps its price as text, so comparing the two needs
     * a conversion.
     */
    @SerializedName("price")
    public int price;

    @SerializedName("sku")
    public String sku;

    @SerializedName("status")
    public String status;

    @SerializedName("name")
    public String name;

    @SerializedName("timestamp")
    public long timestamp;

    @Override
    public String toString() {
        return "Order{" +
                "price=" + price +
                ", sku='" + sku + '\'' +
                ", status='" + status + '\'' +
                ", name='" + name + '\'' +
                ", timestamp=" + timestamp +
                '}';
    }
}
