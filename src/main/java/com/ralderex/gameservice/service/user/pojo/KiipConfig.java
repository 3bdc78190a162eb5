/*
 * Holds an interval count and a show flag read from the JSON keys kiip_interval_number and
 * is_show_kiip; they default to 0 and false.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

public class KiipConfig {
    @SerializedName("kiip_interval_number")
    public int kiipIntervalNumber;
    @SerializedName("is_show_kiip")
    public boolean isShowKiip;
}
