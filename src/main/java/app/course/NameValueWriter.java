/*
 * Writes the NameValue's name under the key name, with no defined check because the field is a
 * plain required string.
 */
package app.course;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public final class NameValueWriter implements InputFieldMarshaller {
    public final NameValue value;

    public NameValueWriter(NameValue value) {
        this.value = value;
    }

    @Override
    public final void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("name", this.value.name);
    }
}
