/*
 * Holds the result of a social login as read from JSON: account identity, coin balance, the value
 * under "ut", a first-signup marker, category, invite code and consecutive check-in days.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

public class SnsLoginInfo {
    @SerializedName("country_code")
    public String countryCode;
    @SerializedName("coins")
    public int coins;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("name")
    public String name;
    @SerializedName("email")
    public String email;
    @SerializedName("paypal_email")
    public String paypalEmail;
    @SerializedName("timezone")
    public int timeZone;
    @SerializedName("ut")
    public String ut;
    /**
     * Kept as an int rather than a boolean, so JSON must supply a number here; absent means 0.
     */
    @SerializedName("first_signup_user")
    public int firSignUser;
    @SerializedName("category")
    public String category;
    @SerializedName("invite_code")
    public String inviteCode;
    /**
     * Count of consecutive check-in days; 0 when the key is missing.
     */
    @SerializedName("continuous_check_in_days")
    public int continueInDays;

    /**
     * Prints every field, with the class shown under the label SnsLoginResponse and the ut value
     * written out in full.
     */
    @Override
    public String toString() {
        return "SnsLoginResponse{" +
                "coins=" + coins +
                ", userId='" + userId + '\'' +
                ", name='" + name + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", email='" + email + '\'' +
                ", paypalEmail='" + paypalEmail + '\'' +
                ", timeZone=" + timeZone +
                ", ut='" + ut + '\'' +
                ", firSignUser=" + firSignUser +
                ", category='" + category + '\'' +
                ", inviteCode='" + inviteCode + '\'' +
                ", continueInDays=" + continueInDays +
                '}';
    }
}
