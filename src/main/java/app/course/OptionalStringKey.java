/*
 * Wraps one optional string in an Apollo Input, so the key can be absent, defined as null, or
 * defined with text. Equality and hashing go through that Input, with the hash computed once and
 * cached; marshalling is handed to DescriptionWriter.
 */
package app.course;

@SuppressWarnings("all")
public final class OptionalStringKey implements com.apollographql.apollo.api.InputType {
  public final com.apollographql.apollo.api.Input<String> value;

  public transient volatile boolean hashComputed;

  public transient volatile int cachedHash;

  public OptionalStringKey(com.apollographql.apollo.api.Input<String> value) {
    this.value = value;
  }

  @Override public final boolean equals(Object o) {
    if (o == this) return true;
    if (o instanceof OptionalStringKey) {
      OptionalStringKey that = (OptionalStringKey) o;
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
    // The hash is the seed 1000003 XORed with the Input's hash, with no multiply because there is
    // only one field.
    h ^= value.hashCode();
    cachedHash = h;
    hashComputed = true;
    return h;
  }

  @SuppressWarnings("all")
  public static final class Builder {
    /**
     * A new Builder starts with value set to com.apollographql.apollo.api.Input.a() rather than null.
     */
    public com.apollographql.apollo.api.Input<String> value = com.apollographql.apollo.api.Input.absent();

  }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
        // Creates a new DescriptionWriter on each call, bound to this instance.
        return new DescriptionWriter(this);
    }
}
