/*
 * Base for the layouts RewardNativeAdDialog fills. loadAdContent finds the AdMob content view and
 * lets the subclass bind its views to it. It then shows the view named by getAdWordsResId when
 * there is one, and routes taps on the subclass's chosen views to the ad.
 */
package com.ralderex.gameservice.adslibrary.widget;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.formats.NativeContentAdView;
import com.ralderex.gameservice.adslibrary.categories.ReformedNativeAd;

import java.util.List;

/**
 * Binds a native ad to an ad layout; each subclass names the layout's views.
 */
public abstract class AdHolder {
    protected Context mContext;
    protected View mItemView;

    AdHolder(Context context, View itemView) {
        mContext = context;
        mItemView = itemView;
    }

    void loadAdContent(ReformedNativeAd nativeAd) {
        NativeContentAdView adView = mItemView.findViewById(getAdmobContentViewResId());
        registerViewToAdmob(adView);
        // Zero means the layout has no such view, and findViewById is not called.
        if (getAdWordsResId() != 0) {
            mItemView.findViewById(getAdWordsResId()).setVisibility(View.VISIBLE);
        }
        nativeAd.registerClickViews(getRegisterView());
    }

    abstract List<View> getRegisterView();

    abstract void registerViewToAdmob(NativeContentAdView adView);

    abstract int getAdmobContentViewResId();

    abstract int getAdWordsResId();
}
