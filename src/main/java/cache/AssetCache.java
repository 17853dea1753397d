/*
 * Keeps downloaded assets in a subfolder of the app's cache directory, one file per URL.
 * createEntity works out the file an asset maps to, and fetchAsset uses that file as the cache
 * check. When a non-empty file is already present, fetchAsset calls onSuccess at once on the
 * caller's thread. Otherwise it runs download on the background executor and reports the result
 * from that thread.
 */
package cache;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import assets.AssetEntity;
import mv.concurrent.BackgroundExecutor;

/**
 * Downloads the SDK's assets into the app's cache (folder "instabug-assets", one file per URL)
 * and hands the file back; an asset already downloaded is not fetched again.
 */
public final class AssetCache {

    public interface Callback {
        void onSuccess(AssetEntity entity);

        void onFailure(Throwable error);
    }

    private AssetCache() {
    }

    public static AssetEntity createEntity(Context context, String url) {
        // The key is the URL's hash code in unsigned hex, so a hash code of -1 gives "ffffffff".
        String key = Integer.toHexString(url.hashCode());
        File directory = new File(context.getCacheDir(), "instabug-assets");
        return new AssetEntity(key, url, new File(directory, key));
    }

    public static void fetchAsset(final AssetEntity entity, final Callback callback) {
        // An empty file counts as missing and is downloaded again.
        if (entity.file.exists() && entity.file.length() > 0) {
            callback.onSuccess(entity);
            return;
        }
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    download(entity);
                    callback.onSuccess(entity);
                } catch (IOException e) {
                    // The partial file is removed so a later fetchAsset does not count it as
                    // cached.
                    entity.file.delete();
                    callback.onFailure(e);
                }
            }
        });
    }

    private static void download(AssetEntity entity) throws IOException {
        File directory = entity.file.getParentFile();
        if (directory != null && !directory.exists() && !directory.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(entity.url).openConnection();
        try {
            // Any status outside 200 to 299 fails, so 304 / 100 = 3 is rejected.
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("asset request failed with " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(entity.file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        } finally {
            // Runs after both streams close, whether the copy finished or threw.
            connection.disconnect();
        }
    }
}
