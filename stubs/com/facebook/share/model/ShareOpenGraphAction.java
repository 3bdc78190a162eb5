package com.facebook.share.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Facebook SDK's Open Graph action (sign-in and share service, not rebuilt).
 */
public final class ShareOpenGraphAction {
    private final Map<String, ShareOpenGraphObject> objects;

    private ShareOpenGraphAction(Map<String, ShareOpenGraphObject> objects) {
        this.objects = objects;
    }

    public ShareOpenGraphObject getObject(String key) {
        return objects.get(key);
    }

    public static final class Builder {
        private final Map<String, ShareOpenGraphObject> objects = new HashMap<>();

        /**
         * The action type is dropped here; the Facebook SDK keeps it as the action's type.
         */
        public Builder setActionType(String actionType) {
            return this;
        }

        public Builder putObject(String key, ShareOpenGraphObject object) {
            objects.put(key, object);
            return this;
        }

        public ShareOpenGraphAction build() {
            return new ShareOpenGraphAction(objects);
        }
    }
}
