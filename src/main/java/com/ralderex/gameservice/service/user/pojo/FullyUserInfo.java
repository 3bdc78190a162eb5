/*
 * Holds a full user profile read from JSON: identity, coin balance, contact details, invite and
 * friend counts, a device token and level progress. Gson fills each field from its snake_case key,
 * and toString prints every field.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

public class FullyUserInfo {
    @SerializedName("user_id")
    public String userId;

    @SerializedName("name")
    public String name;

    @SerializedName("coins")
    public int coins;

    @SerializedName("country_code")
    public String countryCode;

    @SerializedName("email")
    public String email;

    @SerializedName("paypal_email")
    public String paypalEmail;

    /**
     * The timezone arrives as an int, not as a zone name.
     */
    @SerializedName("timezone")
    public int timezone;

    @SerializedName("invite_code")
    public String inviteCode;

    /**
     * first_signup_user is an int rather than a boolean, so callers compare it as a number.
     */
    @SerializedName("first_signup_user")
    public int firstSignupUser;

    @SerializedName("ut")
    public String ut;

    @SerializedName("coins_from_friends")
    public int coinsFromFirends;

    @SerializedName("friends_count")
    public int firendsCount;

    @SerializedName("device_token")
    public String deviceToken;

    @SerializedName("message_name")
    public String messageName;

    @SerializedName("phone_number")
    public String phoneNumber;

    @SerializedName("country_by_phone")
    public String countryByPhone;

    /**
     * The keys level, level_up_need_exp and current_level_exp match those in LevelUser, so the
     * same JSON fills both types the same way.
     */
    @SerializedName("level")
    public int level;

    @SerializedName("level_up_need_exp")
    public int levelUpNeedExp;

    @SerializedName("current_level_exp")
    public int currentLevelExp;


    /**
     * The output includes the email, PayPal email and phone number, so any log of this string
     * contains them.
     */
    @Override
    public String toString() {
        return "FullyUserInfo{" +
                "userId='" + userId + '\'' +
                ", name='" + name + '\'' +
                ", coins=" + coins +
                ", countryCode='" + countryCode + '\'' +
                ", email='" + email + '\'' +
                ", paypalEmail='" + paypalEmail + '\'' +
                ", timezone=" + timezone +
                ", inviteCode='" + inviteCode + '\'' +
                ", firstSignupUser=" + firstSignupUser +
                ", ut='" + ut + '\'' +
                ", coinsFromFirends=" + coinsFromFirends +
                ", firendsCount=" + firendsCount +
                ", deviceToken='" + deviceToken + '\'' +
                ", messageName='" + messageName + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", countryByPhone='" + countryByPhone + '\'' +
                ", level=" + level +
                ", levelUpNeedExp=" + levelUpNeedExp +
                ", currentLevelExp=" + currentLevelExp +
                '}';
    }
}
