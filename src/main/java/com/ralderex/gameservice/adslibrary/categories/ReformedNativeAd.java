/*
 * Wraps an AdMob content ad behind the accessors the holders read, and routes clicks in both
 * directions. registerClickViews forwards view taps to the ad. AdsManager's listener calls
 * onClicked when the network reports a click, which hands the ad to the click callback the dialog
 * set.
 */
package com.ralderex.gameservice.adslibrary.categories;

import android.view.View;

import com.google.android.gms.ads.formats.NativeContentAd;
import com.ralderex.gameservice.adslibrary.AdsPlatform;
import com.ralderex.gameservice.adslibrary.util.AdCallback;

import java.util.List;

/**
 * A loaded native ad in the one form the holders bind, with the platform it came from.
 */
public class ReformedNativeAd {
    private final NativeContentAd nativeContentAd;
    private final AdsPlatform adsPlatform;
    /**
     * Set by RewardNativeAdDialog when the ad is shown; while it is null, onClicked does nothing.
     */
    private AdCallback<ReformedNativeAd> clickCallback;

    public ReformedNativeAd(NativeContentAd nativeContentAd, AdsPlatform adsPlatform) {
        this.nativeContentAd = nativeContentAd;
        this.adsPlatform = adsPlatform;
    }

    public AdsPlatform getAdsPlatform() {
        return adsPlatform;
    }

    public String getTitle() {
        // String.valueOf turns a null headline into the text "null" rather than null; the body and
        // call-to-action getters behave the same way.
        return String.valueOf(nativeContentAd.getHeadline());
    }

    public String getDesc() {
        return String.valueOf(nativeContentAd.getBody());
    }

    public String getCall2Action() {
        return String.valueOf(nativeContentAd.getCallToAction());
    }

    public String getIconUrl() {
        // Returned as is, without the String.valueOf conversion the text getters apply.
        return nativeContentAd.getLogoUrl();
    }

    /**
     * A click on any of these views is a click on the ad, which the network reports back through
     * onClicked.
     */
    public void registerClickViews(List<View> views) {
        for (View view : views) {
            // Replaces any click listener the view already had, so the holder's views must not
            // need their own.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nativeContentAd.performClick();
                }
            });
        }
    }

    public void setClickCallback(AdCallback<ReformedNativeAd> clickCallback) {
        this.clickCallback = clickCallback;
    }

    public void onClicked() {
        if (clickCallback != null) {
            clickCallback.handle(this);
        }
    }
}
