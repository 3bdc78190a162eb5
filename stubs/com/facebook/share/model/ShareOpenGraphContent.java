package com.facebook.share.model;

import android.net.Uri;

/**
 * Stand-in for the Facebook SDK's Open Graph share (sign-in and share service, not rebuilt): its
 * link is the og:url of the preview object.
 */
public final class ShareOpenGraphContent extends ShareContent {

    private ShareOpenGraphContent(Uri contentUrl) {
        super(contentUrl);
    }

    public static final class Builder {
        private String previewPropertyName;
        private ShareOpenGraphAction action;

        public Builder setPreviewPropertyName(String previewPropertyName) {
            this.previewPropertyName = previewPropertyName;
            return this;
        }

        public Builder setAction(ShareOpenGraphAction action) {
            this.action = action;
            return this;
        }

        /**
         * Takes the link from the preview object's og:url, else null; the Facebook SDK takes it
         * from setContentUrl.
         */
        public ShareOpenGraphContent build() {
            ShareOpenGraphObject preview = action.getObject(previewPropertyName);
            String url = preview == null ? null : preview.getString("og:url");
            return new ShareOpenGraphContent(url == null ? null : Uri.parse(url));
        }
    }
}
