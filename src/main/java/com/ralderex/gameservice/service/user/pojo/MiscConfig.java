/*
 * Holds an int array from report_unit and a nested MapConfig from map_config.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

public class MiscConfig {

    @SerializedName("report_unit")
    public int[] reportUnit;

    @SerializedName("map_config")
    public MapConfig mapConfig;

}
