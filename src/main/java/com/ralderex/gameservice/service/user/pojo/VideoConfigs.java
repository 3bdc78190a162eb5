/*
 * Holds the video ad switch, the retention and game-wall flags, the video interval count and the
 * list of video RCAd entries.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VideoConfigs {

    @SerializedName("enable")
    public boolean enable;

    @SerializedName("needRetationAds")
    public boolean needRetationAds;
    @SerializedName("need_show_game_wall")
    public boolean needShowGameWall;

    @SerializedName("video_interval_number")
    public int videoIntervalNumber;

    /**
     * Sets only enable; the other flags stay false and the interval 0.
     */
    public VideoConfigs(boolean enable) {
        this.enable = enable;
    }

    @SerializedName("video_ads")
    public List<RCAd> rcAdList = new ArrayList<>();
}
