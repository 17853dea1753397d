package assets;

import java.io.InputStream;

/**
 * Opens a bundled asset by its path; null when there is no such asset.
 */
public interface AssetSource {
    InputStream openAsset(String path);
}
