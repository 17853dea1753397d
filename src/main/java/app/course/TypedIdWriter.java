/*
 * Serializes a TypedId as two string input fields: the type code, converted by
 * ObservableUtils.encode, under "type", and the id unchanged under "id".
 */
package app.course;

import app.dispatch.ObservableUtils;

import java.io.IOException;

public final class TypedIdWriter implements com.apollographql.apollo.api.internal.InputFieldMarshaller {
    public final TypedId target;

    public TypedIdWriter(TypedId target) {
        this.target = target;
    }

    @Override
    public void marshal(com.apollographql.apollo.api.internal.InputFieldWriter writer) throws IOException {
        writer.writeString("type", ObservableUtils.encode(target.targetType));
        writer.writeString("id", target.targetId);
    }
}
