/*
 * A snapshot of the device. Each field initializer calls DeviceHelper once when the object is
 * built, and Gson sends the values under the snake_case names. Readings that change later, such as
 * the network or carrier, need a new object to be picked up.
 */
package com.ralderex.gameservice.service.tbc.pojo;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.common.util.DeviceHelper;

/**
 * The device readings sent to Unity by getDeviceInfo, taken from DeviceHelper when it is built.
 */
public class GameDeviceInfo {
    @SerializedName("country")
    public String country = DeviceHelper.currentCountry();

    @SerializedName("time_zone")
    public String timeZone = DeviceHelper.currentTimeZone();

    @SerializedName("device_model")
    public String deviceModel = DeviceHelper.currentDeviceModel();

    @SerializedName("carrier")
    public String carrier = DeviceHelper.currentCarrierName();

    @SerializedName("network_config")
    public String networkConfig = DeviceHelper.currentNetworkConfig();

    @SerializedName("system_type")
    public String systemType = DeviceHelper.systemType();

    @SerializedName("system_version")
    public String systemVersion = DeviceHelper.systemVersion();

    @SerializedName("android_id")
    public String androidId = DeviceHelper.currentAndroidID();

    @SerializedName("product")
    public String product = DeviceHelper.currentProduct();

    @SerializedName("cpu")
    public String cpu = DeviceHelper.currentCpuInfo();

    @SerializedName("mcc")
    public String mcc = DeviceHelper.currentNetworkMCCInfo();
}
