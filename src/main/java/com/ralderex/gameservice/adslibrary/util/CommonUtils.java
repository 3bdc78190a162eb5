/*
 * Turns the server's per-platform native ad config into PlacementModels and configures AdsManager
 * with them. Entries are sorted by ascending priority value, so the platform list AdsManager
 * builds, and with it its fetch order, follows that order. Unknown, disabled and placement-less
 * platforms are dropped before any model is built.
 */
package com.ralderex.gameservice.adslibrary.util;

import android.app.Activity;

import com.ralderex.gameservice.adslibrary.AdsManager;
import com.ralderex.gameservice.adslibrary.AdsPlatform;
import com.ralderex.gameservice.adslibrary.PlacementModel;
import com.ralderex.gameservice.service.user.pojo.AdPlatformConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class CommonUtils {
    /**
     * The key of a platform's config that caps its impressions; without it there is no cap.
     */
    public static final String MAX_IMPRESSION_COUNT = "max_impression_count";

    /**
     * Hands AdsManager one PlacementModel per placement of each enabled platform that the library
     * knows, in ascending priority order.
     */
    public static void configNativeAds(Activity activity, Map<String, AdPlatformConfig> nativeAdsConfigs) {
        List<Map.Entry<String, AdPlatformConfig>> platformConfigs = new ArrayList<>(nativeAdsConfigs.entrySet());
        Collections.sort(platformConfigs, new Comparator<Map.Entry<String, AdPlatformConfig>>() {
            @Override
            public int compare(Map.Entry<String, AdPlatformConfig> o1, Map.Entry<String, AdPlatformConfig> o2) {
                // A lower value sorts first: for example, entries with priorities 2 and 1 put the
                // priority 1 platform ahead.
                return o1.getValue().priority - o2.getValue().priority;
            }
        });
        List<PlacementModel> placementModels = new ArrayList<>();
        for (Map.Entry<String, AdPlatformConfig> entry : platformConfigs) {
            AdsPlatform adsPlatform = AdsPlatform.fromConfigName(entry.getKey());
            AdPlatformConfig config = entry.getValue();
            if (adsPlatform == null || !config.enable || config.placementMap == null) {
                continue;
            }
            // A missing bundle and a missing key both mean no cap.
            String cap = config.platformBundle == null ? null : config.platformBundle.get(MAX_IMPRESSION_COUNT);
            // A cap of "5" becomes 5; a value that is not an integer throws NumberFormatException
            // and stops the whole configuration.
            int maxImpressionCount = cap == null ? -1 : Integer.parseInt(cap);
            // One model per key-to-id entry; the map's iteration order sets the model order within
            // a platform.
            for (Map.Entry<String, String> placement : config.placementMap.entrySet()) {
                placementModels.add(new PlacementModel(adsPlatform, placement.getKey(), placement.getValue(),
                        maxImpressionCount));
            }
        }
        AdsManager.getInstance().configurePlacementModels(activity, placementModels);
    }
}
