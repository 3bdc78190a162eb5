package com.ralderex.gameservice.base;

import com.ralderex.gameservice.network.ActionException;

import java.net.SocketTimeoutException;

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
                callback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                callback.onFailure(call, t);
            }
        });
    }

    /**
     * Runs the call and answers through the SDK's callback: a successful body goes to handle, an
     * HTTP error (its status as the code) or a failed connection (-2 timeout, -3 otherwise) to
     * exception.
     */
    protected <T> void enqueue(Call<T> call, final Callback<T> callback) {
        enqueueRetrofitCall(call, new retrofit2.Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful()) {
                    callback.handle(response.body());
                } else {
                    callback.exception(new ActionException(response.code()));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callback.exception(new ActionException(t instanceof SocketTimeoutException
                        ? ActionException.CONNECT_TIMEOUT : ActionException.CONNECT_FAILED));
            }
        });
    }
}
