package com.ralderex.gameservice.common;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;

import com.unity3d.player.UnityPlayer;

import java.util.Locale;
import java.util.TimeZone;

public class DeviceInfoBridge {
	public String CountryCode(){
		String countryCode = Locale.getDefault().getCountry();
		if(countryCode == null){
			countryCode = "US";
		}
		return countryCode;
	}
	
	public int TimeZone(){
		int	timeZone ;
		// getRawOffset ignores daylight saving, and the int division truncates toward zero. For
		// example, +5:30 (19,800,000 ms) gives 5, and -3:30 gives -3.
		timeZone = TimeZone.getDefault().getRawOffset()/(60*60*1000);//转换成小时
		return timeZone;
	}
	
	public String DeviceId()
	{
		// Needs UnityPlayer.currentActivity to be set. Returns the ANDROID_ID from
		// Settings.Secure.
		ContentResolver cr =  UnityPlayer.currentActivity.getApplication().getContentResolver();
		String deviceID =
				android.provider.Settings.Secure.getString( cr,android.provider.Settings.Secure.ANDROID_ID);
		return deviceID;
	}

	/**
	 * Returns the same ANDROID_ID value as DeviceId.
	 */
	public String DeviceSavedUserName()
	{
		ContentResolver cr =  UnityPlayer.currentActivity.getApplication().getContentResolver();
		String deviceID =
				android.provider.Settings.Secure.getString( cr,android.provider.Settings.Secure.ANDROID_ID);
		return deviceID;
	}
	
	// get device category
	public String DeviceModel()
	{
		String debviceCategory = "";
		String manufaturer = android.os.Build.MANUFACTURER;
		String model= android.os.Build.MODEL;
		if(manufaturer == null){
			manufaturer = "";
		}
		if(model == null){
			model = "";
		}
		// When the model already begins with the manufacturer, the model is used alone so the
		// brand is not repeated. For example, "Acme" + "Acme X1" gives "Acme X1", and "Acme" +
		// "X1" gives "Acme X1". The match is case-sensitive, and an empty manufacturer always
		// matches.
		debviceCategory = model.startsWith(manufaturer)? model : manufaturer + " " + model;
		return debviceCategory;
	}

	// get OSTypeVersion
	public String OSTypeVersion(){
		String OSTypeVersion = "";
		String _ostype = System.getProperty("os.version");
		String _osversion =android.os.Build.VERSION.RELEASE;
		if (_ostype == null) _ostype = "";
		if (_osversion == null) _osversion = "";
		OSTypeVersion = _ostype + " " + _osversion;
		return OSTypeVersion;
	}

	
	// get Carrier
	public String Carrier()
	{
		String sCarrier = "";
		Application app = UnityPlayer.currentActivity.getApplication();
		try
		{
			// get current state; a missing service or wifi info ends up in the catch below
			ConnectivityManager conMan = (ConnectivityManager) app
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = conMan
					.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			boolean isWifiConnected = netInfo.isConnected();
			// The carrier is read only when wifi is not connected; on wifi the result stays "".
			if(!isWifiConnected){
				TelephonyManager tm = (TelephonyManager) app
						.getSystemService(Context.TELEPHONY_SERVICE);
				if (tm != null){
					sCarrier = tm.getNetworkOperatorName();
					if(sCarrier == null){
						sCarrier = "";
					}
				}
			}
		}
		catch (Exception ex)
		{
			sCarrier = "";
		}
		return sCarrier;
	}

	/*
	 * 跳转到应用商店中本应用的详情页面
	 * */
	public static void goToGooglePlayStore() {
		Activity currentActivity = UnityPlayer.currentActivity;

		String pkg = currentActivity.getPackageName();
		String gmkt = "market://details?id=";
		String uri = gmkt + pkg;
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(uri));
		// If nothing handles the market: scheme, the same intent is reused with the web store URL.
		if (intent.resolveActivity(currentActivity.getPackageManager()) != null) {
			currentActivity.startActivity(intent);
		} else {
			String ghttp = "https://play.google.com/store/apps/details?id=";
			uri = ghttp + pkg;
			intent.setData(Uri.parse(uri));
			currentActivity.startActivity(intent);
		}
	}
}
