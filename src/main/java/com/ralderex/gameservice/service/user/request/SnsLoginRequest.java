/*
 * Gson request body that sends the user record to bind under the JSON key user, on top of what
 * BaseRequest declares.
 */
package com.ralderex.gameservice.service.user.request;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.network.BaseRequest;
import com.ralderex.gameservice.service.user.pojo.User;

/**
 * Binds a social account (facebook_id or google_plus_id) to the user.
 */
public class SnsLoginRequest extends BaseRequest {
    @SerializedName("user")
    public User user;
}
