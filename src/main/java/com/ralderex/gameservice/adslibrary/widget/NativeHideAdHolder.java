/*
 * Variant of the ad holder with a title, description and icon but no call-to-action view. It does
 * not override loadAdContent, so the inherited version fills the content.
 */
package com.ralderex.gameservice.adslibrary.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeContentAdView;
import com.ralderex.gameservice.R;

import java.util.ArrayList;
import java.util.List;

public class NativeHideAdHolder extends AdHolder {
    private TextView mAdTitleTv;
    private TextView mAdContentTv;
    private ImageView mAdIconIv;
    View mHideAdView;

    NativeHideAdHolder(Context context, View root) {
        super(context, root);
        mAdIconIv = root.findViewById(R.id.ad_icon_iv);
        mHideAdView = root.findViewById(R.id.view_hide_ad);
        mAdTitleTv = root.findViewById(R.id.ad_title_tv);
        mAdContentTv = root.findViewById(R.id.ad_content_tv);

    }

    @Override
    List<View> getRegisterView() {
        List<View> views = new ArrayList<>();
        views.add(mAdTitleTv);
        views.add(mAdIconIv);
        views.add(mAdContentTv);
        return views;
    }

    @Override
    void registerViewToAdmob(NativeContentAdView adView) {
        // Turns off clicking on the AdMob container itself; the registered views are the title,
        // icon and description only.
        adView.setClickable(false);
        adView.setBodyView(mAdContentTv);
        adView.setLogoView(mAdIconIv);
        adView.setHeadlineView(mAdTitleTv);
    }

    @Override
    int getAdmobContentViewResId() {
        return R.id.nativeContentAdView;
    }

    @Override
    int getAdWordsResId() {
        // Returns 0 instead of a layout id, unlike the banner holder, which returns
        // R.id.ad_words_ll.
        return 0;
    }

}
