/*
 * Writes a single description field from an OptionalStringKey, only when its wrapped value is
 * defined; otherwise marshal writes nothing.
 */
package app.course;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public final class DescriptionWriter implements InputFieldMarshaller {
    public final OptionalStringKey value;

    public DescriptionWriter(OptionalStringKey value) {
        this.value = value;
    }

    @Override
    public final void marshal(InputFieldWriter writer) throws IOException {
        // A defined null still goes to the writer.
        if (this.value.value.defined) {
            writer.writeString("description", this.value.value.value);
        }
    }
}
