/*
 * Glide cache key that pairs a wrapped key with an integer version, so one inner key gives a
 * distinct entry for each version. The disk digest, equals and hashCode all take both parts into
 * account.
 */
package app.cachekey;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import app.util3.MiscUtils;

import com.bumptech.glide.load.Key;

public final class CompositeKey implements Key {
    public final int version;
    public final Key key;

    public CompositeKey(int version, Key key) {

        this.version = version;
        this.key = key;
    }
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {

        // The inner key is digested first, then the version as four big-endian bytes; for example,
        // version 1 adds 00 00 00 01. Changing this order changes every disk key.
        key.updateDiskCacheKey(messageDigest);
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.putInt(this.version);
        messageDigest.update(buffer.array());
    }

    @Override
    public final boolean equals(Object object) {
        boolean result;
        if (object instanceof CompositeKey) {
            CompositeKey compositeKey = (CompositeKey) object;
            result = this.version == compositeKey.version && this.key.equals(compositeKey.key);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        int v = this.version;
        Key key = this.key;
        return MiscUtils.combineHashWithObject(v, key);
    }
}
