/*
 * Gson target whose only field reads the full user record from the reply's user key.
 */
package com.ralderex.gameservice.service.user.response;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.service.user.pojo.FullyUserInfo;

/**
 * The user with the follow bonus added.
 */
public class FollowResponse {
    @SerializedName("user")
    public FullyUserInfo user;
}
