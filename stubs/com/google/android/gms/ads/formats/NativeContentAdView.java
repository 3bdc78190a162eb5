package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for AdMob's native content ad view (an ad service, not on Maven Central). It is the
 * frame of the ad layout; it keeps none of the asset views, since the stand-in ad is reported
 * clicked through NativeContentAd.performClick from the views the app registers.
 */
public class NativeContentAdView extends FrameLayout {

    public NativeContentAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The asset setters ignore their view; AdMob's view registers it to track clicks.
     */
    public void setHeadlineView(View view) {
    }

    public void setBodyView(View view) {
    }

    public void setLogoView(View view) {
    }

    public void setCallToActionView(View view) {
    }
}
