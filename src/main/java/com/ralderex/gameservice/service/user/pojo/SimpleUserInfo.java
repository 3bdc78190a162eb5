/*
 * Carries a user's profile and contact fields (email, PayPal email, category, phone number with
 * its country, timezone and device token) mapped to snake_case JSON keys; the four constructors
 * fill different subsets and leave the rest null or 0.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

public class SimpleUserInfo {

    /**
     * The no-argument constructor lets Gson and callers create an instance and set the public
     * fields directly.
     */
    public SimpleUserInfo() {
    }

    public SimpleUserInfo(String email, String payPalEmail) {
        this.email = email;
        this.paypalEmail = payPalEmail;
    }

    /**
     * Sets email, PayPal email and category; phone number and countryByPhone stay null.
     */
    public SimpleUserInfo(String email, String paypalEmail, String category) {
        this.email = email;
        this.paypalEmail = paypalEmail;
        this.category = category;
    }

    /**
     * Sets the phone number with the country derived from it, leaving category null.
     */
    public SimpleUserInfo(String email, String paypalEmail, String phoneNumber, String countryByPhone) {
        this.email = email;
        this.paypalEmail = paypalEmail;
        this.phoneNumber = phoneNumber;
        this.countryByPhone = countryByPhone;
    }

    @SerializedName("country_code")
    public String countryCode;

    @SerializedName("name")
    public String name;

    @SerializedName("email")
    public String email;

    /**
     * Timezone is an int, so a missing key gives 0.
     */
    @SerializedName("timezone")
    public int timezone;

    @SerializedName("device_token")
    public String deviceToken;

    @SerializedName("paypal_email")
    public String paypalEmail;

    @SerializedName("category")
    public String category;

    @SerializedName("message_name")
    public String messageName;

    @SerializedName("phone_number")
    public String phoneNumber;

    @SerializedName("country_by_phone")
    public String countryByPhone;

    /**
     * Leaves out deviceToken and messageName, so those two never appear in the printed form.
     */
    @Override
    public String toString() {
        return "SimpleUserInfo{" +
                "countryCode='" + countryCode + '\'' +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", timezone=" + timezone +
                ", paypalEmail='" + paypalEmail + '\'' +
                ", category='" + category + '\'' +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", countryByPhone='" + countryByPhone + '\'' +
                '}';
    }
}
