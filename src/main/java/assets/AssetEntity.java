package assets;

import java.io.File;

/**
 * A file the SDK downloads for a screen (an announcement image, say): where it comes from and
 * where it is kept.
 */
public final class AssetEntity {
    public final String key;
    public final String url;
    public final File file;

    public AssetEntity(String key, String url, File file) {
        this.key = key;
        this.url = url;
        this.file = file;
    }
}
