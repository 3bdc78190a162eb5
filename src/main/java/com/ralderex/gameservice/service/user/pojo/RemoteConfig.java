/*
 * Forms the root of the remote configuration JSON: each field takes one top-level section by its
 * annotated key as a nested config object, so Gson fills the whole tree from a single parse.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class RemoteConfig {

    @SerializedName("switchers_config")
    public SwitchConfig switchConfig;

    @SerializedName("ui_params_config")
    public UiParamsConfig uiParamsConfig;

    @SerializedName("bonus_config")
    public BonusConfig bonusConfig;

    @SerializedName("cards_config")
    public CardConfig cardsConfig;

    /**
     * Keyed by a string per platform instead of one fixed class, so any number of native ad
     * platform configs can appear.
     */
    @SerializedName("native_ads_config")
    public Map<String, AdPlatformConfig> nativeAdsConfigs;

    @SerializedName("interstitial_ads_config")
    public RCInterstitialAdConfig rcInterstitialAdConfig;

    @SerializedName("misc_config")
    public MiscConfig miscConfig;

    @SerializedName("video_config")
    public VideoConfigs videoConfigs;
    @SerializedName("baidu_config")
    public BaiDuConfig mBaiDuConfig;

}
