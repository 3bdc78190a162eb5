/*
 * Lists the two channels a bonus scratch card can come from, each tied to the lowercase string
 * getValue returns.
 */
package com.ralderex.gameservice.service.game.scratchplus.pojo;

public enum  PlusScratchBuyChannel {

    DAILY_BONUS("dailybonus"),
    SHARE("share");

    private String value;

    PlusScratchBuyChannel(String channel) {
        this.value = channel;
    }

    public String getValue() {
        return value;
    }
}
