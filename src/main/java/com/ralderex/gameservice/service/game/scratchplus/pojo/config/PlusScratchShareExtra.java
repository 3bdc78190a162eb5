/*
 * Gson wrapper that nests the per-type share counts under the JSON key share.
 */
package com.ralderex.gameservice.service.game.scratchplus.pojo.config;

import com.google.gson.annotations.SerializedName;

/**
 * 分享獲取刮刮樂
 */
public class PlusScratchShareExtra {

    @SerializedName("share")
    public PlusScratchShareConfig plusScratchShareConfig;
}
