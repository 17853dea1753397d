package app.features;

/**
 * What the last features response said about the app as a whole: whether the SDK is active for
 * it, and the response's ETag, sent back as If-Match on the next features request.
 */
public final class CacheEntry {
    public final boolean enabled;
    public final String etag;

    public CacheEntry(boolean enabled, String etag) {
        this.enabled = enabled;
        this.etag = etag;
    }
}
