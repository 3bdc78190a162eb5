/*
 * Configures the share-on-social bonus: whether it is on, the reward amount, which networks are
 * listed, the share and follow URLs, and in SnsText the texts for the bonus and no-bonus cases.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShareOnSnsBonus {

    @SerializedName("enable")
    public boolean enable;

    @SerializedName("reward")
    public int reward;

    @SerializedName("sns_list")
    public List<String> snsList;

    @SerializedName("share_url")
    public String shareUrl;

    @SerializedName("instagram_follow_url")
    public String instagramFollowUrl;

    @SerializedName("facebook_follow_url")
    public String facebookFollowUrl;

    @SerializedName("sns_text")
    public SnsText snsText;

    /**
     * Non-static inner class, so creating one in code needs an enclosing ShareOnSnsBonus instance.
     */
    public class SnsText {
        @SerializedName("bonus_text")
        public String bonusText;
        @SerializedName("non_bonus_text")
        public String noBonusText;
    }

}
