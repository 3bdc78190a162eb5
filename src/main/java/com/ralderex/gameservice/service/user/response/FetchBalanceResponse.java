/*
 * Gson target for a reply whose records array becomes the list; without that key it stays null.
 */
package com.ralderex.gameservice.service.user.response;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.service.user.pojo.BalanceRecord;

import java.util.List;

public class FetchBalanceResponse {
    @SerializedName("records")
    public List<BalanceRecord> records;
}
