/*
 * Reads download reward settings from JSON: an enable flag, a diamond amount, a daily count,
 * minimum and maximum time values, and a list of channel names.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DownloadRewardConfig {

    @SerializedName("enable")
    public boolean enable;

    @SerializedName("diamond")
    public int diamond;

    @SerializedName("todayTimes")
    public int todayTimes;

    @SerializedName("minTime")
    public int minTime;

    @SerializedName("maxTime")
    public int maxTime;

    @SerializedName("channel")
    public List<String> channel;
}
