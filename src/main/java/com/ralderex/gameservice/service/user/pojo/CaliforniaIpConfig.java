/*
 * Holds a single enable flag read from JSON, which is false when the key is missing.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

public class CaliforniaIpConfig {
    @SerializedName("enable")
    public boolean enable;
}
