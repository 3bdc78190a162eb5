/*
 * Holds process-wide SDK settings (the Android context, server address, client name and version
 * name) in one eagerly created singleton. Values stay null until their setters are called.
 * BaseSharedPreferences reads the context from here, so setCtx must run before its setters are
 * used.
 */
package com.ralderex.gameservice.common.cache;

import android.content.Context;

public class MobileSDKInitalCache {
	private static MobileSDKInitalCache instance = new MobileSDKInitalCache();
	// mobile SDK上下文
	private Context ctx;
	// 远程服务器地址
	private String serverAddress;
	private String clientName;
	private String versionName;
	
	private MobileSDKInitalCache(){}
	
	public static MobileSDKInitalCache getInstance(){
		return instance;	
	}

	public Context getCtx() {
		return ctx;
	}

	public void setCtx(Context ctx) {
		this.ctx = ctx;
	}

	public String getServerAddress() {
		return serverAddress;
	}

	public void setServerAddress(String serverAddress) {
		this.serverAddress = serverAddress;
	}

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public String getVersionName() {
		return versionName;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}
}
