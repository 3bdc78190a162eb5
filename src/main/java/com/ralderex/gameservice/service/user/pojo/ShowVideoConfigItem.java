/*
 * Holds one enable flag, used as the value type of the per-key show-video and boost-notification
 * maps in SwitchConfig.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

public class ShowVideoConfigItem {
    @SerializedName("enable")
    public boolean enable;
}
