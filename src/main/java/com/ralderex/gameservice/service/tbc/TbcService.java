/*
 * A thin wrapper around the Retrofit proxy. The constructor has Retrofit build the RetroTbcService
 * proxy once. Each method creates a Call and hands it to BaseService.enqueue with the caller's
 * callback, so how the call runs and reports its result is left to BaseService.
 */
package com.ralderex.gameservice.service.tbc;

import com.ralderex.gameservice.base.BaseService;
import com.ralderex.gameservice.base.Callback;
import com.ralderex.gameservice.service.tbc.request.TbcDiamondSyncReq;
import com.ralderex.gameservice.service.tbc.request.TbcDiamondUpdateReq;
import com.ralderex.gameservice.service.tbc.request.TbcPurchaseReq;
import com.ralderex.gameservice.service.tbc.response.TbcPurchaseResp;

import retrofit2.Retrofit;

/**
 * Runs the game's purchase and diamond calls; MobileSDK.getService hands it out.
 */
public class TbcService extends BaseService {
    private final RetroTbcService retroTbcService;

    public TbcService(Retrofit retrofit) {
        // The given Retrofit supplies the base URL and the converter for all three calls.
        retroTbcService = retrofit.create(RetroTbcService.class);
    }

    public void purchase(String userId, TbcPurchaseReq request, Callback<TbcPurchaseResp> callback) {
        enqueue(retroTbcService.purchase(userId, request), callback);
    }

    public void updateDiamond(String userId, TbcDiamondUpdateReq request, Callback<Void> callback) {
        enqueue(retroTbcService.updateDiamond(userId, request), callback);
    }

    public void syncDiamond(String userId, TbcDiamondSyncReq request, Callback<Void> callback) {
        enqueue(retroTbcService.syncDiamond(userId, request), callback);
    }
}
