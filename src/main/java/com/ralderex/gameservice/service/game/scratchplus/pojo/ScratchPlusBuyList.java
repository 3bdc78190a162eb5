/*
 * Gson model for one purchase entry: a card type string under card_type and how many to buy.
 */
package com.ralderex.gameservice.service.game.scratchplus.pojo;

import com.google.gson.annotations.SerializedName;

public class ScratchPlusBuyList {

    @SerializedName("card_type")
    public String plusScratchTypeValue;

    @SerializedName("counts")
    public int counts;
}
