/*
 * Gson ignores every other key in the reply; an absent countryCode leaves the field null.
 */
package com.ralderex.gameservice.service.user.response;

import com.google.gson.annotations.SerializedName;

/**
 * ip-api's answer: only the country code that the pojos take.
 */
public class IpApiResponse {
    @SerializedName("countryCode")
    public String countryCode;
}
