/*
 * Robolectric tests that drive UnityUtil and the SDK services against a MockWebServer, checking
 * request paths and JSON bodies, the init cache, the resend of stored failed purchases, how server
 * errors reach callbacks, and the device, advertise-id and shared-preference readers. Each test
 * gets a fresh activity and server from startGame, and the stored user id makes every expected
 * path end in /u1. Most tests call UnityUtil.init before any SDK call, since the client name,
 * server address and context come from it. Queued responses are served in enqueue order and read
 * back with takeRequest; answers that arrive on other threads are waited for with await or
 * RecordingCallback.
 */
package com.ralderex.gameservice.service.tbc;

import static com.ralderex.gameservice.UnityTestSupport.address;
import static com.ralderex.gameservice.UnityTestSupport.await;
import static com.ralderex.gameservice.UnityTestSupport.launch;
import static com.ralderex.gameservice.UnityTestSupport.startServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralderex.gameservice.base.Callback;
import com.ralderex.gameservice.base.MobileSDK;
import com.ralderex.gameservice.common.cache.MobileSDKInitalCache;
import com.ralderex.gameservice.common.util.BaseSharedPreferences;
import com.ralderex.gameservice.network.ActionException;
import com.ralderex.gameservice.service.game.scratchplus.request.PlayStratchPlusReq;
import com.ralderex.gameservice.service.game.scratchplus.response.PlayStratchPlusResp;
import com.ralderex.gameservice.service.tbc.request.TbcPurchaseReq;
import com.ralderex.gameservice.service.tbc.response.ReportFailRequestService;
import com.ralderex.gameservice.service.user.UserService;
import com.ralderex.gameservice.service.user.pojo.SimpleUserInfo;
import com.ralderex.gameservice.service.user.request.UpdateUserRequest;
import com.ralderex.gameservice.service.user.response.UpdateUserResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class ServerCallsTest {
    /**
     * Created anew for every test; app is its application context, used for init checks and for
     * stored failed requests.
     */
    private CustomActivity activity;
    private Context app;
    private MockWebServer server;

    @Before
    public void startGame() throws Exception {
        activity = launch();
        app = activity.getApplicationContext();
        // One server per test, shut down in stopServer, so queued responses and recorded requests
        // never carry over between tests.
        server = startServer();
        // commit() writes synchronously, so the id is stored before any call reads it; every path
        // the tests expect ends in this id, e.g. /purchase/u1.
        app.getSharedPreferences("default", Context.MODE_PRIVATE).edit().putString("user_id", "u1").commit();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void initFillsCacheAndResendsStoredPurchase() throws Exception {
        TbcPurchaseReq purchase = purchase("order-1");
        // Stored before init, so the resend service that init starts finds this purchase.
        UnityUtil.SaveFailedRequest(app, purchase);
        // Reply for the resend; this success is what lets the purchase be removed from storage.
        server.enqueue(new MockResponse().setBody("{\"user\":{\"coins\":5}}"));

        UnityUtil.init("game", address(server));
        MobileSDKInitalCache cache = MobileSDKInitalCache.getInstance();
        assertSame(app, cache.getCtx());
        assertEquals(address(server), cache.getServerAddress());
        assertEquals("game", cache.getClientName());
        assertEquals("1.0", cache.getVersionName());

        // init only records the service start and Robolectric does not run it by itself, so the
        // test starts it here.
        runResendService();
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("/purchase/u1", request.getPath());
        // The body must equal the purchase's Gson form, so the stored purchase is resent
        // unchanged.
        assertEquals(new Gson().toJson(purchase), request.getBody().readUtf8());
        // Removal happens off the test thread after the reply, hence polling instead of a direct
        // check.
        await("the resent purchase is removed", () -> UnityUtil.LoadFailedRequest(app).isEmpty());
    }

    @Test
    public void failedResendKeepsThePurchase() throws Exception {
        UnityUtil.SaveFailedRequest(app, purchase("order-2"));
        // A 500 makes the resend fail, so the purchase must stay stored.
        server.enqueue(new MockResponse().setResponseCode(500));

        UnityUtil.init("game", address(server));
        runResendService();
        // Waiting for the request makes sure the 500 has been served before the checks below.
        server.takeRequest(10, TimeUnit.SECONDS);
        // The log under this tag shows that the failure was handled, and only then is the stored
        // list counted.
        await("the failure is reported", () -> !ShadowLog.getLogsForTag("ReportFailRequest").isEmpty());
        // Exactly one entry: a failed resend neither drops the purchase nor stores it twice.
        assertEquals(1, UnityUtil.LoadFailedRequest(app).size());
    }

    @Test
    public void diamondsReachTheServer() throws Exception {
        UnityUtil.init("game", address(server));
        // One response for each diamond call below; they are consumed in this order.
        server.enqueue(new MockResponse());
        server.enqueue(new MockResponse());

        // updateDiamond takes its count from a JSON string and syncDiamond as an int; both post to
        // /diamond/u1 and differ in the action field.
        UnityUtil.updateDiamond("Platform_oc", "{\"count\":12}");
        JsonObject update = body(server.takeRequest(10, TimeUnit.SECONDS), "/diamond/u1");
        assertEquals("update_diamond_count", update.get("action").getAsString());
        assertEquals(12, update.get("count").getAsInt());
        assertEquals("game", update.get("client_name").getAsString());
        assertEquals("1.0", update.get("client_version").getAsString());
        assertTrue(update.get("timestamp").getAsLong() > 0);

        UnityUtil.syncDiamond("Platform_oc", 30);
        JsonObject sync = body(server.takeRequest(10, TimeUnit.SECONDS), "/diamond/u1");
        assertEquals("sync_diamond_count", sync.get("action").getAsString());
        assertEquals(30, sync.get("count").getAsInt());
        assertEquals("game", sync.get("client_name").getAsString());
        assertTrue(sync.get("timestamp").getAsLong() > 0);
    }

    @Test
    public void installCategoryReachesTheUser() throws Exception {
        UnityUtil.init("game", address(server));
        server.enqueue(new MockResponse().setBody("{}"));

        // The second argument must come back as user.category in an update_user request to
        // /user/u1; the first argument is not checked.
        UnityUtil.reportAppFlyerHelper("key", "Facebook Ads");
        JsonObject update = body(server.takeRequest(10, TimeUnit.SECONDS), "/user/u1");
        assertEquals("update_user", update.get("action").getAsString());
        assertEquals("Facebook Ads", update.getAsJsonObject("user").get("category").getAsString());
    }

    @Test
    public void userCallMapsJsonBothWays() throws Exception {
        UnityUtil.init("game", address(server));
        // The reply uses snake_case keys (user_id, paypal_email), which must map to the camelCase
        // fields checked below.
        server.enqueue(new MockResponse().setBody("{\"user\":{\"user_id\":\"u1\",\"coins\":120,\"paypal_email\":\"p@x\"}}"));
        UpdateUserRequest request = new UpdateUserRequest();
        // The two arguments must be sent as email and paypal_email, in that order.
        request.user = new SimpleUserInfo("a@x", "p@x");

        RecordingCallback<UpdateUserResponse> callback = new RecordingCallback<>();
        // Asynchronous call: the sent request is checked first, then the callback is awaited,
        // since handle may run only after the reply is served.
        MobileSDK.getService(UserService.class).updateUser("u1", request, callback);
        JsonObject sent = body(server.takeRequest(10, TimeUnit.SECONDS), "/user/u1");
        assertEquals("a@x", sent.getAsJsonObject("user").get("email").getAsString());
        assertEquals("p@x", sent.getAsJsonObject("user").get("paypal_email").getAsString());

        callback.await();
        assertEquals("u1", callback.result.user.userId);
        assertEquals(120, callback.result.user.coins);
        assertEquals("p@x", callback.result.user.paypalEmail);
    }

    @Test
    public void scratchPlusModelsUseTheirJsonKeys() {
        // No request is made here; init is still needed because the request must carry client_name
        // "game", which comes from init.
        UnityUtil.init("game", address(server));
        PlayStratchPlusReq play = new PlayStratchPlusReq("2");
        play.cardType = "gold";
        play.cardId = "c7";
        JsonObject sent = new Gson().toJsonTree(play).getAsJsonObject();
        assertEquals("2", sent.get("version").getAsString());
        assertEquals("gold", sent.get("card_type").getAsString());
        assertEquals("c7", sent.get("card_id").getAsString());
        assertEquals("game", sent.get("client_name").getAsString());

        // Checks the reverse mapping: is_big_win to isBigWin and the user object to fullyUserInfo.
        PlayStratchPlusResp played = new Gson().fromJson(
                "{\"reward\":50,\"is_big_win\":true,\"user\":{\"coins\":70}}", PlayStratchPlusResp.class);
        assertEquals(50, played.reward);
        assertTrue(played.isBigWin);
        assertEquals(70, played.fullyUserInfo.coins);
    }

    @Test
    public void serverErrorsReachTheCallbackWithTheirText() throws Exception {
        UnityUtil.init("game", address(server));
        // A custom status line with code 601; with the 500 below, the two purchaseError calls get
        // these replies in order.
        server.enqueue(new MockResponse().setStatus("HTTP/1.1 601 User not found"));
        server.enqueue(new MockResponse().setResponseCode(500));

        assertEquals("User not found!", purchaseError(601).getMessage());
        assertNull(purchaseError(500).getMessage());

        // A server that is started and then shut down gives an address nothing listens on, so the
        // call cannot connect and must end in CONNECT_FAILED.
        MockWebServer closed = startServer();
        closed.shutdown();
        UnityUtil.init("game", address(closed));
        assertEquals("Connect failed", purchaseError(ActionException.CONNECT_FAILED).getMessage());
    }

    @Test
    public void deviceInfoHoldsTheDeviceReadings() {
        // device_model is expected as manufacturer, a space, then model: "Acme" and "X1" give
        // "Acme X1".
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("X1");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");

        JsonObject info = new Gson().fromJson(UnityUtil.getDeviceInfo(), JsonObject.class);
        // Robolectric's default locale is en-US, so the country read is US.
        assertEquals("US", info.get("country").getAsString());
        assertEquals(java.util.TimeZone.getDefault().getID(), info.get("time_zone").getAsString());
        assertEquals("Acme X1", info.get("device_model").getAsString());
        assertEquals("a1b2", info.get("android_id").getAsString());
        assertEquals(Build.VERSION.RELEASE, info.get("system_version").getAsString());
        assertEquals("Without_NetHelper", info.get("network_config").getAsString());
    }

    @Test
    public void advertiseIdArrivesAfterInit() throws Exception {
        UnityUtil.init("game", address(server));
        // The stub's id is fixed for the process, so this value must match the one the SDK reads;
        // it is polled because it arrives after init returns.
        String id = AdvertisingIdClient.getAdvertisingIdInfo(app).getId();
        await("the advertise id arrives", () -> id.equals(UnityUtil.getAdvertiseId()));
    }

    @Test
    public void sharedPreferencesNeedInit() {
        // Without a context the getters must return defaults ("", false, 0, 0L) instead of
        // throwing.
        MobileSDKInitalCache.getInstance().setCtx(null);
        assertEquals("", BaseSharedPreferences.getString("name"));
        assertFalse(BaseSharedPreferences.getBoolean("flag"));
        assertEquals(0, BaseSharedPreferences.getInt("count"));
        assertEquals(0L, BaseSharedPreferences.getLong("time"));

        // init puts the context back, as the first test's getCtx check shows, so the values below
        // are written and read back.
        UnityUtil.init("game", address(server));
        BaseSharedPreferences.setString("name", "ann");
        BaseSharedPreferences.setBoolean("flag", true);
        BaseSharedPreferences.setInt("count", 3);
        BaseSharedPreferences.setLong("time", 9L);
        assertEquals("ann", BaseSharedPreferences.getString("name"));
        assertTrue(BaseSharedPreferences.getBoolean("flag"));
        assertEquals(3, BaseSharedPreferences.getInt("count"));
        assertEquals(9L, BaseSharedPreferences.getLong("time"));
    }

    private static TbcPurchaseReq purchase(String orderId) {
        // The token is built from the order id, e.g. "order-1" gives "token-order-1", so each
        // purchase's body differs.
        TbcPurchaseReq purchase = new TbcPurchaseReq();
        purchase.action = "purchase";
        purchase.sku = "diamonds_100";
        purchase.orderId = orderId;
        purchase.purchaseToken = "token-" + orderId;
        return purchase;
    }

    /**
     * Android runs the resend service that init started.
     */
    private void runResendService() {
        // Takes the start intent that init recorded; if init started no service this is null and
        // the next line throws.
        Intent intent = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(ReportFailRequestService.class.getName(), intent.getComponent().getClassName());
        // Flags 0 and start id 1; runs onStartCommand as Android would after the service is
        // created.
        Robolectric.buildService(ReportFailRequestService.class, intent).create().startCommand(0, 1);
    }

    /**
     * Checks the path before parsing; readUtf8 consumes the body, so each request can be read only
     * once.
     */
    private static JsonObject body(RecordedRequest request, String path) {
        assertEquals(path, request.getPath());
        return new Gson().fromJson(request.getBody().readUtf8(), JsonObject.class);
    }

    /**
     * Each call resends a fresh purchase and takes the next queued reply; a success leaves error
     * null, so getErrorCode fails the test.
     */
    private ActionException purchaseError(int expectedCode) throws InterruptedException {
        RecordingCallback<Object> callback = new RecordingCallback<>();
        // The raw Callback cast lets a RecordingCallback<Object> stand where the method expects
        // its own callback type.
        UnityUtil.ResendFailPurchaseRequest(app, purchase("order-3"), (Callback) callback);
        callback.await();
        assertEquals(expectedCode, callback.error.getErrorCode());
        return callback.error;
    }

    /**
     * Records whichever of handle or exception arrives first; countDown before await returns makes
     * the fields written on the callback thread visible to the test thread.
     */
    private static class RecordingCallback<T> implements Callback<T> {
        final CountDownLatch done = new CountDownLatch(1);
        T result;
        ActionException error;

        @Override
        public void handle(T t) {
            result = t;
            done.countDown();
        }

        @Override
        public void exception(ActionException e) {
            error = e;
            done.countDown();
        }

        void await() throws InterruptedException {
            // Fails with "no answer" if neither handle nor exception is called within 10 seconds.
            assertTrue("no answer", done.await(10, TimeUnit.SECONDS));
        }
    }
}
