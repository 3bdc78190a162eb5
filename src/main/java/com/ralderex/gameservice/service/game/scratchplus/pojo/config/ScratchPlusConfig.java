/*
 * Gson root of the game configuration, joining the settings for each card type with the extra card
 * counts nested under extra_cards.
 */
package com.ralderex.gameservice.service.game.scratchplus.pojo.config;

import com.google.gson.annotations.SerializedName;

public class ScratchPlusConfig {

    @SerializedName("cards_config")
    public PlusScratchCardConfig plusScratchCardConfig;

    @SerializedName("extra_cards")
    public PlusScratchShareExtra plusScratchShareExtra;
}
