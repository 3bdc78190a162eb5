/*
 * startResendService packs the stored JSON into an intent extra; onStartCommand parses it back and
 * passes it to UnityUtil.ResendFailPurchaseRequest. Each start stops itself by its own startId, so
 * several resends can run at once without one stopping the service under another.
 */
package com.ralderex.gameservice.service.tbc.response;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.google.gson.Gson;
import com.ralderex.gameservice.base.Callback;
import com.ralderex.gameservice.network.ActionException;
import com.ralderex.gameservice.service.tbc.UnityUtil;
import com.ralderex.gameservice.service.tbc.request.TbcPurchaseReq;

/**
 * Resends one stored failed purchase. On success the stored entry is removed; the request is not
 * changed before that, since removal matches its exact JSON. On failure the entry stays.
 */
public class ReportFailRequestService extends Service {
    private static final String TAG = "ReportFailRequest";
    private static final String EXTRA_REQUEST = "request";

    public static void startResendService(Context context, String json) {
        Intent intent = new Intent(context, ReportFailRequestService.class);
        intent.putExtra(EXTRA_REQUEST, json);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        final TbcPurchaseReq request = new Gson().fromJson(intent.getStringExtra(EXTRA_REQUEST), TbcPurchaseReq.class);
        UnityUtil.ResendFailPurchaseRequest(this, request, new Callback<TbcPurchaseResp>() {
            @Override
            public void handle(TbcPurchaseResp resp) {
                UnityUtil.RemoveFailRequest(getApplicationContext(), request);
                // stopSelf with a startId stops the service only if no later start has arrived.
                stopSelf(startId);
            }

            @Override
            public void exception(ActionException e) {
                Log.e(TAG, "resend failed: " + e.getErrorCode(), e);
                stopSelf(startId);
            }
        });
        // If the process is killed, the system does not restart the service, and the entry stays
        // stored.
        return START_NOT_STICKY;
    }
}
