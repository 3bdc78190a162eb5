/*
 * Groups the bonus settings read from JSON, with one nested object for each bonus kind: sign-up,
 * invite, check-in and sharing on social networks. The nested types are inner classes that hold
 * only flags and amounts.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

public class BonusConfig {
    @SerializedName("sign_up_bonus")
    public SignUpBonus signUpBonus;
    @SerializedName("invite_bonus")
    public InviteBonus inviteBonus;
    /**
     * The check_in_bonus key reuses the standalone CheckInConfig type instead of a nested class.
     */
    @SerializedName("check_in_bonus")
    public CheckInConfig checkInConfig;
    @SerializedName("share_on_sns_bonus")
    public ShareOnSnsBonus shareOnSnsBonus;

    public class SignUpBonus{
        @SerializedName("enable")
        public boolean enable;
        @SerializedName("reward")
        public int reward;
    }

    public class InviteBonus{
        @SerializedName("enable")
        public boolean enable;
        @SerializedName("bonus_type")
        public String bonusType;
        @SerializedName("vip_user_friends_count")
        public int vipUserFriendsCount;
        /**
         * These two rewards are separate amounts: one for entering an invite code and one for
         * inviting others.
         */
        @SerializedName("input_invite_code_reward")
        public int inputInviteCodeReward;
        @SerializedName("invite_others_reward")
        public int inviteOthersReward;
    }

    public class SupriseKeyBonus{
        @SerializedName("enable")
        public boolean enable;
    }
}
