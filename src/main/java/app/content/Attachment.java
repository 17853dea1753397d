/*
 * Two attachments are equal when their id and key match; thumbnail, path and title are ignored,
 * and the hash code is a constant shared by all instances.
 */
package app.content;

import android.graphics.Bitmap;

public final class Attachment {
    public int id;
    public String key;
    public Bitmap thumbnail;
    public String path;
    public String title;

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Attachment) {
            Attachment another = (Attachment) o;

            // Reads key on this instance, so the receiver needs a non-null key.
            return this.id == another.id && this.key.equals(another.key);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The same value for every instance keeps hashCode consistent with equals.
        return 88;
    }
}
