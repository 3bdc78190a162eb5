/*
 * setAdDisplayInfo must be called before show, since show reads it right away. The dialog is shown
 * before an ad is taken, so with an empty cache it appears and is dismissed at once.
 */
package com.ralderex.gameservice.adslibrary.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.ralderex.gameservice.R;
import com.ralderex.gameservice.adslibrary.AdDisplayInfo;
import com.ralderex.gameservice.adslibrary.AdsManager;
import com.ralderex.gameservice.adslibrary.categories.ReformedNativeAd;
import com.ralderex.gameservice.adslibrary.util.AdCallback;
import com.ralderex.gameservice.service.tbc.UnityUtil;

/**
 * Shows a cached native ad for the placement that its AdDisplayInfo names, and tells Unity when it
 * shows and when it is clicked. With no ad for the placement it dismisses itself.
 */
public class RewardNativeAdDialog extends Dialog {
    private AdDisplayInfo adDisplayInfo;

    public RewardNativeAdDialog(Context context) {
        super(context);
    }

    public void setAdDisplayInfo(AdDisplayInfo adDisplayInfo) {
        this.adDisplayInfo = adDisplayInfo;
    }

    @Override
    public void show() {
        super.show();
        final String placementKey = adDisplayInfo.placementKey;
        // Taking the ad counts an impression for its platform and starts a refill fetch for this
        // key.
        ReformedNativeAd nativeAd = AdsManager.getInstance().takeNativeAd(placementKey);
        if (nativeAd == null) {
            dismiss();
            return;
        }
        // isHide picks both the layout and the holder, so the two stay paired; showDesc only
        // reaches the banner holder.
        View root = getLayoutInflater().inflate(adDisplayInfo.isHide ? R.layout.view_hide_ad : R.layout.view_banner_ad, null);
        AdHolder holder = adDisplayInfo.isHide ? new NativeHideAdHolder(getContext(), root)
                : new BannerAdHolder(getContext(), root, adDisplayInfo.showDesc);
        setContentView(root);
        nativeAd.setClickCallback(new AdCallback<ReformedNativeAd>() {
            @Override
            public void handle(ReformedNativeAd ad) {
                UnityUtil.OnNativeAdClick(placementKey);
            }
        });
        holder.loadAdContent(nativeAd);
        // Reported only after an ad was taken and bound, never for the empty case above.
        UnityUtil.OnNativeAdShow(placementKey);
    }
}
