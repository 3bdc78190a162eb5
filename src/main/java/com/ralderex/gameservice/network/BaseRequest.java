/*
 * Gson base for request bodies; subclasses add their own fields, and the Retrofit services post
 * the whole object as JSON.
 */
package com.ralderex.gameservice.network;

import com.google.gson.annotations.SerializedName;
import com.ralderex.gameservice.common.cache.MobileSDKInitalCache;

/**
 * Fields every request to the game server carries. The client name and version come from the
 * cache that MobileSDK.initWithAppAuth fills, and the timestamp is the creation time.
 */
public class BaseRequest {

    @SerializedName("action")
    public String action;

    /**
     * Field initializers run on every construction, so each request reads the cache when it is
     * created, not when it is sent.
     */
    @SerializedName("client_name")
    public String clientName = MobileSDKInitalCache.getInstance().getClientName();

    @SerializedName("client_version")
    public String clientVersion = MobileSDKInitalCache.getInstance().getVersionName();

    /**
     * When Gson reads a request back from stored JSON, the stored value overwrites this creation
     * time.
     */
    @SerializedName("timestamp")
    public long timestamp = System.currentTimeMillis();

    @SerializedName("version")
    public String version;

    public BaseRequest() {
    }

    public BaseRequest(String version) {
        this.version = version;
    }
}
