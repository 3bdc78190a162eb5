package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's ad request (an ad service, not on Maven Central).
 */
public final class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
