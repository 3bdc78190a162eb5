/*
 * An immutable value that CommonUtils builds from the server config. AdsManager passes it to
 * PlacementDispatcher and also reads its platform to build its ordered platform list.
 */
package com.ralderex.gameservice.adslibrary;

/**
 * One placement of one platform: its key in the game, its id at the network, and the platform's
 * impression cap (-1 for none).
 */
public class PlacementModel {
    private final AdsPlatform adsPlatform;
    private final String placementKey;
    private final String placementId;
    /**
     * The same value for every placement of a platform, because CommonUtils reads the cap once per
     * platform config.
     */
    private final int maxImpressionCount;

    public PlacementModel(AdsPlatform adsPlatform, String placementKey, String placementId, int maxImpressionCount) {
        this.adsPlatform = adsPlatform;
        this.placementKey = placementKey;
        this.placementId = placementId;
        this.maxImpressionCount = maxImpressionCount;
    }

    public AdsPlatform getAdsPlatform() {
        return adsPlatform;
    }

    public String getPlacementKey() {
        return placementKey;
    }

    public String getPlacementId() {
        return placementId;
    }

    public int getMaxImpressionCount() {
        return maxImpressionCount;
    }
}
