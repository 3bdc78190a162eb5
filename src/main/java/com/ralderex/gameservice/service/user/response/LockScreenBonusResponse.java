/*
 * Gson target reading the reply's user key into a FullyUserInfo, the same shape FollowResponse
 * uses.
 */
package com.ralderex.gameservice.service.user.response;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.service.user.pojo.FullyUserInfo;

/**
 * The user with the lock screen bonus added.
 */
public class LockScreenBonusResponse {
    @SerializedName("user")
    public FullyUserInfo user;
}
