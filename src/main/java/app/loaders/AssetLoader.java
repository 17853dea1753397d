package app.loaders;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

import app.cachekey.ObjectKey;

import com.bumptech.glide.load.Options;

import app.load.data.AssetFetcher;

public final class AssetLoader<Data> implements AppendToList {
    public final AssetManager assetManager;
    public final AssetOpener<Data> opener;

    /**
     * Supplies the fetcher for one asset path; the two factories below differ only in the integer
     * they pass to AssetFetcher.
     */
    public interface AssetOpener<Data> {
        AssetFetcher open(AssetManager manager, String path);
    }

    public static final class AssetFileDescriptorFactory
            implements BackgroundCatalog<Uri, ParcelFileDescriptor>, AssetOpener<ParcelFileDescriptor> {
        public final AssetManager assetManager;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public AppendToList<Uri, ParcelFileDescriptor> build(ActionRunnable multiFactory) {
            AssetLoader<ParcelFileDescriptor> loader = new AssetLoader<>(this.assetManager, this);
            return loader;
        }

        @Override
        public void teardown() {
            // No resources to release.
        }

        @Override
        public AssetFetcher open(AssetManager manager, String path) {
            AssetFetcher fetcher = new AssetFetcher(manager, path, 0);
            return fetcher;
        }
    }

    public static final class AssetStreamFactory
            implements BackgroundCatalog<Uri, InputStream>, AssetOpener<InputStream> {
        public final AssetManager assetManager;

        public AssetStreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public AppendToList<Uri, InputStream> build(ActionRunnable multiFactory) {
            AssetLoader<InputStream> loader = new AssetLoader<>(this.assetManager, this);
            return loader;
        }

        @Override
        public void teardown() {
            // No resources to release.
        }

        @Override
        public AssetFetcher open(AssetManager manager, String path) {
            AssetFetcher fetcher = new AssetFetcher(manager, path, 1);
            return fetcher;
        }
    }

    public AssetLoader(AssetManager assetManager, AssetOpener<Data> opener) {
        this.assetManager = assetManager;
        this.opener = opener;
    }

    @Override
    public final boolean handles(Object obj) {
        // The cast means a model that is not a Uri throws ClassCastException instead of making
        // this return false.
        Uri model = (Uri) obj;
        String scheme = model.getScheme();
        if (!"file".equals(scheme)) {
            return false;
        }
        java.util.List<String> segments = model.getPathSegments();
        // A Uri with no path segments would make get(0) below throw, so it is rejected here first.
        if (segments.isEmpty()) {
            return false;
        }
        return "android_asset".equals(segments.get(0));
    }

    @Override
    public final LoadData buildLoadData(Object obj, int width, int height, Options options) {
        Uri model = (Uri) obj;
        // Strips the 22-character "file:///android_asset/" prefix.
        String urlString = model.toString().substring(22);
        return new LoadData<>(new ObjectKey(model), opener.open(assetManager, urlString));
    }
}
