/*
 * Gson model holding ticket counts by card type, with one string-to-integer map under each of the
 * fantastic_tickets and super_tickets keys.
 */
package com.ralderex.gameservice.service.game.scratchplus.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ScratchPlusAvailability {

    @SerializedName("fantastic_tickets")
    public Map<String, Integer> fantasticTicketMap;

    @SerializedName("super_tickets")
    public Map<String, Integer> superTicketMap;

}
