/*
 * Writes the string held by a StringKey under the key name, the same single field that
 * NameValueWriter writes from a NameValue.
 */
package app.course;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public final class NameValueWriterAdapter implements InputFieldMarshaller {
    public final StringKey value;

    public NameValueWriterAdapter(StringKey value) {
        this.value = value;
    }

    @Override
    public final void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("name", this.value.value);
    }
}
