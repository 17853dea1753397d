package app.course;

import j2.e_2;
import j2.f_2;
import java.io.IOException;

public final class NameValueWriterAdapter implements e_2 {
    public final StringKey value;

    public NameValueWriterAdapter(StringKey value) {
        this.value = value;
    }

    /**
     * Writes StringKey.value under the key name, always, even when null.
     */
    @Override
    public final void a(f_2 writer) throws IOException {
        writer.a("name", this.value.value);
    }
}
