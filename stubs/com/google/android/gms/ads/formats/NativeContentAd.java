package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.AdListener;

/**
 * Stand-in for AdMob's native content ad (an ad service, not on Maven Central): a test ad named
 * after its ad unit id, with no logo; a click is reported to the loader's AdListener.
 */
public class NativeContentAd {
    private final String adUnitId;
    private final AdListener adListener;

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }

    public NativeContentAd(String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
    }

    /**
     * Returns fixed text built from the ad unit id; AdMob gives the served ad's headline.
     */
    public CharSequence getHeadline() {
        return "Test ad " + adUnitId;
    }

    public CharSequence getBody() {
        return "Test ad served for " + adUnitId;
    }

    public CharSequence getCallToAction() {
        return "Open";
    }

    public String getLogoUrl() {
        return "";
    }

    public void performClick() {
        adListener.onAdClicked();
    }
}
