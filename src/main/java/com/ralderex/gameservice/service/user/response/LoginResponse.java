/*
 * Gson target that reads the logged-in user's full record from the user key.
 */
package com.ralderex.gameservice.service.user.response;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.service.user.pojo.FullyUserInfo;

public class LoginResponse {
    @SerializedName("user")
    public FullyUserInfo user;
}
