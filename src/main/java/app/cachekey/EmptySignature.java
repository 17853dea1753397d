/*
 * Single shared Glide key that adds nothing to a disk digest; with no equals override, identity
 * comparison applies, which works because the private constructor leaves INSTANCE as the only
 * instance.
 */
package app.cachekey;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    private EmptySignature() {}
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {}


    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
