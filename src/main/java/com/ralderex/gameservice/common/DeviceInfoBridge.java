/*
 * Exposes device, locale and network facts to a Unity game through instance methods, plus a static
 * helper that opens the app's store page. Methods that need Android services reach them through
 * UnityPlayer.currentActivity, so they can only run once the Unity player has a current activity.
 * Each method is independent and returns a plain string or int. Null platform values are replaced
 * with empty strings or a default.
 */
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
		// Only null is replaced with "US". A locale with no country yields an empty string, which
		// is returned unchanged.
		if(countryCode == null){
			countryCode = "US";
		}
		return countryCode;
	}
	
	public int TimeZone(){
		// The raw offset ignores daylight saving, and integer division truncates toward zero. So
		// +5:30 (19,800,000 ms) gives 5 and -3:30 gives -3.
		return TimeZone.getDefault().getRawOffset()/(60*60*1000);//转换成小时
	}
	
	public String DeviceId()
	{
		ContentResolver cr =  UnityPlayer.currentActivity.getApplication().getContentResolver();
		return android.provider.Settings.Secure.getString( cr,android.provider.Settings.Secure.ANDROID_ID);
	}

	public String DeviceSavedUserName()
	{
		ContentResolver cr =  UnityPlayer.currentActivity.getApplication().getContentResolver();
		// Returns the same ANDROID_ID value as DeviceId.
		return android.provider.Settings.Secure.getString( cr,android.provider.Settings.Secure.ANDROID_ID);
	}
	
	// get device model
	public String DeviceModel()
	{
		String manufacturer = android.os.Build.MANUFACTURER;
		String model= android.os.Build.MODEL;
		if(manufacturer == null){
			manufacturer = "";
		}
		if(model == null){
			model = "";
		}
		// startsWith is case sensitive. Manufacturer "Acme" with model "Acme X1" returns "Acme
		// X1", while "Acme" with "X1" returns "Acme X1" too. An empty manufacturer always matches,
		// so the model alone is returned.
		return model.startsWith(manufacturer)? model : manufacturer + " " + model;
	}

	// get OSTypeVersion
	public String OSTypeVersion(){
		String osType = System.getProperty("os.version");
		String osVersion =android.os.Build.VERSION.RELEASE;
		if (osType == null) osType = "";
		if (osVersion == null) osVersion = "";
		// When both values are null the result is a single space.
		return osType + " " + osVersion;
	}

	
	// get Carrier
	public String Carrier()
	{
		String carrier = "";
		Application app = UnityPlayer.currentActivity.getApplication();
		try
		{
			// get current state; a missing service or wifi info ends up in the catch below
			ConnectivityManager conMan = (ConnectivityManager) app
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = conMan
					.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			boolean isWifiConnected = netInfo.isConnected();
			// The carrier name is only read when not on Wi-Fi. On Wi-Fi the result stays empty.
			if(!isWifiConnected){
				TelephonyManager tm = (TelephonyManager) app
						.getSystemService(Context.TELEPHONY_SERVICE);
				if (tm != null){
					carrier = tm.getNetworkOperatorName();
					if(carrier == null){
						carrier = "";
					}
				}
			}
		}
		catch (Exception ex)
		{
			carrier = "";
		}
		return carrier;
	}

	/*
	 * 跳转到应用商店中本应用的详情页面
	 * */
	public static void goToGooglePlayStore() {
		Activity currentActivity = UnityPlayer.currentActivity;

		String pkg = currentActivity.getPackageName();
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=" + pkg));
		if (intent.resolveActivity(currentActivity.getPackageManager()) != null) {
			currentActivity.startActivity(intent);
		} else {
			intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + pkg));
			currentActivity.startActivity(intent);
		}
	}
}
