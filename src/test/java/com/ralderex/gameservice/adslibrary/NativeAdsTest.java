/*
 * Exercises the native-ad path the way Unity drives it through UnityUtil. A JSON config enables a
 * network and maps placement keys to unit ids, and idling the main looper loads an ad.
 * showNativeAd then opens a dialog that reports show, click and finish back to Unity, and
 * dismissal fetches a replacement. Each test starts from a fresh AdsManager and an empty log, so
 * message lists count from zero. The dispatcher test calls PlacementDispatcher directly to pin its
 * queueing and impression-cap rules, and the last test loads an icon from a local server through
 * ImageUtils.
 */
package com.ralderex.gameservice.adslibrary;

import static com.ralderex.gameservice.UnityTestSupport.await;
import static com.ralderex.gameservice.UnityTestSupport.idleMain;
import static com.ralderex.gameservice.UnityTestSupport.launch;
import static com.ralderex.gameservice.UnityTestSupport.startServer;
import static com.ralderex.gameservice.UnityTestSupport.unityMessages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralderex.gameservice.R;
import com.ralderex.gameservice.adslibrary.translator.PlacementDispatcher;
import com.ralderex.gameservice.adslibrary.util.ImageUtils;
import com.ralderex.gameservice.service.tbc.CustomActivity;
import com.ralderex.gameservice.service.tbc.UnityUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Arrays;

