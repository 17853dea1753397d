/*
 * A Glide Transformation that changes nothing, kept as one shared instance: it returns each
 * resource as given and adds nothing to the disk cache key.
 */
package signature;

import com.bumptech.glide.GlideContext;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

public final class EmptySignature<T> implements Transformation<T> {
    public static final EmptySignature INSTANCE = new EmptySignature<>();

    private EmptySignature() {
    }

    /**
     * Writing no bytes leaves the digest exactly as the caller passed it in.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    // Returns the resource unchanged.
    @Override
    public final Resource transform(android.content.Context context, Resource resource, int width, int height) {
        return resource;
    }
}
