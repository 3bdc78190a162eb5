package com.facebook.share;

/**
 * Stand-in for the Facebook SDK's share result (sign-in and share service, not rebuilt).
 */
public interface Sharer {
    /**
     * Holds no post id, unlike the Facebook SDK's Result.
     */
    final class Result {
    }
}
