/*
 * Pairs an int-coded target type with a target id as GraphQL input. Equality and hashing use
 * ChatMessageOptionUtil helpers for the type code and String methods for the id, and the hash is
 * cached after first use. marshaller() returns a TypedIdWriter that writes both fields.
 */
package app.course;

import app.chat.ChatMessageOptionUtil;

public final class TypedId implements com.apollographql.apollo.api.InputType {
    public final int targetType;
    /**
     * Must be non-null, because equals and hashCode call its methods.
     */
    public final String targetId;


    public transient volatile boolean $hashCode$save;
    public transient volatile int $hashCode$result;

    public TypedId(int targetType, String targetId){
        this.targetType = targetType;
        this.targetId = targetId;

    }
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TypedId) {
            TypedId that = (TypedId) o;
            return ChatMessageOptionUtil.areEqual(this.targetType, that.targetType) && this.targetId.equals(that.targetId);
        }
        return false;
    }
    @Override
    public int hashCode() {
        // Computed once and memoized
        if (this.$hashCode$save) {
            return this.$hashCode$result;
        }
        // A two-field form of the same fold: h = 1, times 1000003, XOR the type's hash, times
        // 1000003, XOR the id's hash.
        int h = 1;
        h *= 1000003;
        h ^= ChatMessageOptionUtil.hashOf(this.targetType);
        h *= 1000003;
        h ^= this.targetId.hashCode();
        $hashCode$result = h;
        $hashCode$save = true;
        return h;
    }
    /**
     * Has public fields but no build(), so callers pass its values to the TypedId constructor
     * themselves.
     */
    public static final class TypedIdBuilder{
        public int targetType;
        public String targetId;

    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
        return new TypedIdWriter(this);
    }
}
