/*
 * Gson maps the server's user object into FullyUserInfo; ReportFailRequestService ignores its
 * content and acts only on success.
 */
package com.ralderex.gameservice.service.tbc.response;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.service.user.pojo.FullyUserInfo;

/**
 * The server's answer to a purchase: the user as it stands after it.
 */
public class TbcPurchaseResp {

    @SerializedName("user")
    public FullyUserInfo fullyUserInfo;
}
