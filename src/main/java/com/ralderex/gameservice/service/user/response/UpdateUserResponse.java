/*
 * Gson target: the reply's user key comes back as the full user record.
 */
package com.ralderex.gameservice.service.user.response;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.service.user.pojo.FullyUserInfo;

public class UpdateUserResponse {
    @SerializedName("user")
    public FullyUserInfo user;
}
