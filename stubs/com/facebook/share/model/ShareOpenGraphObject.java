/*
 * In this stub, build hands over the builder's own Bundle, so later putString calls still change
 * built objects; the SDK copies it instead.
 */
package com.facebook.share.model;

import android.os.Bundle;

/**
 * Stand-in for the Facebook SDK's Open Graph object (sign-in and share service, not rebuilt).
 */
public final class ShareOpenGraphObject {
    private final Bundle properties;

    private ShareOpenGraphObject(Bundle properties) {
        this.properties = properties;
    }

    public String getString(String key) {
        return properties.getString(key);
    }

    public static final class Builder {
        private final Bundle properties = new Bundle();

        public Builder putString(String key, String value) {
            properties.putString(key, value);
            return this;
        }

        public ShareOpenGraphObject build() {
            return new ShareOpenGraphObject(properties);
        }
    }
}
