/*
 * Identifies a URL, given either as a java.net.URL or as a non-empty string, together with a
 * header provider, for use as a cache key. Equality and hashing combine the cache-key string with
 * the headers. The hash, the escaped form and the disk-key bytes are each computed on first use
 * and kept in fields.
 */
package app.loaders;

import android.net.Uri;
import android.text.TextUtils;

import java.net.URL;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.Preconditions;

public final class GlideUrl implements Key {
    public final URL url;
    public final String stringUrl;
    public final HeadersProvider headers;
    public String escapedUrl;
    public URL parsedUrl;
    public volatile byte[] cacheKeyBytes;
    public int cachedHash;

    /**
     * Leaves stringUrl null, so getCacheKey and getSafeUrl fall back to url.toString().
     */
    public GlideUrl(URL url) {
        DistributeAdapter provider = HeadersProvider.DEFAULT;
        if (url == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.url = url;
        this.stringUrl = null;
        if (provider == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.headers = provider;
    }

    /**
     * Leaves url null; a null or empty string is rejected, so stringUrl is non-empty whenever this
     * constructor completes.
     */
    public GlideUrl(String url) {
        DistributeAdapter defaultProvider = HeadersProvider.DEFAULT;
        this.url = null;
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.stringUrl = url;
        if (defaultProvider == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.headers = defaultProvider;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean sameClass = obj instanceof GlideUrl;
        if (!sameClass) {
            return false;
        }

        GlideUrl other = (GlideUrl) obj;
        // A URL-based instance and a string-based instance are equal when url.toString() matches
        // the string and the headers are equal.
        String selfCacheKey = this.getCacheKey();
        if (!selfCacheKey.equals(other.getCacheKey())) {
            return false;
        }

        HeadersProvider selfHeaders = this.headers;
        HeadersProvider otherHeaders = other.headers;
        if (!selfHeaders.equals(otherHeaders)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.cachedHash;
        // Zero means not yet computed; the result is 31 times the key's hash plus the headers'
        // hash. A combined value that happens to be 0 is recomputed on each call, with the same
        // result.
        if (hash == 0){
            String cacheKey = this.getCacheKey();
            int base = cacheKey.hashCode();
            this.cachedHash = base;
            hash = this.headers.hashCode() + (base * 31);
            this.cachedHash = hash;
        }
        return hash;
    }

    public final String getCacheKey() {
        String base = this.stringUrl;
        if (base == null) {
            URL url = this.url;
            Preconditions.checkNotNull(url);
            base = url.toString();
        }
        return base;
    }

    public final String getSafeUrl() {
        if (TextUtils.isEmpty(this.escapedUrl)) {
            String base = this.stringUrl;
            if (TextUtils.isEmpty(base)) {
                URL url = this.url;
                Preconditions.checkNotNull(url);
                base = url.toString();
            }
            // Uri.encode leaves the listed characters, '%' among them, as they are, so existing
            // escapes survive: "a b%20c" becomes "a%20b%20c".
            this.escapedUrl = Uri.encode(base, "@#&=*+-_.,:!?()/~'%;$");
        }
        return this.escapedUrl;
    }

    @Override
    public final String toString() {
        return this.getCacheKey();
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
        byte[] bytes = this.cacheKeyBytes;
        // Concurrent first calls may each build the array, but they build identical contents from
        // the same key.
        if (bytes == null) {
            bytes = this.getCacheKey().getBytes(Key.CHARSET);
            this.cacheKeyBytes = bytes;
        }
        digest.update(bytes);
    }
}
