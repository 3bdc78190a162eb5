/*
 * Gson model grouping the settings for each card type; both fields extend TicketConfig, so each
 * type is read with the same price, card_list and reward_list keys.
 */
package com.ralderex.gameservice.service.game.scratchplus.pojo.config;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.service.game.scratchplus.pojo.fantasticticket.FantasticTicketConfig;
import com.ralderex.gameservice.service.game.scratchplus.pojo.superticket.SuperTicketConfig;

/**
 * 刮刮樂配置
 */
public class PlusScratchCardConfig {

    @SerializedName("super_tickets")
    public SuperTicketConfig superTicketConfig;

    @SerializedName("fantastic_tickets")
    public FantasticTicketConfig fantasticTicketConfig;

}
