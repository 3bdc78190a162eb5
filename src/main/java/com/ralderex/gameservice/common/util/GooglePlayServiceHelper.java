/*
 * Fetches the advertising ID and limit-ad-tracking flag from Google Play services on a pooled
 * background thread. It caches both in volatile fields and reports them through a
 * GooglePlayAdvertiseIdListener. Callbacks run on that worker thread, not the caller's thread. A
 * null listener means no lookup is started.
 */
package com.ralderex.gameservice.common.util;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * 获取google play service的广告id。
 * 
 *
 */
public class GooglePlayServiceHelper {

	public static final String TAG = "GooglePlayServiceHelper";

	private volatile String mIdfa = "";

	private volatile boolean mIsLAT;
	
	private static GooglePlayServiceHelper instance = null;

	private GooglePlayServiceHelper() {
	}

	public static GooglePlayServiceHelper getInstance() {
		if (instance == null) {
			instance = new GooglePlayServiceHelper();
		}
		return instance;
	}

	/**
	 * 获取广告id，并自动设置ad id。
	 */
	public void getAdvertisingId(final Context context, final GooglePlayAdvertiseIdListener gpaidListener) {
		if(gpaidListener == null){
			return;
		}
		// getAdvertisingIdInfo blocks and refuses to run on the main thread, so the lookup is
		// handed to ThreadUtils.
		ThreadUtils.execute(new Runnable() {
			@Override
			public void run() {
				try {
					AdvertisingIdClient.Info adInfo= AdvertisingIdClient.getAdvertisingIdInfo(context);
					if (adInfo != null) {
						mIdfa = adInfo.getId();
						mIsLAT = adInfo.isLimitAdTrackingEnabled();
						gpaidListener.onGooglePlayAdvertiseIdGet(mIdfa, mIsLAT);
					} else {
						mIdfa = "";
						mIsLAT = false;
						Log.e("unity","advertiseId null");
						gpaidListener.onFailed();
					}
				} catch (Throwable e) {
					// cannot get advertising id from google play services
					Log.e("unity","advertiseId error",e);
					// On an exception the previously cached ID and flag are left as they were.
					gpaidListener.onFailed();
				}
			}
		});
	}

	/**
	 * 获取缓存的当前广告id。
	 * 
	 * @return
	 */
	public String currentAdvertiseId() {
		// Empty until a lookup succeeds. volatile lets other threads see the value the worker
		// wrote.
		return mIdfa;
	}

	public boolean getIsLAT() {
		return mIsLAT;
	}
}
