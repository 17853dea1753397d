package app.course;

import j2.e_2;
import j2.f_2;
import java.io.IOException;

public final class DescriptionWriter implements e_2 {
    public final OptionalStringKey value;

    public DescriptionWriter(OptionalStringKey value) {
        this.value = value;
    }

    /**
     * description is written only when the wrapper is set; a set null value is written as null.
     */
    @Override
    public final void a(f_2 writer) throws IOException {
        if (this.value.value.b) {
            writer.a("description", (String) this.value.value.a);
        }
    }
}
