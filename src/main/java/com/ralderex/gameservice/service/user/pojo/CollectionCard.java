/*
 * Describes a collectible card: five fields come from JSON keys, and the remaining fields hold
 * price, purchase method, activation state and sku.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

public class CollectionCard {
    @SerializedName("collection_id")
    public String propertyId;
    @SerializedName("collection_name")
    public String label;
    @SerializedName("bg_url")
    public String bgUrl;
    @SerializedName("crown_url")
    public String crownUrl;
    @SerializedName("corner_url")
    public String cornerUrl;
    /**
     * These four fields have no SerializedName, so Gson uses the field names themselves as JSON
     * keys.
     */
    public int price;
    public String purchaseMethod;
    public boolean activated;
    public String sku;
}
