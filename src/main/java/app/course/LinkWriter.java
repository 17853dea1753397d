/*
 * Writes a Link's name and url unconditionally, in that order, since both are required plain
 * strings rather than Inputs.
 */
package app.course;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public final class LinkWriter implements InputFieldMarshaller {
    public final Link link;

    public LinkWriter(Link link) {
        this.link = link;
    }

    @Override
    public final void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("name", this.link.name);
        writer.writeString("url", this.link.url);
    }
}
