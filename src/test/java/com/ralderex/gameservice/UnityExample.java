/*
 * Walks the bridge end to end and prints instead of asserting, so a problem shows up as an
 * exception or an unexpected printout. The server address goes to UnityUtil.init before
 * syncDiamond, so that call's request can be taken from the local server. The alarm set by the
 * notification call is fired by hand into RemindActionReceiver, and the native ad is configured,
 * shown and dismissed with the main looper idled in between. The UnityPlayer-tagged log lines are
 * dumped last, so they include every message the earlier calls sent.
 */
package com.ralderex.gameservice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.ralderex.gameservice.service.tbc.CustomActivity;
import com.ralderex.gameservice.service.tbc.RemindActionReceiver;
import com.ralderex.gameservice.service.tbc.UnityUtil;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Plays Unity's part: Android launches CustomActivity, then the game calls UnityUtil as Unity
 * would, against a MockWebServer on 127.0.0.1 in the game server's place. Prints what reaches Unity
 * and the server. Run: mvn -B test -Dtest=UnityExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    @Test
    public void playsUnity() throws Exception {
        MockWebServer server = new MockWebServer();
        // Port 0 lets the system pick a free port, which getPort reads back when the base URL is
        // built.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // One empty JSON object is queued as the answer to the single request taken below.
        server.enqueue(new MockResponse().setBody("{}"));
        Robolectric.buildActivity(CustomActivity.class).setup();

        UnityUtil.init("example-game", "http://127.0.0.1:" + server.getPort() + "/");
        UnityUtil.ApplicationBegin();
        System.out.println("device info: " + UnityUtil.getDeviceInfo());

        UnityUtil.syncDiamond("Platform_oc", 42);
        // takeRequest gives up after 10 seconds and returns null, so a request that never arrives
        // fails on the next line.
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        System.out.println("server got: " + request.getRequestLine() + " " + request.getBody().readUtf8());

        UnityUtil.ScheduleLocalNotification(7, 60000, "Daily chest", "Your chest is ready");
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(android.app.AlarmManager.class))
                .getNextScheduledAlarm();
        // Robolectric never fires the alarm itself, so the intent saved in its PendingIntent is
        // delivered to the receiver directly.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        new RemindActionReceiver().onReceive(app, fired);
        System.out.println("notification posted: "
                + shadowOf(app.getSystemService(android.app.NotificationManager.class)).getNotification(7)
                        .extras.getString("android.title"));

        UnityUtil.initNativeAds("{\"native_ads_config\":{\"admob\":{\"enable\":true,\"priority\":1,"
                + "\"placement\":{\"plane_box\":\"ca-app-pub-example/1\"}}}}");
        // The fill is posted to the main looper, and idling runs it before the check.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("plane_box filled: " + UnityUtil.IsNativeAdFilled("plane_box"));
        UnityUtil.showNativeAd("{\"placement_key\":\"plane_box\",\"show_desc\":true}");
        UnityUtil.DismissNativeAdDialog();
        // Dismissal also leaves work on the main looper; idling lets its finish message reach the
        // log before the dump.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("session seconds: " + UnityUtil.getBeginTime());

        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
            System.out.println("to Unity: " + item.msg);
        }
        server.shutdown();
    }
}
