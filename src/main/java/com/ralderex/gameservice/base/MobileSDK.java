/*
 * Sets up the SDK and hands out its network services. initWithAppAuth stores the application
 * context and app details in MobileSDKInitalCache and starts the device and advertising-id
 * lookups. It then builds one Retrofit client with a Gson converter on the server address, clears
 * the cached services and registers the constructors of TbcService and UserService. getService
 * builds each registered service on its first request by calling its Retrofit constructor
 * reflectively, and caches it by class name. Both methods are synchronized on the class, so a
 * service is never built while init is replacing the client.
 */
package com.ralderex.gameservice.base;

import android.content.Context;
import android.util.Log;

import com.ralderex.gameservice.common.cache.MobileSDKInitalCache;
import com.ralderex.gameservice.common.util.DeviceHelper;
import com.ralderex.gameservice.common.util.GooglePlayAdvertiseIdListener;
import com.ralderex.gameservice.common.util.GooglePlayServiceHelper;
import com.ralderex.gameservice.service.tbc.TbcService;
import com.ralderex.gameservice.service.user.UserService;
import com.ralderex.gameservice.service.user.pojo.AppInitParam;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MobileSDK {

    /**
     * Keyed by class name and filled only by initConstructorMap, so it stays empty until the first
     * init.
     */
    private static final Map<String, Constructor> CONSTRUCTORS = new HashMap<>();
    private static final Map<String, Object> SERVICES = new HashMap<>();
    private static Retrofit retrofit;

    /**
     * The service of the given class, built once on init's server address; null before init or
     * for a class that is not one of the SDK's services.
     */
    public static synchronized <T> T getService(Class<T> type) {
        Object service = SERVICES.get(type.getName());
        Constructor constructor = CONSTRUCTORS.get(type.getName());
        // Builds each service at most once per init; a class without a registered constructor
        // falls through and returns null.
        if (service == null && constructor != null) {
            try {
                service = constructor.newInstance(retrofit);
            } catch (ReflectiveOperationException e) {
                // A constructor that throws or cannot be called surfaces as an unchecked
                // IllegalStateException.
                throw new IllegalStateException(e);
            }
            SERVICES.put(type.getName(), service);
        }
        return type.cast(service);
    }

    private static void initConstructorMap() {
        try {
            CONSTRUCTORS.put(TbcService.class.getName(), TbcService.class.getConstructor(Retrofit.class));
            CONSTRUCTORS.put(UserService.class.getName(), UserService.class.getConstructor(Retrofit.class));
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }

    public static synchronized void initWithAppAuth(AppInitParam param) {
        Context context = param.getContext().getApplicationContext();
        MobileSDKInitalCache cache = MobileSDKInitalCache.getInstance();
        cache.setCtx(context);
        cache.setServerAddress(param.getServerAddress());
        cache.setClientName(param.getClientName());
        cache.setVersionName(param.getVersionName());
        DeviceHelper.init(context);
        // The advertising id result is only logged here; nothing in this method waits for it.
        GooglePlayServiceHelper.getInstance().getAdvertisingId(context, new GooglePlayAdvertiseIdListener() {
            @Override
            public void onGooglePlayAdvertiseIdGet(String advertiseId, boolean isLimitAdTracking) {
                Log.d("MobileSDK", "advertise id arrived");
            }

            @Override
            public void onFailed() {
                Log.e("MobileSDK", "advertise id failed");
            }
        });
        retrofit = new Retrofit.Builder()
                .baseUrl(param.getServerAddress())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Dropping earlier instances makes services requested after a re-init use the new
        // Retrofit; instances already handed out keep the old one.
        SERVICES.clear();
        initConstructorMap();
    }

}
