package com.facebook.share.model;

import android.graphics.Bitmap;

/**
 * Stand-in for the Facebook SDK's shared photo (sign-in and share service, not rebuilt): the
 * stand-in share carries only the link, so the picture is not kept.
 */
public final class SharePhoto {

    public static final class Builder {
        /**
         * Drops the bitmap; the Facebook SDK's SharePhoto keeps it.
         */
        public Builder setBitmap(Bitmap bitmap) {
            return this;
        }

        public SharePhoto build() {
            return new SharePhoto();
        }
    }
}
