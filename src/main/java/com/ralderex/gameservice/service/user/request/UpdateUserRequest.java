/*
 * Gson request body sending only the fields SimpleUserInfo holds, nested under the JSON key user.
 */
package com.ralderex.gameservice.service.user.request;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.network.BaseRequest;
import com.ralderex.gameservice.service.user.pojo.SimpleUserInfo;

/**
 * The user fields to change.
 */
public class UpdateUserRequest extends BaseRequest {
    @SerializedName("user")
    public SimpleUserInfo user;
}
