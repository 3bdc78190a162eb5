/*
 * Holds a user's name, email, int timezone, country code, category and the Facebook and Google+
 * account ids, each read from its annotated JSON key; absent ids stay null.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

public class User {

    @SerializedName("name")
    public String name;

    @SerializedName("email")
    public String email;

    @SerializedName("timezone")
    public int timezone;

    @SerializedName("country_code")
    public String countryCode;

    @SerializedName("facebook_id")
    public String facebookId;

    @SerializedName("google_plus_id")
    public String googlePlusId;

    @SerializedName("category")
    public String category;

}
