package com.ralderex.gameservice.common.util;

/**
 * 获取googleplay广告id监听接口。
 * 
 * 
 */
public interface GooglePlayAdvertiseIdListener {
	/**
	 * 获取到googleplay广告id回调。
	 * @param isLimitAdTracking
	 */
	void onGooglePlayAdvertiseIdGet(String advertiseId, boolean isLimitAdTracking);
	
	/**
	 * 获取googleplay广告id失败回调
	 */
	void onFailed();
}
