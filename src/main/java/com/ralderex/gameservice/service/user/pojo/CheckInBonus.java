/*
 * Reads a check-in enable flag and a list of integer amounts from JSON, using the same keys as
 * CheckInConfig.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckInBonus {
    @SerializedName("enable")
    public boolean enable;

    @SerializedName("basic_bonus_list")
    public List<Integer> basicBonusList;

}
