/*
 * Holds the single enable flag read from SwitchConfig's special_offer_dialog_enable_show key.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

public class SpecialOfferDialogConfig {

    @SerializedName("enable")
    public boolean enable;
}
