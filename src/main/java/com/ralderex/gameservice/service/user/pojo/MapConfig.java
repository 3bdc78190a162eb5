/*
 * Holds three UserMoneyConfig entries, each read from its own JSON key.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

public class MapConfig {

    /**
     * These fields are package-private and have no getters, so only code in this package reads
     * them; Gson still fills them through reflection.
     */
    @SerializedName("Africa_money")
    UserMoneyConfig AfricaMoney;
    @SerializedName("Europe1_money")
    UserMoneyConfig Europe1Money;
    @SerializedName("Europe2_money")
    UserMoneyConfig Europe2Money;


}
