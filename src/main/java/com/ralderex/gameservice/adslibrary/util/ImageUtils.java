/*
 * Loads an image from a URL into an ImageView. It checks the context and the view, then shows the
 * placeholder. It downloads through one shared OkHttp client inside a task given to
 * ThreadUtils.execute, decodes the bytes to a bitmap, and posts the bitmap back to the main looper
 * to set on the view. Download or decode failures are logged and leave the placeholder in place.
 */
package com.ralderex.gameservice.adslibrary.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ralderex.gameservice.common.util.ThreadUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ImageUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public static void fitIntoImageView(Context context, String url, int placeholder, ImageView imageView) {
        // Does nothing when either argument is null or the activity is finishing, so no image is
        // set on a closing screen.
        if (context == null || imageView == null || (context instanceof Activity) && ((Activity) context).isFinishing() ) {
            return;
        }
        // A null or empty URL shows only the placeholder, or nothing at all when the placeholder
        // is 0.
        if (TextUtils.isEmpty(url) && placeholder != 0) {
            imageView.setImageResource(placeholder);
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The placeholder shows while the image downloads off the UI thread; the image is set on it.
        if (placeholder != 0) {
            imageView.setImageResource(placeholder);
        }
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                    // A null bitmap means the stream could not be decoded, so the view is left
                    // unchanged; try-with-resources closes the response either way.
                    final Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
                    if (bitmap != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                imageView.setImageBitmap(bitmap);
                            }
                        });
                    }
                } catch (Exception e) {
                    LoggerUtils.e("image load failed " + url, e);
                }
            }
        });
    }

}
