/*
 * Static helpers shared by the Robolectric tests. They launch the host activity through setup,
 * serve a loopback MockWebServer on a free port together with its base URL, read Unity's messages
 * back from log lines under UnityPlayer.TAG, run queued main-looper work, and poll for a condition
 * that another thread sets.
 */
package com.ralderex.gameservice;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.ralderex.gameservice.service.tbc.CustomActivity;
import com.unity3d.player.UnityPlayer;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

/**
 * What the tests share: Android's launch of CustomActivity, the game server's stand-in on
 * 127.0.0.1, the messages that reached Unity, and waiting for an answer on OkHttp's thread.
 */
public final class UnityTestSupport {

    private UnityTestSupport() {
    }

    public static CustomActivity launch() {
        return Robolectric.buildActivity(CustomActivity.class).setup().get();
    }

    public static MockWebServer startServer() throws IOException {
        MockWebServer server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return server;
    }

    public static String address(MockWebServer server) {
        // The trailing slash lets callers append relative paths.
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /**
     * Each message as "gameObject.method: message".
     */
    public static List<String> unityMessages() {
        List<String> messages = new ArrayList<>();
        // ShadowLog keeps entries until cleared, so this lists every message since the last clear.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG)) {
            messages.add(item.msg);
        }
        return messages;
    }

    public static void idleMain() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        // Counted, not timed: Robolectric's clock stands still while the test waits.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Each round idles the main looper, so work posted there during the sleep runs before
            // the next check.
            idleMain();
        }
        // The condition is checked once more after the loop, so the failure names what did not
        // happen within 500 rounds of 20 ms.
        assertTrue(what, condition.getAsBoolean());
    }
}
