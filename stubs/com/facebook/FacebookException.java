package com.facebook;

/**
 * Stand-in for the Facebook SDK's error type (sign-in and share service, not rebuilt).
 */
public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
