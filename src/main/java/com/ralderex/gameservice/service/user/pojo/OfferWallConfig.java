/*
 * Holds an enable flag and a list of device names read from the keys enable and device_name.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferWallConfig {
    @SerializedName("enable")
    public boolean enable;

    @SerializedName("device_name")
    public List<String> device_name;
}
