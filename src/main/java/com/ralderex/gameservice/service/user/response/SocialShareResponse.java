/*
 * Gson target whose only field reads the reply's user key into a FullyUserInfo object.
 */
package com.ralderex.gameservice.service.user.response;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.service.user.pojo.FullyUserInfo;

/**
 * The user with the share bonus added.
 */
public class SocialShareResponse {
    @SerializedName("user")
    public FullyUserInfo user;
}
