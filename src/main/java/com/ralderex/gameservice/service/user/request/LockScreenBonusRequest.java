package com.ralderex.gameservice.service.user.request;

import com.ralderex.gameservice.network.BaseRequest;

/**
 * Asks for the lock screen bonus; the base fields say all.
 */
public class LockScreenBonusRequest extends BaseRequest {
}
