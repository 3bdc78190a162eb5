/*
 * Reply to playing one card: an integer reward and a big-win flag, together with the updated user
 * info and card state under the same user and game_item keys the other replies use.
 */
package com.ralderex.gameservice.service.game.scratchplus.response;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.service.game.scratchplus.pojo.ScratchPlusItem;
import com.ralderex.gameservice.service.user.pojo.FullyUserInfo;

public class PlayStratchPlusResp {

    @SerializedName("reward")
    public int reward;

    @SerializedName("is_big_win")
    public boolean isBigWin;

    @SerializedName("user")
    public FullyUserInfo fullyUserInfo;

    @SerializedName("game_item")
    public ScratchPlusItem scratchPlusItem;
}
