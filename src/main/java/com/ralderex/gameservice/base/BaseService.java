package com.ralderex.gameservice.base;

import retrofit2.Call;
import retrofit2.Response;

public abstract class BaseService {

    /**
     * Starts the Retrofit call asynchronously, so enqueue returns at once and results arrive on a
     * callback.
     */
    protected void enqueueRetrofitCall(Call call, retrofit2.Callback callback) {
        call.enqueue(new retrofit2.Callback() {
            @Override
            public void onResponse(Call call, Response response) {
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }
        });
    }
}
