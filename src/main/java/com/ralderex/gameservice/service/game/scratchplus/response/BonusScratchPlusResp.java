/*
 * Reply to a bonus claim, carrying the updated card state and the full user info under game_item
 * and user; BuyStratchPlusResp has the same shape.
 */
package com.ralderex.gameservice.service.game.scratchplus.response;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.service.game.scratchplus.pojo.ScratchPlusItem;
import com.ralderex.gameservice.service.user.pojo.FullyUserInfo;

public class BonusScratchPlusResp{

    @SerializedName("game_item")
    public ScratchPlusItem scratchPlusItem;

    @SerializedName("user")
    public FullyUserInfo fullyUserInfo;
}
