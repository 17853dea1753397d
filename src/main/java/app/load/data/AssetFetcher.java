package app.load.data;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.AssetPathFetcher;

import java.io.IOException;
import java.io.InputStream;

/**
 * Fetches an asset by path: kind 0 opens it as a ParcelFileDescriptor, any other kind as an
 * InputStream (Glide's FileDescriptorAssetPathFetcher and StreamAssetPathFetcher in one class).
 */
public final class AssetFetcher extends AssetPathFetcher<Object> {
    public final int kind;

    public AssetFetcher(AssetManager assetManager, String assetPath, int kind) {
        super(assetManager, assetPath);
        this.kind = kind;
    }

    @Override
    protected Object loadResource(AssetManager assetManager, String path) throws IOException {
        if (kind == 0) {
            return assetManager.openFd(path).getParcelFileDescriptor();
        }
        return assetManager.open(path);
    }

    @Override
    protected void close(Object data) throws IOException {
        if (data instanceof ParcelFileDescriptor) {
            ((ParcelFileDescriptor) data).close();
        } else {
            ((InputStream) data).close();
        }
    }

    @Override
    public Class getDataClass() {
        return kind == 0 ? ParcelFileDescriptor.class : InputStream.class;
    }
}
