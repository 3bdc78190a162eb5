/*
 * Gson model of one card type's settings: an integer price plus the card and reward lists, both
 * kept as raw strings.
 */
package com.ralderex.gameservice.service.game.scratchplus.pojo.config;

import com.google.gson.annotations.SerializedName;

public class TicketConfig {

    @SerializedName("price")
    public int price;

    @SerializedName("card_list")
    public String cardList;

    @SerializedName("reward_list")
    public String rewardList;
}
