package app.course;

import j2.e_2;
import j2.f_2;
import java.io.IOException;

public final class NameValueWriter implements e_2 {
    public final NameValue value;

    public NameValueWriter(NameValue value) {
        this.value = value;
    }

    /**
     * Writes name always, even when null.
     */
    @Override
    public final void a(f_2 writer) throws IOException {
        writer.a("name", this.value.name);
    }
}
