/*
 * Holds one balance history entry read from JSON: a reason text, a change amount, a timestamp and
 * a balance figure.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

public class BalanceRecord {
    @SerializedName("reason")
    public String reason;
    @SerializedName("change")
    public int change;
    @SerializedName("timestamp")
    public long timestamp;
    @SerializedName("balance")
    public int balance;
}
