/*
 * A request body that nests the LoginInfo object under login_info, alongside the BaseRequest
 * fields.
 */
package com.ralderex.gameservice.service.user.request;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.network.BaseRequest;
import com.ralderex.gameservice.service.user.pojo.LoginInfo;

/**
 * Sign-in of a device that has no user id yet.
 */
public class LoginRequest extends BaseRequest {
    @SerializedName("login_info")
    public LoginInfo loginInfo;
}
