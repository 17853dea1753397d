/*
 * Holds a required organization id and two optional search filters, addTo and removeFrom, as a
 * GraphQL input object. marshaller() passes it to CourseGroupUpdateWriter, which always writes the
 * id and writes each filter only when its Input is defined. equals and the cached hashCode cover
 * all three fields.
 */
package app.course;

public final class OrganizationChange implements com.apollographql.apollo.api.InputType {
    /**
     * A plain String rather than an Input, so it is always serialized. It must be non-null, since
     * equals and hashCode call methods on it.
     */
    public final String organizationId;
    public final com.apollographql.apollo.api.Input<SearchFilter> addTo;
    public final com.apollographql.apollo.api.Input<SearchFilter> removeFrom;

    // Lazily computed hash code.
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeComputed;

    /**
     * Holds values only and has no build method, so instances come from the constructor directly.
     */
    public static final class OrganizationChangeBuilder {
        public String organizationId;
        public com.apollographql.apollo.api.Input<SearchFilter> addTo = com.apollographql.apollo.api.Input.absent();
        public com.apollographql.apollo.api.Input<SearchFilter> removeFrom = com.apollographql.apollo.api.Input.absent();
    }

    /**
     * The parameter order differs from the field order: the filters come first and the id comes
     * last.
     */
    public OrganizationChange(com.apollographql.apollo.api.Input<SearchFilter> addTo, com.apollographql.apollo.api.Input<SearchFilter> removeFrom, String organizationId) {
        this.organizationId = organizationId;
        this.addTo = addTo;
        this.removeFrom = removeFrom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OrganizationChange)) {
            return false;
        }
        OrganizationChange organizationChange = (OrganizationChange) obj;
        if (this.organizationId.equals(organizationChange.organizationId) && this.addTo.equals(organizationChange.addTo) && this.removeFrom.equals(organizationChange.removeFrom)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (!this.hashCodeComputed) {
            // Same mixing as the other input types here: the id's hash XOR 1000003, then multiply
            // by 1000003 and XOR in each filter's hash, wrapping on overflow.
            this.cachedHashCode = ((((this.organizationId.hashCode() ^ 1000003) * 1000003) ^ this.addTo.hashCode()) * 1000003) ^ this.removeFrom.hashCode();
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
        return new CourseGroupUpdateWriter(this);
    }
}
