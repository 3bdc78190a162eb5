/*
 * Gson model pairing the scratch-card game's configuration with the player's current card state,
 * read from the JSON keys game_config and game_item.
 */
package com.ralderex.gameservice.service.game.scratchplus.pojo;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.service.game.scratchplus.pojo.config.ScratchPlusConfig;

public class ScratchPlus {

    @SerializedName("game_config")
    public ScratchPlusConfig scratchPlusConfig;

    @SerializedName("game_item")
    public ScratchPlusItem scratchPlusItem;
}
