/*
 * Builds the RetroUserService proxy once from the given Retrofit. updateUser only creates the Call
 * and leaves running it and delivering the result to BaseService.enqueue.
 */
package com.ralderex.gameservice.service.user;

import com.ralderex.gameservice.base.BaseService;
import com.ralderex.gameservice.base.Callback;
import com.ralderex.gameservice.service.user.request.UpdateUserRequest;
import com.ralderex.gameservice.service.user.response.UpdateUserResponse;

import retrofit2.Retrofit;

/**
 * Runs the user calls of RetroUserService that the library makes; MobileSDK.getService hands it
 * out.
 */
public class UserService extends BaseService {
    private final RetroUserService retroUserService;

    public UserService(Retrofit retrofit) {
        retroUserService = retrofit.create(RetroUserService.class);
    }

    public void updateUser(String userId, UpdateUserRequest request, Callback<UpdateUserResponse> callback) {
        enqueue(retroUserService.updateUser(userId, request), callback);
    }
}
