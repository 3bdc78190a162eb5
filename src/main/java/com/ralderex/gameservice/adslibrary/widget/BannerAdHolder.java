/*
 * Binds a native ad to a banner layout. The constructor finds the icon, title, action and
 * description views, and loadAdContent fills them from the ad, loading the icon by URL over a
 * placeholder. The remaining overrides supply the views to register, the AdMob role of each view,
 * and the resource ids of the content ad view and the ad-words view.
 */
package com.ralderex.gameservice.adslibrary.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.NativeContentAdView;
import com.ralderex.gameservice.R;
import com.ralderex.gameservice.adslibrary.categories.ReformedNativeAd;
import com.ralderex.gameservice.adslibrary.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class BannerAdHolder extends AdHolder {

    View mBannerAdView;
    TextView mAdActionTv;
    private TextView mAdTitleTv;
    private TextView mAdContentTv;
    private ImageView mAdIconIv;

    BannerAdHolder(Context context, View itemView, boolean showDesc) {
        super(context, itemView);
        mAdIconIv = itemView.findViewById(R.id.ad_icon_iv);
        mBannerAdView = itemView.findViewById(R.id.view_banner_ad);
        mAdTitleTv = itemView.findViewById(R.id.ad_title_tv);
        mAdActionTv = itemView.findViewById(R.id.ad_action_tv);
        mAdContentTv = itemView.findViewById(R.id.ad_content_tv);

        // The description view is hidden when showDesc is false, but loadAdContent still fills it
        // and getRegisterView still returns it.
        mAdContentTv.setVisibility(showDesc ? View.VISIBLE : View.GONE);
    }

    @Override
    void loadAdContent(ReformedNativeAd nativeAd) {
        super.loadAdContent(nativeAd);
        mAdTitleTv.setText(nativeAd.getTitle());
        mAdActionTv.setText(nativeAd.getCall2Action());
        mAdContentTv.setText(nativeAd.getDesc());
        ImageUtils.fitIntoImageView(mContext, nativeAd.getIconUrl(), R.drawable.ad_icon_holder, mAdIconIv);
    }

    @Override
    List<View> getRegisterView() {
        List<View> views = new ArrayList<>();
        views.add(mAdTitleTv);
        views.add(mAdActionTv);
        views.add(mAdIconIv);
        views.add(mAdContentTv);
        return views;
    }

    @Override
    void registerViewToAdmob(NativeContentAdView adView) {
        // Maps each bound view to its AdMob role; the icon is set as the logo view.
        adView.setCallToActionView(mAdActionTv);
        adView.setHeadlineView(mAdTitleTv);
        adView.setLogoView(mAdIconIv);
        adView.setBodyView(mAdContentTv);
    }

    @Override
    int getAdmobContentViewResId() {
        return R.id.nativeContentAdView;
    }

    @Override
    int getAdWordsResId() {
        return R.id.ad_words_ll;
    }
}
