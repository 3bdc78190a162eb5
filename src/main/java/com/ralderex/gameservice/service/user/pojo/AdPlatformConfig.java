/*
 * Holds one ad platform's settings read from JSON: an on/off flag, a priority and two string maps,
 * with the keys config and placement filling platformBundle and placementMap.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class AdPlatformConfig {
    @SerializedName("enable")
    public boolean enable;
    @SerializedName("priority")
    public int priority;
    @SerializedName("config")
    public Map<String, String> platformBundle;
    @SerializedName("placement")
    public Map<String, String> placementMap;
}
