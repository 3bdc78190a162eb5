/*
 * Gson binding for Unity's display request. RewardNativeAdDialog reads the key to take an ad, then
 * uses the two flags to pick the layout and the holder.
 */
package com.ralderex.gameservice.adslibrary;

import com.google.gson.annotations.SerializedName;

/**
 * What Unity's JSON for showNativeAd asks for: the placement, whether the description shows, and
 * whether the ad takes the hidden form instead of the banner.
 */
public class AdDisplayInfo {
    @SerializedName("placement_key")
    public String placementKey;

    @SerializedName("show_desc")
    public boolean showDesc;

    @SerializedName("is_hide")
    public boolean isHide;
}
