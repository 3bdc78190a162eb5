/*
 * Reply to a purchase, carrying the updated card state and the full user info; its fields match
 * BonusScratchPlusResp key for key.
 */
package com.ralderex.gameservice.service.game.scratchplus.response;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.service.game.scratchplus.pojo.ScratchPlusItem;
import com.ralderex.gameservice.service.user.pojo.FullyUserInfo;

public class BuyStratchPlusResp{

    @SerializedName("game_item")
    public ScratchPlusItem scratchPlusItem;

    @SerializedName("user")
    public FullyUserInfo fullyUserInfo;
}
