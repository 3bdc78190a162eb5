/*
 * Declares a single callback that supplies an advertising identifier string on request.
 */
package com.ralderex.gameservice.service.user;

public interface GetAdIdHandler {
    String getAdvertiseId();
}
