/*
 * Wraps a single required string value for use as GraphQL input, with value-based equality, a
 * cached hash, and marshalling delegated to NameValueWriterAdapter.
 */
package app.course;

@SuppressWarnings("all")
public final class StringKey implements com.apollographql.apollo.api.InputType {
  /**
   * Expected to be non-null, because equals and computeHashCode call methods on it directly.
   */
  public final String value;

  public transient volatile boolean hashComputed;

  public transient volatile int cachedHash;

  public StringKey(String value) {
    this.value = value;
  }

  @Override public final boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof StringKey) {
      StringKey that = (StringKey) o;
      return this.value.equals(that.value);
    }
    return false;
  }

  @Override public final int hashCode() {
    int h = hashComputed ? cachedHash : computeHashCode();
    return h;
  }

  // Computed once and cached in the transient fields.
  private int computeHashCode() {
    int h = 1000003;
    // For "a", whose String hash is 97, h is 1000003 ^ 97 = 999970.
    h ^= value.hashCode();
    cachedHash = h;
    hashComputed = true;
    return h;
  }

  @SuppressWarnings("all")
  public static final class Builder {

  }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
        return new NameValueWriterAdapter(this);
    }
}