import okio.Buffer;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {
    /**
     * The %s sits just before the placement key, so a test can splice in an extra key such as a
     * config object; formatting with an empty string gives the plain config with two placements.
     */
    private static final String TWO_PLACEMENTS = "{\"native_ads_config\":{\"admob\":{\"enable\":true,\"priority\":1,"
            + "%s\"placement\":{\"plane_box\":\"unit/plane\",\"so_home\":\"unit/home\"}}}}";

    @Before
    public void launchWithNewAdsManager() throws Exception {
        // AdsManager is a process singleton; each test starts from a new one as a new process would.
        Field instance = AdsManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        launch();
        // The launch closes a dialog that an earlier test left open; its message is not this test's.
        idleMain();
        // Starting from an empty log lets the tests compare whole message lists and fixed
        // positions.
        ShadowLog.clear();
    }

    @Test
    public void initFillsPlaneBoxOnly() {
        UnityUtil.initNativeAds(String.format(TWO_PLACEMENTS, ""));
        // The fill is posted rather than done inline, so it reads false until the main looper
        // idles.
        assertFalse(UnityUtil.IsNativeAdFilled("plane_box"));
        idleMain();
        assertTrue(UnityUtil.IsNativeAdFilled("plane_box"));
        // so_reward appears nowhere in the config, so it stays unfilled.
        assertFalse(UnityUtil.IsNativeAdFilled("so_reward"));
    }

    @Test
    public void disabledUnknownOrMissingConfigConfiguresNothing() {
        // Three rejected configs in a row: enable set to false, a network name the code does not
        // know, and no native_ads_config at all. After idling, none of them has filled plane_box.
        UnityUtil.initNativeAds(String.format(TWO_PLACEMENTS, "").replace("\"enable\":true", "\"enable\":false"));
        UnityUtil.initNativeAds(String.format(TWO_PLACEMENTS, "").replace("admob", "other_network"));
        UnityUtil.initNativeAds("{}");
        idleMain();
        assertFalse(UnityUtil.IsNativeAdFilled("plane_box"));
    }

    @Test
    public void shownAdReportsShowClickAndFinish() {
        UnityUtil.initNativeAds(String.format(TWO_PLACEMENTS, ""));
        idleMain();
        UnityUtil.showNativeAd("{\"placement_key\":\"plane_box\",\"show_desc\":true}");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The expected title contains unit/plane, the id the config gives plane_box, which ties
        // the shown ad to that mapping.
        assertEquals("Test ad unit/plane", text(dialog, R.id.ad_title_tv));
        assertEquals("Open", text(dialog, R.id.ad_action_tv));
        // show_desc true makes both the content text and the words row visible.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ad_content_tv).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ad_words_ll).getVisibility());
        assertEquals(Arrays.asList("Platform_oc.OnNativeAdShow: plane_box"), unityMessages());

        dialog.findViewById(R.id.ad_action_tv).performClick();
        assertEquals("Platform_oc.OnNativeAdClick: plane_box", unityMessages().get(1));

        UnityUtil.DismissNativeAdDialog();
        idleMain();
        assertFalse(dialog.isShowing());
        // The finish report carries an empty payload after the colon and only appears once the
        // main looper idles.
        assertEquals("Platform_oc.OnNativeAdFinished: ", unityMessages().get(2));
        assertTrue("a replacement is fetched", UnityUtil.IsNativeAdFilled("plane_box"));
    }

    @Test
    public void hiddenAdClosesWhenTheActivityResumes() {
        UnityUtil.initNativeAds(String.format(TWO_PLACEMENTS, ""));
        idleMain();
        // is_hide true gives a layout with view_hide_ad and no action button, so there is nothing
        // to click.
        UnityUtil.showNativeAd("{\"placement_key\":\"plane_box\",\"is_hide\":true}");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.view_hide_ad));
        assertNull(dialog.findViewById(R.id.ad_action_tv));

        // A second CustomActivity going through pause and resume is enough to close the hidden ad
        // and report finish.
        Robolectric.buildActivity(CustomActivity.class).setup().pause().resume();
        idleMain();
        assertFalse(dialog.isShowing());
        assertTrue(unityMessages().contains("Platform_oc.OnNativeAdFinished: "));
    }

    @Test
    public void dialogWithoutAdDismissesItself() {
        // No init has run, so nothing is loaded; the dialog still opens, closes itself on the next
        // idle and reports finish without any show.
        UnityUtil.showNativeAd("{\"placement_key\":\"plane_box\"}");
        idleMain();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Arrays.asList("Platform_oc.OnNativeAdFinished: "), unityMessages());
    }

    @Test
    public void impressionCapStopsFurtherFetches() {
        // The cap arrives as the string "1"; after the one impression below, no replacement is
        // fetched, unlike in the uncapped show test.
        UnityUtil.initNativeAds(String.format(TWO_PLACEMENTS, "\"config\":{\"max_impression_count\":\"1\"},"));
        idleMain();
        UnityUtil.showNativeAd("{\"placement_key\":\"plane_box\"}");
        idleMain();
        assertTrue(unityMessages().contains("Platform_oc.OnNativeAdShow: plane_box"));
        assertFalse(UnityUtil.IsNativeAdFilled("plane_box"));
    }

    @Test
    public void dispatcherQueuesKeysUntilTheirAdArrives() {
        PlacementDispatcher dispatcher = new PlacementDispatcher();
        // Before configurePlacementModels, any lookup returns null rather than throwing.
        assertNull("no placement is configured yet", dispatcher.getPlacementIdsAndEnqueueKey("plane_box", AdsPlatform.ADMOB));
        // The last argument is each model's impression cap: 2 for plane_box, 5 for so_home.
        dispatcher.configurePlacementModels(Arrays.asList(
                new PlacementModel(AdsPlatform.ADMOB, "plane_box", "unit/plane", 2),
                new PlacementModel(AdsPlatform.ADMOB, "so_home", "unit/home", 5)));

        // Looking up the id also queues the key, which is what the next two calls find.
        assertEquals("unit/plane", dispatcher.getPlacementIdsAndEnqueueKey("plane_box", AdsPlatform.ADMOB));
        assertEquals(AdsPlatform.ADMOB, dispatcher.getPlatformWithPlacementIdStillInQueue("unit/plane"));
        assertEquals("plane_box", dispatcher.dequeuePlacementKeyById("unit/plane", AdsPlatform.ADMOB));
        // A second dequeue on an empty queue returns an empty string, not null.
        assertEquals("", dispatcher.dequeuePlacementKeyById("unit/plane", AdsPlatform.ADMOB));
        assertNull(dispatcher.getPlatformWithPlacementIdStillInQueue("unit/plane"));

        // Each overlayImpressions call counts one impression for the platform. After one, so_home
        // is still served; after two it is refused, although its own cap is 5.
        dispatcher.overlayImpressions(AdsPlatform.ADMOB);
        assertEquals("unit/home", dispatcher.getPlacementIdsAndEnqueueKey("so_home", AdsPlatform.ADMOB));
        dispatcher.overlayImpressions(AdsPlatform.ADMOB);
        assertNull("the first model's cap of 2 holds", dispatcher.getPlacementIdsAndEnqueueKey("so_home", AdsPlatform.ADMOB));
    }

    @Test
    public void iconUrlIsLoadedIntoTheView() throws Exception {
        MockWebServer server = startServer();
        // Flag 0 is Base64.DEFAULT; the decoded bytes are served as the body of the one image
        // request.
        Buffer png = new Buffer().write(android.util.Base64.decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0));
        server.enqueue(new MockResponse().setBody(png));
        ImageView icon = new ImageView(launch());

        ImageUtils.fitIntoImageView(icon.getContext(), "http://127.0.0.1:" + server.getPort() + "/icon.png",
                R.drawable.ad_icon_holder, icon);
        // The placeholder resource is set at once, before the download finishes.
        assertEquals(R.drawable.ad_icon_holder, shadowOf(icon.getDrawable()).getCreatedFromResId());
        // Polls until a BitmapDrawable that was not built from the placeholder resource is set,
        // meaning the downloaded image has landed.
        await("the icon arrives", () -> icon.getDrawable() instanceof BitmapDrawable
                && shadowOf(icon.getDrawable()).getCreatedFromResId() != R.drawable.ad_icon_holder);
        server.shutdown();
    }

    /**
     * Casts to TextView, so the id must name a TextView in the dialog's current layout; an absent
     * id gives a NullPointerException.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
