/*
 * Gson target reading the user key as SnsLoginInfo, not as the full user record.
 */
package com.ralderex.gameservice.service.user.response;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.service.user.pojo.SnsLoginInfo;

public class SnsLoginResponse {
    @SerializedName("user")
    public SnsLoginInfo user;
}
