/*
 * Collects device details for sending as JSON, and fills in the device id when the object is
 * built.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.common.util.DeviceHelper;

public class DeviceInfo {
    @SerializedName("data")
    public String data;
    @SerializedName("device_id")
    public String deviceId = DeviceHelper.currentAndroidID();
    @SerializedName("advertise_id")
    public String advertiseId = null;
    @SerializedName("needWuPower")
    public String needWuPower;
    @SerializedName("os_TypeVersion")
    public String osTypeVersion;
    @SerializedName("device_model")
    public String deviceModel;
    @SerializedName("SerialNumber")
    public String serialNumber;
    @SerializedName("localizedModel")
    public String localizedModel;
    @SerializedName("id_3")
    public String id3;
}
