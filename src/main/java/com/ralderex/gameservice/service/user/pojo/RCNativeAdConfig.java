/*
 * Holds the native ad display switches, an optional call-to-action override text and the list of
 * native RCAd entries that getByNativeAdName searches by name.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RCNativeAdConfig {

    @SerializedName("enable")
    public boolean enable;

    @SerializedName("show_title")
    public boolean showTitle;

    @SerializedName("show_icon")
    public boolean showIcon;

    @SerializedName("show_desc")
    public boolean showDesc;

    @SerializedName("show_badge")
    public boolean showBadge;

    @SerializedName("override_cta")
    public boolean overrideCta;

    @SerializedName("call_to_action")
    public String callToAction;

    @SerializedName("native_ads")
    public List<RCAd> rcAdList;

    /**
     * Returns the first entry in list order whose name equals the argument exactly, or null for a
     * null name or no match; rcAdList must be set before a non-null name is passed.
     */
    public RCAd getByNativeAdName(String name) {
        if (name != null) {
            for (RCAd ad : rcAdList) {
                if (name.equals(ad.name)) {
                    return ad;
                }
            }
        }

        return null;
    }

    /**
     * Ad network names as constants; nothing in this class compares them with RCAd.name.
     */
    public enum NativeAdsName {
        APPNEXT, FACEBOOK, MOBVISTA, ALTAMOB, YEAHMOBI
    }
}
