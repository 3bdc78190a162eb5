/*
 * Holds the check-in flag and integer bonus list that BonusConfig reads under check_in_bonus.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckInConfig {
    @SerializedName("enable")
    public boolean enable;
    @SerializedName("basic_bonus_list")
    public List<Integer> bonusList;
}
