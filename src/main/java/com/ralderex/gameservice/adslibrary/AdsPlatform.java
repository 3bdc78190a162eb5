/*
 * Maps the names used in the ad config to platforms; CommonUtils skips any config entry whose name
 * fromConfigName does not find.
 */
package com.ralderex.gameservice.adslibrary;

/**
 * The ad networks the library loads native ads from, by their name in native_ads_config.
 */
public enum AdsPlatform {
    ADMOB("admob");

    private final String configName;

    AdsPlatform(String configName) {
        this.configName = configName;
    }

    /**
     * Null for a name the library does not know.
     */
    public static AdsPlatform fromConfigName(String name) {
        for (AdsPlatform platform : values()) {
            // The match is exact and case-sensitive, and a null name matches nothing because
            // equals is called on the constant's name.
            if (platform.configName.equals(name)) {
                return platform;
            }
        }
        return null;
    }
}
