/*
 * Status reply whose single ScratchPlus payload sits under the capitalised JSON key ScratchPlus,
 * unlike the snake_case keys used elsewhere.
 */
package com.ralderex.gameservice.service.game.scratchplus.response;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.service.game.scratchplus.pojo.ScratchPlus;

public class FetchScratchPlusStatusResp {

    @SerializedName("ScratchPlus")
    public ScratchPlus scratchPlus;
}
