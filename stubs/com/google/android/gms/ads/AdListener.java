package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad listener (an ad service, not on Maven Central).
 */
public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClicked() {
    }
}
