/*
 * Gathers device, locale, network and attribution facts as static methods for reporting to the
 * game backend. init stores a context and snapshots whether Wi-Fi was connected at that moment.
 * The Android ID, carrier, serial and MCC lookups use the stored context, so init must be called
 * first. Carrier and SIM lookups query connectivity afresh each time, while the MCC lookup keeps
 * the state seen at init. The VPN and proxy checks combine into one label through
 * currentNetworkConfig.
 */
package com.ralderex.gameservice.common.util;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TimeZone;

/**
 * Helpers for reading device and network info.
 * 
 */
public class DeviceHelper {
	/**
	 * Set once by init and used by the telephony and settings lookups. Until then, those lookups
	 * fail or return empty values.
	 */
	private static Context sAppContext;
	
	private static boolean sIsInit = false;
	private static boolean sIsEmulator = false;
	private static boolean sEmulatorChecked = false;
	/**
	 * Wi-Fi state captured once in init and never refreshed, so it can differ from the live state
	 * checked by currentCarrierName.
	 */
	private static boolean sWifiConnected = false;
	/**
	 * Attribution labels that isMoneyUser treats as a match.
	 */
	private static Set<String> categorySet = new HashSet<>();
	
	static {
		categorySet.add("Facebook Ads");

		categorySet.add("social_share");
		categorySet.add("SocialShare");
		categorySet.add("Non-organic");

		categorySet.add("SelfTraffic");
	}
	
	public static void init(Context context) {
		// Later calls return immediately, so the first context passed wins and the Wi-Fi snapshot
		// is not retaken.
		if (sIsInit) {
			return;
		}
		
		sAppContext = context;
		// get current state
		ConnectivityManager conMan = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = conMan
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (netInfo.isConnected()) {
			sWifiConnected = true;
		}

		// Set only after the Wi-Fi check completes, so if that check throws, the next call to init
		// runs it again.
		sIsInit = true;
	}
	
	public static int currentIntTimeZone() {
		// Same truncating hour conversion: a raw offset of -9,000,000 ms (-2:30) gives -2.
		return TimeZone.getDefault().getRawOffset()/(60*60*1000); //转换成小时
	}
	
	public static String currentCountry() {
		String countryCode = Locale.getDefault().getCountry();
		if(countryCode == null){
			countryCode = "US";
		}
		return countryCode;
	}
	// get device model
	public static String currentDeviceModel(){
		String manufacturer = android.os.Build.MANUFACTURER;
		String model= android.os.Build.MODEL;
		if(manufacturer == null){
			manufacturer = "";
		}
		if(model == null){
			model = "";
		}
		// The case-sensitive prefix test avoids repeating the brand. "Acme" with "Acme X1" gives
		// "Acme X1", but "acme" with "Acme X1" gives "acme Acme X1".
		return model.startsWith(manufacturer)? model : manufacturer + " " + model;
	}
	
	// get Carrier
	public static String currentCarrierName() {
		String carrier = "";
		try {
			// get current state; a missing service or wifi info ends up in the catch below
			ConnectivityManager conMan = (ConnectivityManager) sAppContext
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = conMan
					.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			// On Wi-Fi the carrier is not read and an empty string is returned.
			if (netInfo.isConnected()) {
				return carrier;
			}

			TelephonyManager tm = (TelephonyManager) sAppContext
					.getSystemService(Context.TELEPHONY_SERVICE);
			if (tm != null) {
				carrier = tm.getNetworkOperatorName();
				if (carrier == null) {
					carrier = "";
				}
			}
		} catch (Exception e) {
			carrier = "";
		}
		return carrier;
	}
	
	public static boolean checkForVPNConnectivity(){
		Map<String,String> mapNetwork = new HashMap<>();
		boolean isVpnConnected = false;
		try {
			Enumeration<NetworkInterface> enNetI = NetworkInterface.getNetworkInterfaces();
			while (enNetI.hasMoreElements()) {
				NetworkInterface netI = enNetI.nextElement();
				String name = netI.getName();
				if(name == null) name = "";
				// Names are matched by substring for ppp and tap and exactly for tun0, so tun1 is
				// not counted. The loop stops at the first match.
				if (name.contains("ppp") || name.equals("tun0")) {
					isVpnConnected = true;
					mapNetwork.put("isVPN","YES");
					break;
				}
				else if (name.contains("tap")) {
					isVpnConnected = true;
					mapNetwork.put("isVPN","YES");
					break;
				}
			}
		}catch (SocketException e) {
			// If the interfaces cannot be listed, the result is false, the same as no VPN.
			Log.e("checkForVPNConnectivity", "getNetworkInterfaces failed.");
			mapNetwork.put("isVPN","ERROR");
			return false;
		}
		if(!isVpnConnected){
			mapNetwork.put("isVPN","NO");
		}
		return isVpnConnected;
	}

