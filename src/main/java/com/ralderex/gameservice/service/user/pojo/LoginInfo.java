/*
 * Gathers device and network details for login as JSON: device id, carrier, network type and
 * config, a data string, OS version, device model and country code. Unlike DeviceInfo, nothing
 * here is filled in automatically, so every field starts null.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

public class LoginInfo {

    @SerializedName("device_id")
    public String deviceId;

    @SerializedName("carrier")
    public String carrier;

    @SerializedName("network_type")
    public String networkType;

    @SerializedName("network_config")
    public String networkConfig;

    @SerializedName("data")
    public String data;

    @SerializedName("os_TypeVersion")
    public String osTypeVersion;

    @SerializedName("device_model")
    public String deviceModel;

    @SerializedName("country_code")
    public String countryCode;
}
