/*
 * Holds a required name and url pair as a GraphQL input value, compared and hashed by both strings
 * and written by LinkWriter; the hash is cached after the first call.
 */
package app.course;

import com.apollographql.apollo.api.InputType;

public final class Link implements InputType {
    public volatile transient int $hashCode;
    public volatile transient boolean $hashCodeMemoized;
    public final String name;
    public final String url;

    public Link(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public static final class Builder {
        public String name;
        public String url;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Link) {
            Link that = (Link) o;
            // Both strings are compared by calling equals on this side, so name and url must be
            // non-null here.
            if (!this.name.equals(that.name) || !this.url.equals(that.url)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (!this.$hashCodeMemoized) {
            // The 1000003 mix makes field order matter, so swapped name and url values usually
            // hash differently.
            this.$hashCode = ((this.name.hashCode() ^ 1000003) * 1000003) ^ this.url.hashCode();
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
        return new LinkWriter(this);
    }
}
