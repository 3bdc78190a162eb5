/*
 * Holds one integer setting read from the JSON key scratch_times_before_rate_us.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

public class CategoryConfig {
    @SerializedName("scratch_times_before_rate_us")
    public int mScratchTimesBeforeRateUs;
}
