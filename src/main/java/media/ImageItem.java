/*
 * Immutable pair of an image URL and its author, with value equality, hashing and a readable
 * toString. Both fields must be non-null at construction.
 */
package media;

import kotlin.jvm.internal.Intrinsics;

public final class ImageItem {
    public final String author;
    public final String url;

    public ImageItem(String url, String author) {
        // Kotlin's checkNotNullParameter throws at once on a null argument, naming it, so hashCode
        // can dereference both fields without checks.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(author, "author");
        this.url = url;
        this.author = author;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageItem) || !Intrinsics.areEqual(this.url, ((ImageItem) obj).url) || !Intrinsics.areEqual(this.author, ((ImageItem) obj).author)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The url hash times 31 plus the author hash, built from the same two fields equals
        // compares.
        return this.author.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ImageItem(url=").append(this.url).append(", author=").append(this.author).append(')').toString();
    }
}
