/*
 * A process-wide singleton that turns placement keys into loaded native ads.
 * configurePlacementModels must run first. It stores the application context for AdLoader and
 * records each platform once, in the order the models list them, which is the order fetches try
 * them. fetchNativeAd asks the dispatcher for a placement id on each platform in turn and loads
 * from the first that answers. The load listener maps the id back to its key through the
 * dispatcher, then either hands the ad to the caller or stores it in that key's cache.
 * takeNativeAd drains the cache and starts a callback-less fetch to refill it.
 */
package com.ralderex.gameservice.adslibrary;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.ralderex.gameservice.adslibrary.categories.ReformedNativeAd;
import com.ralderex.gameservice.adslibrary.translator.PlacementDispatcher;
import com.ralderex.gameservice.adslibrary.util.AdCallback;
import com.ralderex.gameservice.adslibrary.util.LoggerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Loads native ads for placement keys and keeps them until they are shown. Ads arrive on the main
 * thread.
 */
public class AdsManager {
    private static AdsManager instance;

    private final PlacementDispatcher placementDispatcher = new PlacementDispatcher();
    /**
     * Each platform appears once, placed where its first model appeared; fetchNativeAd walks this
     * list front to back.
     */
    private final List<AdsPlatform> adsPlatforms = new ArrayList<>();// in priority order
    /**
     * A key with no entry is limited to one cached ad in onNativeAdLoaded.
     */
    private final Map<String, Integer> primaryCacheSizes = new HashMap<>();// placement_key -> size
    /**
     * Ads loaded without a callback, per key, oldest first; takeNativeAd polls from the head.
     */
    private final Map<String, LinkedList<ReformedNativeAd>> nativeAdCache = new HashMap<>();
    /**
     * Null until configurePlacementModels runs; before that the platform list is empty, so a fetch
     * does nothing.
     */
    private Context mContext;

    private AdsManager() {
    }

    /**
     * Only creation is synchronized, so concurrent first calls get one instance; the other methods
     * have no locking.
     */
    public static synchronized AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    public void configurePlacementModels(Context context, List<PlacementModel> placementModels) {
        mContext = context.getApplicationContext();
        placementDispatcher.configurePlacementModels(placementModels);
        for (PlacementModel placementModel : placementModels) {
            // Without this check a platform with several placements would be listed, and tried,
            // several times.
            if (!adsPlatforms.contains(placementModel.getAdsPlatform())) {
                adsPlatforms.add(placementModel.getAdsPlatform());
            }
        }
    }

    /**
     * Up to size loaded ads are kept for the key; an unconfigured key keeps one.
     */
    public void configurePrimaryCache(String placementKey, int size) {
        primaryCacheSizes.put(placementKey, size);
    }

    /**
     * Loads one ad for the key from the first platform that has an id for it and is under its
     * impression cap. The ad goes to the callback, or to the key's cache when there is none.
     */
    public void fetchNativeAd(String placementKey, AdCallback<ReformedNativeAd> callback) {
        for (AdsPlatform adsPlatform : adsPlatforms) {
            // A null id moves on to the next platform. A non-null id pairs with the
            // dequeuePlacementKeyById calls in the load and failure listeners, which map the id
            // back to this key.
            String placementId = placementDispatcher.getPlacementIdsAndEnqueueKey(placementKey, adsPlatform);
            if (placementId != null) {
                loadAdmobAd(adsPlatform, placementId, callback);
                // Only one platform is tried per call; if its load fails, the loop does not resume
                // with the next platform.
                return;
            }
        }
    }

    private void loadAdmobAd(final AdsPlatform adsPlatform, final String placementId,
                             final AdCallback<ReformedNativeAd> callback) {
        // A one-slot array lets the click listener, which is built before the ad exists, see the
        // ad once the content listener stores it; a click reported before that is ignored.
        final ReformedNativeAd[] loaded = new ReformedNativeAd[1];
        new AdLoader.Builder(mContext, placementId)
                .forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                    @Override
                    public void onContentAdLoaded(NativeContentAd ad) {
                        loaded[0] = new ReformedNativeAd(ad, adsPlatform);
                        onNativeAdLoaded(loaded[0], placementId, callback);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        LoggerUtils.e("native ad failed " + placementId + " " + errorCode);
                        // Removes the key queued for this id at fetch time; the caller's callback
                        // is not invoked on failure.
                        placementDispatcher.dequeuePlacementKeyById(placementId, adsPlatform);
                    }

                    @Override
                    public void onAdClicked() {
                        if (loaded[0] != null) {
                            loaded[0].onClicked();
                        }
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    private void onNativeAdLoaded(ReformedNativeAd nativeAd, String placementId, AdCallback<ReformedNativeAd> callback) {
        // An empty key means nothing is pending for this id, and the ad is dropped without
        // reaching the callback or the cache.
        String placementKey = placementDispatcher.dequeuePlacementKeyById(placementId, nativeAd.getAdsPlatform());
        if (TextUtils.isEmpty(placementKey)) {
            return;
        }
        // An ad for a caller skips the cache and its size limit entirely.
        if (callback != null) {
            callback.handle(nativeAd);
            return;
        }
        LinkedList<ReformedNativeAd> cached = nativeAdCache.get(placementKey);
        if (cached == null) {
            cached = new LinkedList<>();
            nativeAdCache.put(placementKey, cached);
        }
        Integer size = primaryCacheSizes.get(placementKey);
        // With size 2 and two ads already cached, a third is dropped rather than replacing one;
        // with no configured size, the first ad is kept and later ones are dropped.
        if (cached.size() < (size == null ? 1 : size)) {
            cached.add(nativeAd);
        }
    }

    /**
     * Only ads stored in the cache count; ads handed straight to a callback never make this true.
     */
    public boolean IsPlacementKeyFilled(String placementKey) {
        List<ReformedNativeAd> cached = nativeAdCache.get(placementKey);
        return cached != null && !cached.isEmpty();
    }

    /**
     * Takes a cached ad for display, which counts an impression for its platform and fetches a
     * replacement; null when the key has none.
     */
    public ReformedNativeAd takeNativeAd(String placementKey) {
        LinkedList<ReformedNativeAd> cached = nativeAdCache.get(placementKey);
        if (cached == null || cached.isEmpty()) {
            return null;
        }
        // poll takes the oldest ad, and the impression is counted at take time, before the ad is
        // bound or shown.
        ReformedNativeAd nativeAd = cached.poll();
        placementDispatcher.overlayImpressions(nativeAd.getAdsPlatform());
        // The refill passes no callback, so its ad lands in this key's cache for the next take.
        fetchNativeAd(placementKey, null);
        return nativeAd;
    }
}
