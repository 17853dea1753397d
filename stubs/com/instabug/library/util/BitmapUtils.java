// A stand-in for the bug-reporting SDK's public BitmapUtils (the SDK is not served by any
// registry): scales bitmaps and loads one from a file path or an http(s) url off the main thread.
package com.instabug.library.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BitmapUtils {
    private static final ExecutorService loader = Executors.newSingleThreadExecutor();

    private BitmapUtils() {
    }

    public interface OnBitmapReady {
        void onBitmapReady(Bitmap bitmap);

        void onBitmapFailedToLoad();
    }

    public static Bitmap resizeBitmap(Bitmap bitmap, float width, float height) {
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width)), Math.max(1, Math.round(height)), true);
    }

    public static void loadBitmap(Context context, String url, OnBitmapReady callback) {
        loader.execute(() -> {
            Bitmap bitmap = null;
            try {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    try (InputStream in = new URL(url).openStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    }
                } else {
                    bitmap = BitmapFactory.decodeFile(url);
                }
            } catch (Exception ignored) {
                bitmap = null;
            }
            if (bitmap != null) {
                callback.onBitmapReady(bitmap);
            } else {
                callback.onBitmapFailedToLoad();
            }
        });
    }

    /** Loads a downloaded asset's image: from its kept file when it exists, else from its url. */
    public static void loadBitmapForAsset(assets.AssetEntity asset, OnBitmapReady callback) {
        if (asset.file != null && asset.file.exists()) {
            loadBitmap(null, asset.file.getPath(), callback);
        } else if (asset.url != null) {
            loadBitmap(null, asset.url, callback);
        } else {
            callback.onBitmapFailedToLoad();
        }
    }
}
