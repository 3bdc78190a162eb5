/*
 * Describes one ad network entry, used in the interstitial, native and video ad lists where
 * entries are found by name; a missing boolean or int key leaves false or 0.
 */
package com.ralderex.gameservice.service.user.pojo;

import com.google.gson.annotations.SerializedName;

public class RCAd {

    @SerializedName("name")
    public String name;

    @SerializedName("enable")
    public boolean enable;

    @SerializedName("order")
    public int order;

    @SerializedName("app_key")
    public String appKey;

    @SerializedName("app_id")
    public String appId;

    @SerializedName("placement_id")
    public String placementId;

    /**
     * Holds several placement ids next to the single placementId; each is read from its own key
     * and either can be null.
     */
    @SerializedName("placement_ids")
    public String[] placementIds;

    @SerializedName("need_reload")
    public boolean needReload;
}
