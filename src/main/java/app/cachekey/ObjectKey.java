/*
 * Glide key around any non-null object: equality and hash defer to that object, while the disk
 * digest is built from its toString text.
 */
package app.cachekey;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object object) {
        // Rejecting null here lets every other method dereference object without a check.
        if (object == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.object = object;
    }
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {

        // Objects that differ under equals but print the same text give the same digest bytes.
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public final boolean equals(Object object) {
       return object instanceof ObjectKey && this.object.equals(((ObjectKey) object).object);
    }

    @Override
    public final int hashCode() {

        return this.object.hashCode();
    }

    @Override
    public final String toString() {

        return "ObjectKey{object=" + this.object + "}";
    }
}
