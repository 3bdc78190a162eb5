/*
 * Holds card-related URLs read from JSON, a country list kept as one unsplit string, and the
 * redeem_items object as a RedeemItem.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

public class CardConfig {

    @SerializedName("card_url")
    public String cardUrl;

    @SerializedName("redeem_url")
    public String redeemUrl;

    @SerializedName("crane_machine_url")
    public String craneMachineUrl;

    @SerializedName("country_list")
    public String countryList;

    @SerializedName("redeem_items")
    public RedeemItem redeemItem;
}
