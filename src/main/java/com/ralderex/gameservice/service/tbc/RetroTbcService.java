/*
 * Retrofit turns each method into a POST with the user id in the path and the request serialized
 * as the JSON body; TbcService wraps the returned Calls. Only purchase reads a response body; the
 * diamond calls return Void.
 */
package com.ralderex.gameservice.service.tbc;

import com.ralderex.gameservice.service.tbc.request.TbcDiamondSyncReq;
import com.ralderex.gameservice.service.tbc.request.TbcDiamondUpdateReq;
import com.ralderex.gameservice.service.tbc.request.TbcPurchaseReq;
import com.ralderex.gameservice.service.tbc.response.TbcPurchaseResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit endpoints for the game's purchase and diamond calls. The action in each body tells the
 * server what to do.
 */
public interface RetroTbcService {

    /**
     * A leading slash makes the path resolve against the host of the base URL, dropping any path
     * the base URL has.
     */
    @POST("/purchase/{userId}")
    Call<TbcPurchaseResp> purchase(@Path("userId") String userId, @Body TbcPurchaseReq request);

    /**
     * Update and sync post to the same path and differ in their action.
     */
    @POST("/diamond/{userId}")
    Call<Void> updateDiamond(@Path("userId") String userId, @Body TbcDiamondUpdateReq request);

    @POST("/diamond/{userId}")
    Call<Void> syncDiamond(@Path("userId") String userId, @Body TbcDiamondSyncReq request);
}