	private static boolean checkOverProxyServer(){
		Map<String,String> mapProxy = new HashMap<>();
		boolean result = false;
		Properties props = System.getProperties();
		String httpProxy = props.getProperty("http.proxyHost");
		String httpsProxy = props.getProperty("https.proxyHost");
		String ftpProxy = props.getProperty("ftp.proxyHost");
		String socksProxy = props.getProperty("socksProxyHost");
		// Any one of the four proxy host properties being set, even to an empty string, counts as
		// a proxy.
		if(httpProxy != null || httpsProxy != null || ftpProxy != null || socksProxy != null){
			result = true;
			mapProxy.put("isProxy","YES");
		}
		if(!result){//not exit
			mapProxy.put("isProxy","NO");
		}
		return result;

	}

	public static String currentNetworkConfig(){
		String network = "Without_NetHelper";
		boolean vpnConnect = checkForVPNConnectivity();
		boolean proxyConnect = checkOverProxyServer();
		// For example, a tun0 interface plus an http.proxyHost property gives "VPN&Proxy", and
		// neither gives "Without_NetHelper".
		if (vpnConnect && proxyConnect){
			network = "VPN&Proxy";
		}else if (vpnConnect){
			network = "VPN";
		}else if (proxyConnect){
			network = "Proxy";
		}
		return network;
	}

	public static String systemType(){
		String osType = System.getProperty("os.version");
		if (osType == null) {
			osType = "";
		}
		return osType;
	}
	
	public static String systemVersion(){
		String osVersion = android.os.Build.VERSION.RELEASE;
		if (osVersion == null) {
			osVersion = "";
		}
		return osVersion;
	}

	public static boolean isRooted(){
		// Always returns false without inspecting the device.
		return false;
	}
	
	public static String currentTelephonyDeviceId() {
		return "";
	}
	
	@SuppressLint("NewApi")
	public static String currentSerialNumber(){
		String serialNumber = "";
		try 
		{
			// get current state; a missing service or wifi info ends up in the catch below
			ConnectivityManager conMan = (ConnectivityManager) sAppContext
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = conMan
					.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			if (netInfo.isConnected()) {
				return serialNumber;
			}

			TelephonyManager tm = (TelephonyManager)sAppContext.getSystemService(Context.TELEPHONY_SERVICE);

			if (tm != null) {
				// Reading the SIM serial can throw a SecurityException without the required
				// permission. The catch turns that into an empty string.
				serialNumber = tm.getSimSerialNumber();
				if (serialNumber == null) {
					serialNumber = "";
				}
			}
		} catch (Exception e) {
			serialNumber = "";
		}
		return serialNumber;
	}

	public static String  currentAndroidID(){
		ContentResolver cr =  sAppContext.getContentResolver();
		// Requires init to have run. With no stored context this throws instead of returning an
		// empty value.
		return Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
	}

	public static String currentProduct(){
		String product;
		try{
			product = android.os.Build.PRODUCT;
			if (product == null){
				product = "";
			}
		}catch (Exception e) {
			product = "";
		}
		return product;
	}

	public static String isEmulator(){
		return "unkown";
	}

	public static boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null context or no active network reports false. Otherwise availability, not an
            // established connection, decides the result.
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

	public static boolean isMoneyUser(String category){
		for(String ca : categorySet){
			// Exact, case-sensitive comparison. A null category matches nothing and returns false.
			if(ca.equals(category)){
				return true;
			}
		}
		return false;
	}

	public static String currentTimeZone(){
		String time;
		time = java.util.TimeZone.getDefault().getID();
		if(time == null){
			// The default zone's ID is an IANA name such as "Europe/Berlin". The fallback applies
			// only when it is null.
			time = "America/Los_Angeles";
		}
		return time;
	}
	
	public static String currentNetworkMCCInfo() {
		String mcc = "";
		try {
			// Uses the Wi-Fi state captured in init rather than a live check.
			if (sWifiConnected) {
				return mcc;
			}

			TelephonyManager tm = (TelephonyManager) sAppContext
					.getSystemService(Context.TELEPHONY_SERVICE);

			if (tm != null) {
				// getNetworkOperator returns the mobile country code followed by the network code
				// as one digit string, or empty when not registered.
				mcc = tm.getNetworkOperator();
				if (mcc == null) {
					mcc = "";
				}
			}
		} catch (Exception e) {
			mcc = "";
		}
		return mcc;
	}
	
	public static String currentVenderId() {
		// 获取不到
		if (sWifiConnected) {
			return "";
		}

		// Both branches return an empty string, so the Wi-Fi check does not change the result.
		return "";
	}

	// CPU ABI
	public static String currentCpuInfo(){
		String cpuInfo = "";
		try{
			// CPU_ABI reports the primary ABI name, such as "arm64-v8a".
			cpuInfo = Build.CPU_ABI;
			if(cpuInfo==null){
				cpuInfo = "";
			}
		}catch (Exception e){
			cpuInfo = "";
		}
		return cpuInfo;
	}
}
