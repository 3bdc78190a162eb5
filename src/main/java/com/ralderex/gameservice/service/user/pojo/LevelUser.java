/*
 * Holds a user's level, the experience needed to level up, the current experience and coins, read
 * from JSON.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

public class LevelUser {

    @SerializedName("level")
    public int level;

    @SerializedName("level_up_need_exp")
    public int levelUpNeedExp;

    @SerializedName("current_level_exp")
    public int currentLevelExp;

    @SerializedName("coins")
    public int coins;
}
