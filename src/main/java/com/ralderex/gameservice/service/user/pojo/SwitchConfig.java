/*
 * Gathers feature switches and their nested configs from the switchers_config section; absent
 * booleans stay false, ints 0 and objects or maps null.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class SwitchConfig {
    @SerializedName("need_fill_with_admob")
    public boolean needFillWithAdmob;
    @SerializedName("fyber_filter")
    public boolean fyberFilter;
    /**
     * Rate as a plain int; no range is checked here.
     */
    @SerializedName("fyber_filter_rate")
    public int fyberFilterRate;
    /**
     * Maps a string key to its own enable flag, so each key can be switched separately.
     */
    @SerializedName("is_show_boost_notification")
    public Map<String, ShowVideoConfigItem> isShowBoostNotification;
    /**
     * Uses the KiipConfig type for the time-notification key as well as for kiip_config.
     */
    @SerializedName("is_show_time_notification")
    public KiipConfig isShowTimeNotification;
    @SerializedName("kiip_config")
    public KiipConfig kiipConfig;
    @SerializedName("judge_california_ip_config")
    public CaliforniaIpConfig californiaIpConfig;
    @SerializedName("need_show_interstitial")
    public boolean needShowInterstitial;
    @SerializedName("surprice_is_show_offerquest")
    public boolean surpriseIsShowOfferquest;
    @SerializedName("special_offer_dialog_enable_show")
    public SpecialOfferDialogConfig specialOfferDialogConfig;
    /**
     * offerwall_config and offer_wall_config are distinct keys, one read as an object and the
     * other as a plain string, and neither is derived from the other.
     */
    @SerializedName("offerwall_config")
    public OfferWallConfig offerWallConfigs;
    @SerializedName("offer_wall_config")
    public String offerWallConfig;
    /**
     * The JSON key is Download_Reward_r1 while the field is named Download_Reward.
     */
    @SerializedName("Download_Reward_r1")
    public DownloadRewardConfig Download_Reward;


    @SerializedName("show_video_before_game_config")
    public Map<String, ShowVideoConfigItem> showVideoConfigItemMap;

    /**
     * exchange_total and exchange_start share UserMoneyConfig, whose fields are package-private
     * and so readable only within this package.
     */
    @SerializedName("exchange_total")
    public UserMoneyConfig totoalNumber;


    @SerializedName("exchange_start")
    public UserMoneyConfig startNumber;
    @SerializedName("isShowKiip")
    public boolean isShowKiip;
    @SerializedName("isShowCollection")
    public boolean isShowCollection;
    @SerializedName("level")
    public int level;
}
