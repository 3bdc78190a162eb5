/*
 * Holds weather flags, a numeric placement id and a float widget switch read from JSON; missing
 * keys leave the booleans false and the id 0.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

public class BaiDuConfig {
    @SerializedName("is_weather_init")
    public boolean isWeatherInit;
    @SerializedName("placement_id")
    public int weatherPlacementId;
    @SerializedName("weather_notification")
    public boolean weatherNotification;
    @SerializedName("float_widget")
    public boolean floatWidget;
}
