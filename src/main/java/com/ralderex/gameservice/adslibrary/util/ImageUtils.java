package com.ralderex.gameservice.adslibrary.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

public class ImageUtils {

    public static void fitIntoImageView(Context context, String url, int placeholder, ImageView imageView) {
        // Returns without touching the view when the context or view is missing, or the activity
        // is finishing.
        if (context == null || imageView == null || (context instanceof Activity) && ((Activity) context).isFinishing() ) {
            return;
        }
        // A placeholder of 0 means none, so an empty url then leaves the view unchanged.
        if (TextUtils.isEmpty(url) && placeholder != 0) {
            imageView.setImageResource(placeholder);
            return;
        }
    }

}
