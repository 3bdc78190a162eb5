/*
 * Gson target reading the user key as a LevelUser rather than a full user record.
 */
package com.ralderex.gameservice.service.user.response;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.service.user.pojo.LevelUser;

public class RefreshUserLevelResponse {
    @SerializedName("user")
    public LevelUser user;
}
