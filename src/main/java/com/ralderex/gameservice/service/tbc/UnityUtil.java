/*
 * A static bridge that Unity game scripts call on Android. Each method takes UnityPlayer's current
 * activity and uses it to start intents, services, alarms, SDK requests or share dialogs, and any
 * result Unity needs goes back through UnityPlayer.UnitySendMessage to the "Platform_oc" object.
 * init must run first because it sets up MobileSDK, whose cache later supplies the context, client
 * name and version used by the diamond and user requests. Purchase requests that failed are kept
 * as Gson JSON strings in the "unity" preferences, and init hands each one to
 * ReportFailRequestService to be sent again. Static fields hold the shared state: the launch
 * timestamp, the Facebook callback manager used by both share methods, and the native ad dialog.
 */
package com.ralderex.gameservice.service.tbc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareOpenGraphAction;
import com.facebook.share.model.ShareOpenGraphContent;
import com.facebook.share.model.ShareOpenGraphObject;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.adslibrary.AdDisplayInfo;
import com.ralderex.gameservice.adslibrary.AdsManager;
import com.ralderex.gameservice.adslibrary.util.AdsConstant;
import com.ralderex.gameservice.adslibrary.util.CommonUtils;
import com.ralderex.gameservice.adslibrary.util.LoggerUtils;
import com.ralderex.gameservice.adslibrary.widget.RewardNativeAdDialog;
import com.ralderex.gameservice.base.Callback;
import com.ralderex.gameservice.base.MobileSDK;
import com.ralderex.gameservice.common.cache.MobileSDKInitalCache;
import com.ralderex.gameservice.common.util.DeviceHelper;
import com.ralderex.gameservice.common.util.GooglePlayServiceHelper;
import com.ralderex.gameservice.common.util.RestUtil;
import com.ralderex.gameservice.network.ActionException;
import com.ralderex.gameservice.service.tbc.pojo.GameDeviceInfo;
import com.ralderex.gameservice.service.tbc.request.TbcDiamondSyncReq;
import com.ralderex.gameservice.service.tbc.request.TbcDiamondUpdateReq;
import com.ralderex.gameservice.service.tbc.request.TbcPurchaseReq;
import com.ralderex.gameservice.service.tbc.response.ReportFailRequestService;
import com.ralderex.gameservice.service.tbc.response.TbcPurchaseResp;
import com.ralderex.gameservice.service.user.UserService;
import com.ralderex.gameservice.service.user.pojo.AdPlatformConfig;
import com.ralderex.gameservice.service.user.pojo.AppInitParam;
import com.ralderex.gameservice.service.user.pojo.SimpleUserInfo;
import com.ralderex.gameservice.service.user.request.UpdateUserRequest;
import com.unity3d.player.UnityPlayer;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UnityUtil {
    /**
     * Preferences file name and key that getGoogleInstallKey reads; they are public so other code
     * can write the same entry.
     */
    public static String INSTALL = "install";
    public static String INSTALL_KEY = "key_install";
    /**
     * Key of the string set of failed purchase JSON in the "unity" preferences file, shared by the
     * save, remove and load methods.
     */
    private static String KEY_FAIL_PURCHASE = "fail_purchase";
    /**
     * Set by ApplicationBegin; until then it stays 0, so getBeginTime measures from the epoch and
     * returns the 90 cap.
     */
    private static long mApplicationBegin = 0L;
    /**
     * Created by showNativeAd and dismissed and cleared by DismissNativeAdDialog, both inside
     * runOnUiThread, so it is only touched on the UI thread.
     */
    private static RewardNativeAdDialog rewardNativeAdDialog;
    /**
     * Extra keys read from NotificationService intents; NOTIFY_TIME carries an absolute wall-clock
     * time in milliseconds, not a delay.
     */
    public static final String NOTIFY_TITLE = "notify_title";
    public static final String NOTIFY_CONTENT = "notify_content";
    public static final String NOTIFY_ID = "notify_id";
    public static final String NOTIFY_TIME = "notify_time";
    /**
     * Created on the first share call and then kept, so ShareLink and ShareImage register their
     * dialogs on the same manager.
     */
    public static CallbackManager callbackManager;

    /**
     * Builds the SDK start parameters from the current Unity activity, then retries stored failed
     * purchases, then starts NotificationService. SDK start comes first so that the resend work
     * and the service begin only after MobileSDK is set up.
     */
    public static void init(String clientName,String server) {
        Context context = UnityPlayer.currentActivity;
        AppInitParam appInitParam = new AppInitParam();
        appInitParam.setClientName(clientName);
        appInitParam.setContext(context);
        appInitParam.setServerAddress(server);
        String versionName = "1.0";
        try {
            // If the package lookup throws NameNotFoundException, the "1.0" default above is kept.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        Log.d("ymym ", "init  :  " + versionName);
        appInitParam.setVersionName(versionName);
        MobileSDK.initWithAppAuth(appInitParam);

        // Each stored JSON string is logged and passed on for resending. Nothing is removed here;
        // entries leave the set only through RemoveFailRequest, by exact string match.
        Set<String> retryRequest = LoadFailedRequest(context);
        if (retryRequest != null && !retryRequest.isEmpty()) {
            Log.e("Unity", "retryRequestLength: " + retryRequest.size());
            for (String req : retryRequest) {
                Log.e("Unity", "retryRequest " + (handleMsg(req)));
                ReportFailRequest(context, req);
            }
        }
        // This start command is the report command, not the notification-scheduling command that
        // startNotificationService sends.
        Intent intent = new Intent(context, NotificationService.class);
        intent.putExtra(NotificationService.COMMAND_START_REPORT_KEY, NotificationService.COMMAND_START_REPORT_VALUE);
        context.startService(intent);
    }

    /**
     * Reads "user_id" from the "default" preferences file; every server request in this class is
     * keyed by this id.
     */
    private static String getUserId(Context context){
        SharedPreferences sharedPreferences = context.getSharedPreferences("default", Context.MODE_PRIVATE);
        return sharedPreferences.getString("user_id","");
    }

    public static void ApplicationBegin() {
        mApplicationBegin = System.currentTimeMillis();
    }

    public static int getBeginTime() {
        // Example: begun 125,400 ms ago gives 125 seconds after integer division, which the next
        // line clamps to 90; 1,999 ms truncates to 1.
        long used = (System.currentTimeMillis() - mApplicationBegin) / 1000;
        used = (used > 90) ? 90 : used;
        return (int) used;
    }

    public static void goToGooglePlayStore() {
        Activity activity = UnityPlayer.currentActivity;
        final String appPackageName = activity.getPackageName();
        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
        // Tries the store app's market: scheme first. resolveActivity returns null when no
        // installed app handles it, and the web URL below is used instead.
        marketIntent.setData(Uri.parse("market://details?id=" + appPackageName));
        if (marketIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(marketIntent);
        } else {
            marketIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
            activity.startActivity(marketIntent);
        }
    }

    public static void feedback() {
        Context context = UnityPlayer.currentActivity;
        String facebookUrl = getFacebookPageURL(context);
        Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
        facebookIntent.setData(Uri.parse(facebookUrl));
        context.startActivity(facebookIntent);

    }


    // method to get the right URL to use in the intent
    private static String getFacebookPageURL(Context context) {
        final String FACEBOOK_URL = "https://www.facebook.com/";
        final String FACEBOOK_PAGE_ID = "";
        final String URL_NEW_PAGE_API = "fb://facewebmodal/f?href=";
        final String URL_OLD_PAGE_API = "fb://page/";
        int versionCode = -1;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo("com.facebook.katana", 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return FACEBOOK_URL + FACEBOOK_PAGE_ID;
        }
        if (versionCode >= 3002850) {
            return URL_NEW_PAGE_API + FACEBOOK_URL + FACEBOOK_PAGE_ID;
        } else {
            return URL_OLD_PAGE_API + FACEBOOK_PAGE_ID;
        }
    }

    public static void syncTime(String currentTime) {
    }

    /**
     * The Unity JSON gives the body, but action, client name, client version and timestamp are
     * always overwritten here, so Unity cannot set them.
     */
    public static void updateDiamond(String name, String json) {
        Log.e("Unity", "updateDiamond " + json);
        try {
            TbcDiamondUpdateReq tbcDiamondReq = new Gson().fromJson(json, TbcDiamondUpdateReq.class);
            tbcDiamondReq.action = "update_diamond_count";
            tbcDiamondReq.clientName = MobileSDKInitalCache.getInstance().getClientName();
            tbcDiamondReq.clientVersion = MobileSDKInitalCache.getInstance().getVersionName();
            tbcDiamondReq.timestamp = System.currentTimeMillis();
            MobileSDK.getService(TbcService.class).updateDiamond(getUserId(MobileSDKInitalCache.getInstance().getCtx()),
                    tbcDiamondReq, logCallback("updateDiamond"));
        } catch (Throwable e) {
            e.printStackTrace();
            Log.e("Unity", "JsonSyntaxException ", e);
        }
    }

    /**
     * Unlike updateDiamond, the request carries only the action and the count, with no client
     * fields or timestamp.
     */
    public static void syncDiamond(String name, int count) {
        Log.e("Unity", "syncDiamond " + name + " count: " + count);
        TbcDiamondSyncReq req = new TbcDiamondSyncReq();
        req.action = "sync_diamond_count";
        req.count = count;
        MobileSDK.getService(TbcService.class).syncDiamond(getUserId(MobileSDKInitalCache.getInstance().getCtx()),
                req, logCallback("syncDiamond"));
    }

    /**
     * timeto is a delay in milliseconds turned into an absolute time; for example, timeto
     * 3,600,000 at current time T stores T+3,600,000 under NOTIFY_TIME.
     */
    public static void startNotificationService(String title,String text,int id,long timeto){
        Activity activity = UnityPlayer.currentActivity;
        Intent intent = new Intent(activity, NotificationService.class);
        intent.putExtra(NotificationService.COMMAND_START_REPORT_KEY, NotificationService.COMMAND_START_NOTIFICATION);
        intent.putExtra(NOTIFY_TITLE,title);
        intent.putExtra(NOTIFY_CONTENT,text);
        intent.putExtra(NOTIFY_ID,id);
        long time = System.currentTimeMillis() + timeto;
        Log.d("ymym","startNotificationService  111   "+timeto);
        Log.d("ymym","startNotificationService  222   "+time);
        intent.putExtra(NOTIFY_TIME,time);
        activity.startService(intent);
    }

    /**
     * Same as the overload above, except that the caller supplies the Context instead of the
     * current Unity activity.
     */
    public static void startNotificationService(Context context,String title,String text,int id,long timeto){
        Intent intent = new Intent(context, NotificationService.class);
        intent.putExtra(NotificationService.COMMAND_START_REPORT_KEY, NotificationService.COMMAND_START_NOTIFICATION);
        intent.putExtra(NOTIFY_TITLE,title);
        intent.putExtra(NOTIFY_CONTENT,text);
        intent.putExtra(NOTIFY_ID,id);
        long time = System.currentTimeMillis() + timeto;
        Log.d("ymym","startNotificationService  111   "+timeto);
        Log.d("ymym","startNotificationService  222   "+time);
        intent.putExtra(NOTIFY_TIME,time);
        context.startService(intent);
    }

    /**
     * Looks through at most 50 running services and reports whether any has NotificationService's
     * class name; a missing ActivityManager or an empty list gives false.
     */
    public static boolean isRunning(Context context) {

        // 从系统服务获取 ActivityManager
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if(null == myManager){
            return false;
        }

        // 遍历正在运行的服务,判断 NotificationService 是否在其中
        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(50);
        if(runningService.isEmpty()){
            return false;
        }
        for (int i = 0,size = runningService.size(); i < size; i++) {
            if (runningService.get(i).service.getClassName().equals(NotificationService.class.getName())) {
                return true;
            }
        }

        return false;
    }

    public static void stopNotificationService(){
        Activity activity = UnityPlayer.currentActivity;
        // stopService is only called once isRunning has found the service.
        if (isRunning(activity)){
            Intent intent = new Intent(activity, NotificationService.class);
            activity.stopService(intent);
        }
    }

    public static String getGoogleInstallKey() {
        Activity activity = UnityPlayer.currentActivity;
        // MODE_MULTI_PROCESS makes the file be reloaded if another process of the app has written
        // to it since it was last read.
        SharedPreferences share = activity.getSharedPreferences(INSTALL, Context.MODE_MULTI_PROCESS);
        Log.d("pChannel", "pChannel getGoogleInstallKey " +share.getString(INSTALL_KEY, ""));
        return share.getString(INSTALL_KEY, "");
    }

    /**
     * Sends an update-user request whose user object carries only the category.
     */
    public static void reportAppFlyerHelper(String key, String category) {
        SimpleUserInfo userInfo = new SimpleUserInfo();
        userInfo.category = category;
        UpdateUserRequest request = new UpdateUserRequest();
        request.action = RestUtil.Action.UPDATE_USER;
        request.user = userInfo;
        MobileSDK.getService(UserService.class).updateUser(getUserId(MobileSDKInitalCache.getInstance().getCtx()),
                request, logCallback("reportAppFlyerHelper"));
    }

    /**
     * For calls whose answer Unity does not wait for: the outcome is only logged.
     */
    private static <T> Callback<T> logCallback(final String call) {
        return new Callback<T>() {
            @Override
            public void handle(T t) {
                Log.d("Unity", call + " done " + handleMsg(t));
            }

            @Override
            public void exception(ActionException e) {
                Log.e("Unity", call + " failed " + e.getErrorCode() + " " + e.getMessage());
            }
        };
    }


    /**
     * The request is stored as its Gson JSON, so identical requests fold into one set entry.
     * RemoveFailRequest finds an entry by serialising the same way, and apply() writes to disk
     * asynchronously.
     */
    public static void SaveFailedRequest(Context context, TbcPurchaseReq req) {
        SharedPreferences preferences = context.getSharedPreferences("unity", Context.MODE_PRIVATE);
        Set<String> set = preferences.getStringSet(KEY_FAIL_PURCHASE, new HashSet<>(1));
        set.add(new Gson().toJson(req));
        preferences.edit().putStringSet(KEY_FAIL_PURCHASE, set).apply();
    }

    /**
     * Removes the first stored string equal to the JSON of r. If r now serialises differently from
     * when it was saved, for example because a field changed, nothing is removed.
     */
    public static void RemoveFailRequest(Context context, TbcPurchaseReq r) {
        SharedPreferences preferences = context.getSharedPreferences("unity", Context.MODE_PRIVATE);
        Set<String> set = preferences.getStringSet(KEY_FAIL_PURCHASE, new HashSet<>(1));
        String rJson = new Gson().toJson(r);
        for (Iterator<String> iterator = set.iterator(); iterator.hasNext(); ) {
            String req = iterator.next();
            if (TextUtils.equals(req, rJson)) {
                iterator.remove();
                break;
            }
        }
        preferences.edit().putStringSet(KEY_FAIL_PURCHASE, set).apply();
    }

    /**
     * Returns a new empty set when nothing has been stored.
     */
    public static Set<String> LoadFailedRequest(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("unity", Context.MODE_PRIVATE);
        return preferences.getStringSet(KEY_FAIL_PURCHASE, new HashSet<>(1));
    }

    /**
     * Gives Unity's PurchaseSyncErrorCallback the failed request as JSON.
     */
    public static void NotifyPurchaseSyncFail(TbcPurchaseReq req) {
        Log.d("ymym", "NotifyPurchaseSyncFail: " + UnityUtil.handleMsg(req));
        UnityPlayer.UnitySendMessage("Platform_oc", "PurchaseSyncErrorCallback", UnityUtil.handleMsg(req));
    }

    /**
     * Passes the raw stored JSON to ReportFailRequestService; parsing and sending happen there.
     */
    private static void ReportFailRequest(final Context context, final String jsonReq) {
        Log.d("ymym ReportFailRequest", jsonReq);
        ReportFailRequestService.startResendService(context, jsonReq);
    }

    /**
     * Sends the purchase for the user id stored in the given context; the outcome goes only to the
     * caller's callback.
     */
    public static void ResendFailPurchaseRequest(Context context,TbcPurchaseReq purchaseReq,Callback<TbcPurchaseResp> purchaseCallback){
        Log.d("ymym ResendFailRequest",handleMsg(purchaseReq));
        MobileSDK.getService(TbcService.class).purchase(getUserId(context), purchaseReq, purchaseCallback);
    }

    public static String getDeviceInfo(){
        // DeviceHelper is set up on the Application before GameDeviceInfo is built, and the new
        // object is returned as Gson JSON.
        DeviceHelper.init(UnityPlayer.currentActivity.getApplication());
        GameDeviceInfo deviceInfo = new GameDeviceInfo();
        return new Gson().toJson(deviceInfo);
    }

    /**
     * Builds an Open Graph object of type games.victory from title, description, image and URL,
     * and wraps it in a games.celebrate action. The preview property name must equal the
     * "games:victory" key passed to putObject. victory and vict2 are only logged.
     */
    public static void ShareLink(String picPath,String url,String title,String text,String victory,String vict2){
        Log.d("ymym ShareLink","share " + picPath + url + title + text + victory + vict2);

        ShareOpenGraphObject.Builder objectBuilder = new ShareOpenGraphObject.Builder().putString("og:type", "games.victory");
        objectBuilder.putString("og:title", title);
        objectBuilder.putString("og:description", text);
        objectBuilder.putString("og:image", picPath);
        objectBuilder.putString("og:url", url);
        ShareOpenGraphAction openGraphAction = new ShareOpenGraphAction.Builder().setActionType("games.celebrate").putObject("games:victory", objectBuilder.build()).build();
        ShareOpenGraphContent.Builder graphContentBuilder = new ShareOpenGraphContent.Builder();
        graphContentBuilder.setPreviewPropertyName("games:victory");
        graphContentBuilder.setAction(openGraphAction);
        ShareOpenGraphContent content = graphContentBuilder.build();

        if (callbackManager == null)
            callbackManager = CallbackManager.Factory.create();
        ShareDialog shareDialog = new ShareDialog(UnityPlayer.currentActivity);
        // Success calls Unity's ShareImgSuccessCallback and cancel calls ShareImgFailCallback with
        // "cancel". On error the URL is opened in a browser first and then ShareImgFailCallback is
        // called.
        shareDialog.registerCallback(callbackManager,
                new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                        Log.d("ymym","ShareLink success");
                        UnityPlayer.UnitySendMessage("Platform_oc", "ShareImgSuccessCallback", "success");
                    }

                    @Override
                    public void onCancel() {
                        Log.d("ymym","ShareLink cancel");
                        UnityPlayer.UnitySendMessage("Platform_oc", "ShareImgFailCallback", "cancel");
                    }

                    @Override
                    public void onError(FacebookException error) {
                        Log.d("ymym","ShareLink error");
                        OpenUrl(url);
                        UnityPlayer.UnitySendMessage("Platform_oc", "ShareImgFailCallback", "success");
                    }
                });
        shareDialog.show(content);
    }

    /**
     * Only the first path is shared, decoded into a bitmap, with url as the content link.
     */
    public static void ShareImage(String[] picPath,String url) {
        Log.d("ymym ShareImage", picPath.length > 0 ? String.valueOf(picPath[0]) : "");
        // The Facebook dialog is used only when the app is installed and the first path exists and
        // is non-null; otherwise the else branch opens the URL and reports through
        // ShareImgFailCallback.
        if (IsFacebookInstalled() && picPath.length > 0 && picPath[0] != null) {
            SharePhotoContent content = new SharePhotoContent.Builder()
                    .addPhoto(new SharePhoto.Builder().setBitmap(BitmapFactory.decodeFile(picPath[0], new BitmapFactory.Options()))
                            .build())
                    .setContentUrl(Uri.parse(url))
                    .build();
            if (callbackManager == null)
                callbackManager = CallbackManager.Factory.create();
            ShareDialog shareDialog = new ShareDialog(UnityPlayer.currentActivity);
            shareDialog.registerCallback(callbackManager,
                    new FacebookCallback<Sharer.Result>() {
                        @Override
                        public void onSuccess(Sharer.Result result) {
                            UnityPlayer.UnitySendMessage("Platform_oc", "ShareImgSuccessCallback", "success");
                        }

                        @Override
                        public void onCancel() {
                            Log.d("ymym","ShareImage cancel");
                            UnityPlayer.UnitySendMessage("Platform_oc", "ShareImgFailCallback", "cancel");
                        }

                        @Override
                        public void onError(FacebookException error) {
                            Log.d("ymym","ShareImage error");
                            OpenUrl(url);
                            UnityPlayer.UnitySendMessage("Platform_oc", "ShareImgFailCallback", "success");
                        }
                    });
            shareDialog.show(content);
        } else  {
            OpenUrl(url);
            UnityPlayer.UnitySendMessage("Platform_oc", "ShareImgFailCallback", "success");
        }
    }

    /**
     * Wrapping the intent in createChooser makes the system show a picker titled "Choose Browser"
     * each time, instead of opening a default app directly.
     */
    private static void OpenUrl(String url) {
        Intent action = new Intent();
        action.setAction(Intent.ACTION_VIEW);
        action.setData(Uri.parse(url));
        UnityPlayer.currentActivity.startActivity(Intent.createChooser(action, "Choose Browser"));
    }

    /**
     * Checks for the app by package name; NameNotFoundException means it is not installed.
     */
    private static boolean IsFacebookInstalled() {
        try {
            UnityPlayer.currentActivity.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Serialises any object with a new Gson instance; Gson turns a null argument into the string
     * "null".
     */
    public static  <T> String handleMsg(T response) {
        return new Gson().toJson(response);
    }

    /**
     * Sets a wall-clock alarm at now plus delay that wakes the device and broadcasts to
     * RemindActionReceiver. Because the PendingIntent uses id as its request code, scheduling the
     * same id again replaces the previous alarm and its extras.
     */
    public static void ScheduleLocalNotification(final int id, final long delay, final String title, final String messageBody){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                AlarmManager alarmManager = (AlarmManager) UnityPlayer.currentActivity.getSystemService(Context.ALARM_SERVICE);
                alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delay, getPendingIntent(id,title,messageBody));
            }
        });
    }

    /**
     * Builds an intent with the same receiver and request code as getPendingIntent. PendingIntent
     * matching ignores extras, so this matches the scheduled alarm for that id and cancels it.
     */
    public static void CancelLocalNotification(final int id)
    {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            public void run() {
                AlarmManager alarmManager = (AlarmManager) UnityPlayer.currentActivity.getSystemService(Context.ALARM_SERVICE);
                Intent alarmIntent = new Intent(UnityPlayer.currentActivity, RemindActionReceiver.class);
                PendingIntent pi = PendingIntent.getBroadcast(UnityPlayer.currentActivity, id, alarmIntent, 0);
                alarmManager.cancel(pi);
            }
        });
    }


    @SuppressLint("WrongConstant")
    private static PendingIntent getPendingIntent(final int id, final String title, final String contentText) {
        Intent intent = new Intent(UnityPlayer.currentActivity, RemindActionReceiver.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        intent.putExtra("contentText", contentText);
        // FLAG_UPDATE_CURRENT makes an existing PendingIntent for this id take the new title and
        // text.
        return PendingIntent.getBroadcast(UnityPlayer.currentActivity, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Consume-once check: returns true only for the first call after NotificationClickReceiver
     * sets its flag, and resets the flag so later calls return false until it is set again.
     */
    public static boolean IsLocalNotificationDone()
    {
        if(NotificationClickReceiver.IsLocalNotificationDone)
        {
            NotificationClickReceiver.IsLocalNotificationDone = false;
            return true;
        }
        return false;
    }

    public static String getAdvertiseId(){
        String adid = GooglePlayServiceHelper.getInstance().currentAdvertiseId();
        // Normalises a null or empty id so that the method never returns null to Unity.
        if(TextUtils.isEmpty(adid)){
            adid = "";
        }
        return adid;
    }

    /**
     * Parsing and dialog creation run on the UI thread. The new dialog replaces the stored
     * reference, and dismissing it sends OnNativeAdFinished to Unity.
     */
    public static void showNativeAd(final String adJson){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Gson gson = new Gson();
                 AdDisplayInfo adDisplayInfo = gson.fromJson(adJson, AdDisplayInfo.class);
                 rewardNativeAdDialog = new RewardNativeAdDialog(UnityPlayer.currentActivity);
                 rewardNativeAdDialog.setAdDisplayInfo(adDisplayInfo);
                 rewardNativeAdDialog .setOnDismissListener(new DialogInterface.OnDismissListener() {
                     @Override
                     public void onDismiss(DialogInterface dialog) {
                         UnityPlayer.UnitySendMessage("Platform_oc", "OnNativeAdFinished", "");
                     }
                 });
                 rewardNativeAdDialog.show();
            }
        });
    }


    public static void initNativeAds(final String configJson){
        LoggerUtils.e("native ========= initNativeAds");
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Gson gson = new Gson();
                NativeAdsConfigWrapper nativeAdsConfigWrapper = gson.fromJson(configJson, NativeAdsConfigWrapper.class);
                // A config that does not parse to an object, or has no native_ads_config entry,
                // returns silently and no ads are fetched.
                if(nativeAdsConfigWrapper == null || nativeAdsConfigWrapper.nativeAdsConfigs == null) {
                    return;
                }
                CommonUtils.configNativeAds(UnityPlayer.currentActivity, nativeAdsConfigWrapper.nativeAdsConfigs);
                // After configuring the platforms, sets the PLANE_BOX primary cache size to 2 and
                // starts fetching for that placement.
                AdsManager.getInstance().configurePrimaryCache(AdsConstant.PLANE_BOX, 2);
                AdsManager.getInstance().fetchNativeAd(AdsConstant.PLANE_BOX, null);
            }
        });
    }

    /**
     * Forwards the fill check to AdsManager for the given placement key.
     */
    public static boolean IsNativeAdFilled(String placementKey){
        return AdsManager.getInstance().IsPlacementKeyFilled(placementKey);
    }

    /**
     * Forwards the placement key to Unity's OnNativeAdShow handler; OnNativeAdClick below does the
     * same for clicks.
     */
    public static void OnNativeAdShow(String placementKey){
        UnityPlayer.UnitySendMessage("Platform_oc", "OnNativeAdShow", placementKey);
    }

    public static void OnNativeAdClick(String placementKey){
        UnityPlayer.UnitySendMessage("Platform_oc", "OnNativeAdClick", placementKey);
    }

    /**
     * Gson target for the native ad config JSON; the map of platform configs is read from the
     * "native_ads_config" key.
     */
    public class NativeAdsConfigWrapper {
        @SerializedName("native_ads_config")
        public Map<String, AdPlatformConfig> nativeAdsConfigs;
    }

    /**
     * Dismisses and clears the stored dialog on the UI thread; does nothing when none is stored.
     */
    public static void DismissNativeAdDialog(){
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(rewardNativeAdDialog != null){
                    rewardNativeAdDialog.dismiss();
                    rewardNativeAdDialog = null;
                }
            }
        });
    }

    /**
     * Resuming the Unity activity always closes any open native ad dialog.
     */
    public static void OnUnityPlayerActivityResume(){
        DismissNativeAdDialog();
    }
}
