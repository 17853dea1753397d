package app.course;

import app.dispatch.ObservableUtils;

import java.io.IOException;

/**
 * Writes a TypedId as two fields, "type" encoded through ObservableUtils and "id" as given.
 */
public final class TypedIdWriter implements j2.e_2 {
    public final TypedId target;

    public TypedIdWriter(TypedId target) {
        this.target = target;
    }

    @Override
    public void a(j2.f_2 writer) throws IOException {
        // The int targetType is encoded first; writing the raw int would not match the encoded
        // form.
        writer.a("type", ObservableUtils.encode(target.targetType));
        writer.a("id", target.targetId);
    }
}
