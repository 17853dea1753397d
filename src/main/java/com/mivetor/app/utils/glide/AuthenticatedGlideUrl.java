/*
 * Glide cache key for a URL plus an optional cache key: equality and hashing use both fields,
 * while the disk cache digest uses only the URL's bytes.
 */
package com.mivetor.app.utils.glide;

import android.webkit.URLUtil;

import java.security.MessageDigest;

import app.util.ActivityRouter;

import com.bumptech.glide.load.Key;

public final class AuthenticatedGlideUrl implements Key {
    @Override
    public final void updateDiskCacheKey(MessageDigest digest) {
        // Encodes the URL once with Key.CHARSET and reuses the bytes; concurrent first calls may
        // each encode, yielding equal arrays.
        if(keyBytes == null) keyBytes = url.getBytes(CHARSET);
        digest.update(keyBytes);
    }

    public final String secureUrl() {
        // Only the scheme is upgraded to https.
        return URLUtil.isHttpUrl(url) ? "https" + url.substring(4) : url;
    }

    public final String url;
    public volatile byte[] keyBytes;
    public final String cacheKey;

    public AuthenticatedGlideUrl(String url, String cacheKey) {
        this.url = url;
        this.cacheKey = cacheKey;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof AuthenticatedGlideUrl &&
                url.equals(((AuthenticatedGlideUrl) o).url) &&
                ActivityRouter.objectsEqual(cacheKey, ((AuthenticatedGlideUrl) o).cacheKey);
    }

    @Override
    public final int hashCode() {
        int i = url.hashCode() * 31;
        // Example: a url hash of 5 gives 155 without a cache key, or 155 plus the cache key's hash
        // with one.
        return cacheKey != null ? (i + cacheKey.hashCode()) : i;
    }
}
