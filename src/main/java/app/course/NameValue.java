/*
 * Holds a single required name as a GraphQL input value; equality and the cached hash depend only
 * on that string, and NameValueWriter serializes it.
 */
package app.course;

import com.apollographql.apollo.api.InputType;

public final class NameValue implements InputType {
    public volatile transient int $hashCode;
    public volatile transient boolean $hashCodeMemoized;
    public final String name;

    public NameValue(String name) {
        this.name = name;
    }

    public static final class Builder {
        public String name;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NameValue) {
            // Calls equals on this name, so it must be non-null.
            return this.name.equals(((NameValue) o).name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (!this.$hashCodeMemoized) {
            // For name "a", whose hashCode is 97, this gives 1000003 ^ 97 = 999970.
            this.$hashCode = 1000003 ^ this.name.hashCode();
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
        return new NameValueWriter(this);
    }
}
