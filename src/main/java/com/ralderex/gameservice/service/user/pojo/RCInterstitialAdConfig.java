/*
 * Wraps the interstitial ad switch and its RCAd list, which getInterstitialAdByName searches by
 * name.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RCInterstitialAdConfig {

    @SerializedName("enable")
    public boolean enable;

    @SerializedName("interstitial_ads")
    public List<RCAd> rcAdList = new ArrayList<>();

    public RCInterstitialAdConfig(boolean enable) {
        this.enable = enable;
    }

    /**
     * Returns the first entry, in list order, whose name equals the argument exactly, or null if
     * the list is null, empty or has no match; name must be non-null whenever the list has
     * entries.
     */
    public RCAd getInterstitialAdByName(String name) {
        if (rcAdList != null && rcAdList.size() > 0) {
            for (RCAd ad : rcAdList) {
                if (name.equals(ad.name)) {
                    return ad;
                }
            }
        }
        return null;
    }
}
