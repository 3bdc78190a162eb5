package com.facebook.share.model;

import android.net.Uri;

/**
 * Stand-in for the Facebook SDK's photo share (sign-in and share service, not rebuilt): only its
 * link is kept.
 */
public final class SharePhotoContent extends ShareContent {

    private SharePhotoContent(Uri contentUrl) {
        super(contentUrl);
    }

    public static final class Builder {
        private Uri contentUrl;

        /**
         * Drops the photo; the Facebook SDK adds it to the shared photos.
         */
        public Builder addPhoto(SharePhoto photo) {
            return this;
        }

        public Builder setContentUrl(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public SharePhotoContent build() {
            return new SharePhotoContent(contentUrl);
        }
    }
}
