/*
 * Checks the platform services that UnityUtil and DeviceInfoBridge offer Unity on top of the
 * launched CustomActivity. These cover session timing, store and feedback links chosen by what is
 * installed, install-referrer storage, device readings, and share intents whose results come back
 * to Unity as Platform_oc messages. Intents the code starts are read from the ShadowActivity
 * queue. Installed apps and resolvable intents are registered through the shadow PackageManager
 * before the call that inspects them.
 */
package com.ralderex.gameservice.service.tbc;

import static com.ralderex.gameservice.UnityTestSupport.idleMain;
import static com.ralderex.gameservice.UnityTestSupport.launch;
import static com.ralderex.gameservice.UnityTestSupport.unityMessages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.ralderex.gameservice.common.DeviceInfoBridge;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;
import java.lang.reflect.Field;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class HostActivityTest {
    private CustomActivity activity;
    private ShadowActivity shadowActivity;

    @Before
    public void launchActivity() {
        activity = launch();
        shadowActivity = shadowOf(activity);
    }

    @Test
    public void launchedActivityIsUnitysCurrentActivity() {
        // setup() alone is enough to make the launched activity the one UnityPlayer exposes.
        assertSame(activity, UnityPlayer.currentActivity);
    }

    @Test
    public void beginTimeCountsWholeSecondsUpTo90() throws Exception {
        UnityUtil.ApplicationBegin();
        // Read right after ApplicationBegin, the elapsed time is under one second and so reads 0.
        assertEquals(0, UnityUtil.getBeginTime());
        // The wall clock cannot be moved here, so the begin time is moved back instead.
        Field begin = UnityUtil.class.getDeclaredField("mApplicationBegin");
        begin.setAccessible(true);
        begin.set(null, System.currentTimeMillis() - 42_900);
        // 42,900 ms reads as 42: whole seconds, dropping the fraction rather than rounding up to
        // 43.
        assertEquals(42, UnityUtil.getBeginTime());
        begin.set(null, System.currentTimeMillis() - 125_000);
        // 125,000 ms is 125 seconds, which the cap brings down to 90.
        assertEquals(90, UnityUtil.getBeginTime());
    }

    @Test
    public void storeOpensMarketWhenAnAppHandlesIt() {
        Uri market = Uri.parse("market://details?id=" + activity.getPackageName());
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "Store";
        // Registering a handler for the market intent is what makes the code pick it over the web
        // page.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, market), store);

        UnityUtil.goToGooglePlayStore();
        assertEquals(market, shadowActivity.getNextStartedActivity().getData());
        // DeviceInfoBridge takes the same route and yields the same URI.
        DeviceInfoBridge.goToGooglePlayStore();
        assertEquals(market, shadowActivity.getNextStartedActivity().getData());
    }

    @Test
    public void storeOpensWebPageWhenNoAppHandlesMarket() {
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        UnityUtil.goToGooglePlayStore();
        assertEquals(web, shadowActivity.getNextStartedActivity().getData());
        DeviceInfoBridge.goToGooglePlayStore();
        assertEquals(web, shadowActivity.getNextStartedActivity().getData());
    }

    @Test
    public void feedbackOpensFacebookPageForTheInstalledApp() {
        UnityUtil.feedback();
        // Without the app installed, the plain https page is opened.
        assertEquals("https://www.facebook.com/", shadowActivity.getNextStartedActivity().getDataString());

        installFacebook(3002850);
        UnityUtil.feedback();
        // At version 3002850 the link goes through facewebmodal.
        assertEquals("fb://facewebmodal/f?href=https://www.facebook.com/",
                shadowActivity.getNextStartedActivity().getDataString());

        installFacebook(3002849);
        UnityUtil.feedback();
        // One version lower switches to the page form, so the boundary lies exactly between these
        // two codes.
        assertEquals("fb://page/", shadowActivity.getNextStartedActivity().getDataString());
    }

    @Test
    public void installReferrerSourceIsStoredAndReadBack() {
        activity.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_medium%3Dcpc%26utm_source%3Dads"));
        idleMain();
        assertEquals("ads", UnityUtil.getGoogleInstallKey());
    }

    @Test
    public void referrerWithoutSourceStoresNothing() {
        activity.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_medium=cpc&utm_source"));
        idleMain();
        // utm_source with no = sign yields no value, so the stored key reads as an empty string.
        assertEquals("", UnityUtil.getGoogleInstallKey());
    }

    @Test
    public void deviceInfoBridgeReadsTheDevice() {
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("Acme X1");
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        shadowOf(activity.getSystemService(TelephonyManager.class)).setNetworkOperatorName("Carrier One");
        DeviceInfoBridge bridge = new DeviceInfoBridge();

        assertEquals("US", bridge.CountryCode());
        // The raw offset is converted to whole hours by integer division, so an offset of
        // 19,800,000 ms gives 5 and drops the half hour.
        assertEquals(TimeZone.getDefault().getRawOffset() / 3_600_000, bridge.TimeZone());
        // The model already starts with the manufacturer, so it is not prefixed twice.
        assertEquals("Acme X1", bridge.DeviceModel());
        assertEquals("a1b2", bridge.DeviceId());
        // The saved user name is the Android ID as well.
        assertEquals("a1b2", bridge.DeviceSavedUserName());
        // The kernel version from os.version, a space, then the Android release.
        assertEquals(System.getProperty("os.version") + " " + Build.VERSION.RELEASE, bridge.OSTypeVersion());
        assertEquals("Carrier One", bridge.Carrier());

        ShadowBuild.setModel("X1");
        // A model without the manufacturer gets it prefixed: Acme plus X1 gives Acme X1.
        assertEquals("Acme X1", bridge.DeviceModel());
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                        true, NetworkInfo.State.CONNECTED));
        // Once Wi-Fi is the connected network, the carrier name reads empty.
        assertEquals("", bridge.Carrier());
    }

    @Test
    public void shareLinkResultReachesUnity() {
        // ShareLink starts the share intent for a result, and that result is what reaches Unity.
        UnityUtil.ShareLink("/pic.png", "https://game.example/win", "Title", "Text", "v1", "v2");
        Intent share = shadowActivity.getNextStartedActivityForResult().intent;
        assertEquals("https://game.example/win", share.getStringExtra(Intent.EXTRA_TEXT));

        shadowActivity.receiveResult(share, Activity.RESULT_OK, null);
        // RESULT_OK is reported as ShareImgSuccessCallback with the payload success.
        assertEquals("Platform_oc.ShareImgSuccessCallback: success", lastMessage());

        UnityUtil.ShareLink("/pic.png", "https://game.example/win", "Title", "Text", "v1", "v2");
        share = shadowActivity.getNextStartedActivityForResult().intent;
        shadowActivity.receiveResult(share, Activity.RESULT_FIRST_USER, null);
        // Any other result opens a chooser for the link and reports ShareImgFailCallback, still
        // with the payload success.
        assertChooserFor("https://game.example/win");
        assertEquals("Platform_oc.ShareImgFailCallback: success", lastMessage());
    }

    @Test
    public void shareImageWithFacebookReportsCancel() {
        installFacebook(1);
        // With the Facebook package present, ShareImage starts an intent for a result.
        UnityUtil.ShareImage(new String[]{"/pic.png"}, "https://game.example/win");
        Intent share = shadowActivity.getNextStartedActivityForResult().intent;
        shadowActivity.receiveResult(share, Activity.RESULT_CANCELED, null);
        // A cancelled result reports the fail callback with the payload cancel.
        assertEquals("Platform_oc.ShareImgFailCallback: cancel", lastMessage());
    }

    @Test
    public void shareImageFallsBackToUrlChooser() {
        // Without Facebook there is no result to wait for: a link chooser opens and the fail
        // callback is sent straight away.
        UnityUtil.ShareImage(new String[]{"/pic.png"}, "https://game.example/a");
        assertChooserFor("https://game.example/a");
        assertEquals("Platform_oc.ShareImgFailCallback: success", lastMessage());

        installFacebook(1);
        // An empty image array takes the same chooser path even with Facebook installed.
        UnityUtil.ShareImage(new String[0], "https://game.example/b");
        assertChooserFor("https://game.example/b");
        // Two messages in all shows that the empty-array call also sent exactly one.
        assertEquals(2, unityMessages().size());
    }

    private void installFacebook(int versionCode) {
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        facebook.versionCode = versionCode;
        shadowOf(activity.getPackageManager()).installPackage(facebook);
    }

    private void assertChooserFor(String url) {
        Intent chooser = shadowActivity.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the view intent in EXTRA_INTENT, and its data string is the link.
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(url, view.getDataString());
    }

    private static String lastMessage() {
        assertTrue("no message reached Unity", unityMessages().size() > 0);
        // unityMessages rebuilds its list from the log on each call.
        return unityMessages().get(unityMessages().size() - 1);
    }
}
