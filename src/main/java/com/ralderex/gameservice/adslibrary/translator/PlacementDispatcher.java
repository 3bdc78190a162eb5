/*
 * Routes ad placement requests per platform. configurePlacementModels fills a placement-key-to-id
 * table and an impression cap for each platform. getPlacementIdsAndEnqueueKey looks up an id while
 * the platform is under its cap and queues the requesting key under that id.
 * dequeuePlacementKeyById later takes one queued key back out for a given id. overlayImpressions
 * counts shown impressions, and needEnqueueAtPlatform compares that count with the cap, so once
 * the cap is reached lookups return null and nothing more is queued. All of this state lives in
 * four maps that these methods share.
 */
package com.ralderex.gameservice.adslibrary.translator;

import com.ralderex.gameservice.adslibrary.AdsPlatform;
import com.ralderex.gameservice.adslibrary.PlacementModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PlacementDispatcher {

    private Map<AdsPlatform, Integer> maxImpressionMap = new HashMap<>();//AdsPlatform -> max_count
    private Map<AdsPlatform, Integer> platformImpressionMap = new HashMap<>();//AdsPlatform -> impression_count
    public Map<AdsPlatform, Map<String, String>> platformPlacementInfoTable = new HashMap<>();//AdsPlatform -> (placement_key -> placement_id)
    private Map<AdsPlatform, Map<String, Set<String>>> platformPlacementRegistrationTable = new HashMap<>();//AdsPlatform -> (placement_id -> key_set)

    public void configurePlacementModels(List<PlacementModel> placementModels) {
        for (PlacementModel placementModel : placementModels) {
            AdsPlatform adsPlatform = placementModel.getAdsPlatform();
            Map<String, String> placementInfoSubTable = platformPlacementInfoTable.get(adsPlatform);
            if (placementInfoSubTable == null) {
                placementInfoSubTable = new HashMap<>();
                platformPlacementInfoTable.put(adsPlatform, placementInfoSubTable);
            }
            // A repeated placement key for the same platform overwrites the id stored for it
            // earlier.
            placementInfoSubTable.put(placementModel.getPlacementKey(), placementModel.getPlacementId());

            // Only the first model seen for a platform sets its cap; a later model with a
            // different max count is ignored, and calling configure again keeps the earlier cap.
            if (maxImpressionMap.get(adsPlatform) == null) {
                int maxImpression = placementModel.getMaxImpressionCount();
                maxImpressionMap.put(adsPlatform, maxImpression);
            }
        }
    }

    /**
     * Returns null both when the platform has reached its cap and when the key has no id; only the
     * first case skips queuing.
     */
    public String getPlacementIdsAndEnqueueKey(String placementKey, AdsPlatform adsPlatform) {
        String placementId=null;
        if (needEnqueueAtPlatform(adsPlatform)){
            // A key not configured for the platform, or a platform with no placements, yields a
            // null id, and the key is then queued under that null id.
            Map<String, String> placementInfoSubTable = platformPlacementInfoTable.get(adsPlatform);
            placementId=placementInfoSubTable==null?null:placementInfoSubTable.get(placementKey);
            enqueueKey(placementKey,adsPlatform,placementId);
        }
        return placementId;
    }

    private void enqueueKey(String placementKey, AdsPlatform adsPlatform, String placementId) {
        Map<String, Set<String>> placementRegistrationSubTable = platformPlacementRegistrationTable.get(adsPlatform);
        if (placementRegistrationSubTable == null) {
            placementRegistrationSubTable = new HashMap<>();
            platformPlacementRegistrationTable.put(adsPlatform, placementRegistrationSubTable);
        }
        // A HashMap accepts a null key, so keys whose id was not found share one null-id bucket;
        // the Set drops a key queued twice under the same id.
        Set<String> placementIdKeys = placementRegistrationSubTable.get(placementId);
        if (placementIdKeys == null) {
            placementIdKeys = new HashSet<>();
            placementRegistrationSubTable.put(placementId, placementIdKeys);
        }
        placementIdKeys.add(placementKey);
    }

    /**
     * Iterates a HashMap, so when several platforms hold the id, the one returned depends on hash
     * order rather than on when the keys were queued; an emptied set counts as not queued.
     */
    public AdsPlatform getPlatformWithPlacementIdStillInQueue(String placementId) {
        for (Map.Entry<AdsPlatform, Map<String, Set<String>>> entry : platformPlacementRegistrationTable.entrySet()) {
            Set<String> keys = entry.getValue().get(placementId);
            if (keys != null && keys.size() > 0) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * Returns an empty string, not null, when nothing is queued for the id on that platform.
     */
    public String dequeuePlacementKeyById(String placementId, AdsPlatform adsPlatform) {
        String placementKey="";

        Map<String, Set<String>> placementRegistrationSubTable = platformPlacementRegistrationTable.get(adsPlatform);
        if (placementRegistrationSubTable == null) {
             return placementKey;
        }
        Set<String> keys= placementRegistrationSubTable.get(placementId);
        if (keys==null||keys.isEmpty()){
            return  placementKey;
        }

        List<String> keyList=new ArrayList<>();
        keyList.addAll(keys);
        final Map<String, String> map = platformPlacementInfoTable.get(adsPlatform);
        // Orders the queued keys by where each key appears inside its own configured id string.
        // For key "b" with id "b1" (index 0) and key "a" with id "xa" (index 1), "b" comes out
        // first, and a key absent from its id scores -1 and sorts ahead of both.
        Collections.sort(keyList, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                int ix1 = map.get(o1).indexOf(o1);//cannot larger than length
                int ix2 = map.get(o2).indexOf(o2);
                return ix1 - ix2;
            }
        });
        placementKey=keyList.get(0);
        // Only the chosen key leaves the set; the set stays in the table even when empty, and
        // getPlatformWithPlacementIdStillInQueue then treats the id as no longer queued.
        keys.remove(placementKey);
        return placementKey;
    }

    /**
     * 覆盖展示曝光
     */
    public void overlayImpressions(AdsPlatform adsPlatform) {
        if (adsPlatform!=null) {
            Integer imprCount = platformImpressionMap.get(adsPlatform);
            // A missing count starts at 1, and every later call adds one with no upper limit here.
            platformImpressionMap.put(adsPlatform, imprCount==null?1:++imprCount);
        }
    }


    private boolean needEnqueueAtPlatform(AdsPlatform adsPlatform) {
        Integer maxCount=maxImpressionMap.get(adsPlatform);
        // A platform never configured gets -1, which, like a configured max of -1, means no cap.
        maxCount=maxCount==null?-1:maxCount;
        Integer impressionCount=platformImpressionMap.get(adsPlatform);
        impressionCount=impressionCount==null?0:impressionCount;
        // For example, with a cap of 3, after three overlayImpressions calls the count is 3 and
        // this returns false; a cap of 0 returns false from the start.
        if (maxCount==-1||(impressionCount< maxCount)){
            return true;
        }
        return false;
    }
}
