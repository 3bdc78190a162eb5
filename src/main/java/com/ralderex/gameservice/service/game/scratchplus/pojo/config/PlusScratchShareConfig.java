/*
 * Gson model of integer counts for each card type, read from the share object nested inside
 * extra_cards.
 */
package com.ralderex.gameservice.service.game.scratchplus.pojo.config;

import com.google.gson.annotations.SerializedName;

/**
 * 分享獲取刮刮樂
 */
public class PlusScratchShareConfig {

    @SerializedName("super_tickets")
    public int superTicketCount;

    @SerializedName("fantastic_tickets")
    public int fantasticTicketCount;
}
