/*
 * Models the ui_params_config section: layout counts and flags plus nested configs for auto-pull,
 * categories, redeem, collections, action buttons, H5 scratch games, available games, chests and
 * special offer walls. The nested types are non-static inner classes, so code that builds them
 * directly needs an enclosing UiParamsConfig instance. ActionButton and SpecialOfferwallConfig
 * compare by their order fields, so sorting lists of them puts lower order first.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UiParamsConfig {

    @SerializedName("seperate_game_num")
    public int mSeperateGameNum;

    @SerializedName("auto_pull_config")
    public AutoPullConfig autoPullConfig;
    @SerializedName("category_config")
    public CategoryConfig mCategoryConfig;
    @SerializedName("redeem_config")
    public RedeemConfig redeemConfig;

    @SerializedName("collection_config")
    public List<CollectionCard> collections;

    @SerializedName("action_button_config")
    public ActionButtonConfig actionButtonConfig;

    @SerializedName("h5_scratch_config")
    public H5ScratchConfig h5ScratchConfig;

    @SerializedName("available_game_config")
    public List<AvailableGameConfig> availableGameList;

    @SerializedName("is_not_show_ad_words")
    public boolean mISNotShowAdWords;

    @SerializedName("is_show_survey_card")
    public boolean isShowSurveyCard;
    @SerializedName("special_config")
    public SpecialConfig mSpecialConfig;

    /**
     * Turns the H5 scratch feature on or off and lists its ScratchInfo games.
     */
    public class H5ScratchConfig {

        @SerializedName("enable")
        public boolean enable;

        @SerializedName("scratch_list")
        public List<ScratchInfo> scratchList;
    }

    /**
     * Holds one ActionButton per slot; newGame is a NewGameBean, which adds promotion data to the
     * common button fields.
     */
    public class ActionButtonConfig {
        @SerializedName("surprise")
        public ActionButton surprise;

        @SerializedName("app_wall")
        public ActionButton appWall;

        @SerializedName("new_game")
        public NewGameBean newGame;

        @SerializedName("friends")
        public ActionButton friends;

        @SerializedName("special")
        public ActionButton special;
    }

    /**
     * Comparable on order, so Collections.sort arranges buttons in ascending order.
     */
    public class ActionButton implements Comparable<ActionButton>{

        @SerializedName("order")
        public int order;
        @SerializedName("action_name")
        public String name;
        @SerializedName("image_name")
        public String imageName;
        @SerializedName("action_id")
        public String actionId;
        @SerializedName("show")
        public boolean show;

        @SerializedName("anim")
        public boolean anim;
        /**
         * Subtracts the other button's order from this one; orders 2 and 5 give -3, so the order-2
         * button sorts first.
         */
        @Override
        public int compareTo(ActionButton actionButton) {
            return order - actionButton.order;
        }
    }

    /**
     * Inherits order, name, image, id, show and anim from ActionButton, so it sorts alongside the
     * other buttons.
     */
    public class NewGameBean extends ActionButton {
        @SerializedName("promotion")
        public Promotion promotion;

        /**
         * Promotion settings for the new-game button: an enable flag, the target app id, a jump
         * URL and an install-time value as an int.
         */
        public class Promotion {
            @SerializedName("enable")
            public boolean enable;

            @SerializedName("app_id")
            public String appId;


            @SerializedName("jump_url")
            public String jumpUrl;

            @SerializedName("install_time")
            public int installTime;

        }
    }


    /**
     * chest_config holds separate video and free chest entries, each a Chest with only a show
     * flag.
     */
    @SerializedName("chest_config")
    public ChestConfig chestConfig;
    public class Chest{
        /**
         * No annotation, so Gson reads this from the JSON key show by the field's own name.
         */
        public boolean show;

    }

    public class ChestConfig{
        @SerializedName("video_chest")
        public Chest videoChest;
        @SerializedName("free_chest")
        public Chest freeChest;
    }

    /**
     * Special offer wall settings: the list of walls, a line number and a token amount, and the
     * banner switch with its click-action string.
     */
    public class SpecialConfig {
        @SerializedName("special_offerwall_config")
        public List<SpecialOfferwallConfig> mSpecialOfferList;
        @SerializedName("special_line_number")
        public int mSpecialLineNumber;
        @SerializedName("special_token_amount")
        public int mSpecialTokenAmount;
        @SerializedName("banner_enable")
        public boolean mBannerEnable;
        @SerializedName("click_action")
        public String mBannerClickAction;
    }

    public class SpecialOfferwallConfig implements Comparable<SpecialOfferwallConfig> {
        @SerializedName("offer_wall_name")
        public String mOfferwallName;
        @SerializedName("order")
        public int mOfferwallOrder;
        @SerializedName("pic_name")
        public String mOfferwallPicRes;

        /**
         * Constructor for building entries in code; being non-static, it also needs an enclosing
         * UiParamsConfig.
         */
        public SpecialOfferwallConfig(String mOfferwallName, int order, String mOfferwallPicRes) {
            this.mOfferwallName = mOfferwallName;
            this.mOfferwallOrder = order;
            this.mOfferwallPicRes = mOfferwallPicRes;
        }


        /**
         * Orders by mOfferwallOrder ascending; orders 3 and 1 give 2, so the order-1 wall sorts
         * first.
         */
        @Override
        public int compareTo(SpecialOfferwallConfig specialOfferwallConfig) {
            return mOfferwallOrder - specialOfferwallConfig.mOfferwallOrder;
        }
    }


    /**
     * Redeem visibility settings: an install-time value, a coin value and a show flag.
     */
    public class RedeemConfig{
        @SerializedName("installtime")
        public int installtime;
        @SerializedName("coins")
        public int coins;
        @SerializedName("show")
        public boolean show;

        /**
         * Builds one pipe-separated line, e.g. installtime 3, coins 50 and show true give
         * RedeemShowConfig||installtime = 3||coins =50||isshow =true.
         */
        @Override
        public String toString() {
            return "RedeemShowConfig||installtime = "+installtime+"||"+"coins ="+coins+"||isshow ="+show;
        }
    }
}
