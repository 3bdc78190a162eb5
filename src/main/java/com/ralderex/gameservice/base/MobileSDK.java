package com.ralderex.gameservice.base;

import com.ralderex.gameservice.service.user.pojo.AppInitParam;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class MobileSDK {

    /**
     * Static cache keyed by string and shared by all callers. It is a plain HashMap, so it is not
     * synchronized.
     */
    private static final Map<String, Constructor> CMAP = new HashMap<>();

    public static <T> T getService(Class<T> type) {
        return null;

    }

    private static void initConstructorMap() {
    }

    public static void initWithAppAuth(AppInitParam param) {
    }

}
