/*
 * Gson request body carrying the network name as a plain string under the JSON key sns.
 */
package com.ralderex.gameservice.service.user.request;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.network.BaseRequest;

/**
 * The network the game was shared on.
 */
public class SocialShareRequest extends BaseRequest {
    @SerializedName("sns")
    public String sns;
}
