/*
 * Describes the user backend as a Retrofit interface: each method maps to one HTTP endpoint, with
 * user ids put into the path, paging values sent as query parameters and request objects
 * serialized as the body. Every method returns an unstarted Call, so nothing goes over the network
 * until the caller executes or enqueues it, and each Call runs only once. Paths that start with
 * "/" are resolved against the host of the Retrofit base URL and replace any path that the base
 * URL carries.
 */
package com.ralderex.gameservice.service.user;

import com.ralderex.gameservice.network.BaseRequest;
import com.ralderex.gameservice.service.user.request.FollowRequest;
import com.ralderex.gameservice.service.user.request.LockScreenBonusRequest;
import com.ralderex.gameservice.service.user.request.LoginRequest;
import com.ralderex.gameservice.service.user.request.RedeemGiftRequest;
import com.ralderex.gameservice.service.user.request.SnsLoginRequest;
import com.ralderex.gameservice.service.user.request.SocialShareRequest;
import com.ralderex.gameservice.service.user.request.UpdateUserRequest;
import com.ralderex.gameservice.service.user.response.FetchBalanceResponse;
import com.ralderex.gameservice.service.user.response.FetchCardsResponse;
import com.ralderex.gameservice.service.user.response.FetchOrdersResponse;
import com.ralderex.gameservice.service.user.response.FollowResponse;
import com.ralderex.gameservice.service.user.response.IpApiResponse;
import com.ralderex.gameservice.service.user.response.LockScreenBonusResponse;
import com.ralderex.gameservice.service.user.response.LoginResponse;
import com.ralderex.gameservice.service.user.response.RedeemGiftResponse;
import com.ralderex.gameservice.service.user.response.RefreshUserLevelResponse;
import com.ralderex.gameservice.service.user.response.SnsLoginResponse;
import com.ralderex.gameservice.service.user.response.SocialShareResponse;
import com.ralderex.gameservice.service.user.response.UpdateUserResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetroUserService {

    /**
     * Uses a fixed path segment in place of a user id, unlike the other user calls.
     */
    @POST("/user/no_user_id")
    Call<LoginResponse> login(@Body LoginRequest request);

    /**
     * Shares its URL and HTTP method with updateUser, so the server can tell the two apart only by
     * the body; the two calls decode the reply into different response types.
     */
    @POST("/user/{userId}")
    Call<SnsLoginResponse> snsLogin(@Path("userId") String userId, @Body SnsLoginRequest request);

    /**
     * Sends count with no offset parameter at all, leaving the start position to the server; the
     * overload below adds an explicit offset.
     */
    @GET("/balance/{userId}")
    Call<FetchBalanceResponse> fetchBalance(
            @Path("userId") String userId,
            @Query("count") int count
    );

    @GET("/balance/{userId}")
    Call<FetchBalanceResponse> fetchBalance(
            @Path("userId") String userId,
            @Query("count") int count,
            @Query("offset") int offset
    );

    /**
     * Follows the same paging pattern as fetchBalance, while redeem sends a POST to this same
     * path.
     */
    @GET("/order/{userId}")
    Call<FetchOrdersResponse> fetchOrders(
            @Path("userId") String userId,
            @Query("count") int count
    );

    @GET("/order/{userId}")
    Call<FetchOrdersResponse> fetchOrders(
            @Path("userId") String userId,
            @Query("count") int count,
            @Query("offset") int offset
    );

    /**
     * Each bonus endpoint posts its own request type to a path under /bonus that ends with the
     * user id.
     */
    @POST("/bonus/share_on_sns_bonus/{userId}")
    Call<SocialShareResponse> getSocialBonus(
            @Path("userId") String userId,
            @Body SocialShareRequest request
    );

    @POST("/bonus/follow_on_sns_bonus/{userId}")
    Call<FollowResponse> getFollowBonus(
            @Path("userId") String userId,
            @Body FollowRequest request
    );

    @POST("/bonus/lock_screen_bonus/{userId}")
    Call<LockScreenBonusResponse> getLockScreenBonus(
            @Path("userId") String userId,
            @Body LockScreenBonusRequest request
    );

    /**
     * countryCode goes out as the country_code query parameter, and Retrofit drops a query
     * parameter whose value is null.
     */
    @GET("/card/{userId}")
    Call<FetchCardsResponse> fetchCardShelf(@Path("userId") String userId, @Query("country_code") String countryCode);

    @POST("/order/{userId}")
    Call<RedeemGiftResponse> redeem(@Path("userId") String userId, @Body RedeemGiftRequest request);

    /**
     * Sends the shared BaseRequest type rather than a dedicated request class.
     */
    @POST("/refreshuserlevel/{userId}")
    Call<RefreshUserLevelResponse> refreshUserLevel(
            @Path("userId") String userId,
            @Body BaseRequest baseRequest
    );

    @POST("/user/{userId}")
    Call<UpdateUserResponse> updateUser(
            @Path("userId") String userId,
            @Body UpdateUserRequest request
    );

    /**
     * The absolute URL overrides the configured base URL, so this call goes to an outside service
     * while every other call goes to the backend host; the argument becomes the key query
     * parameter.
     */
    @GET("http://ip-api.com/json")
    Call<IpApiResponse> ipRequest(@Query("key") String query);
}
