/*
 * Gson model of the player's card state: the available and bonus counts share the
 * ScratchPlusAvailability shape, and two flags mirror the can_get_daily_bonus and
 * can_share_for_an_extra_card keys.
 */
package com.ralderex.gameservice.service.game.scratchplus.pojo;

import com.google.gson.annotations.SerializedName;

public class ScratchPlusItem {

    @SerializedName("available_stack_times")
    public ScratchPlusAvailability scratchPlusAvailability;

    @SerializedName("bonus")
    public ScratchPlusAvailability bonusScratchPlus;

    @SerializedName("can_get_daily_bonus")
    public boolean canGetDailyBonus;

    @SerializedName("can_share_for_an_extra_card")
    public boolean canShare;
}
