package app.course;

import j2.e_2;
import j2.f_2;
import java.io.IOException;

public final class LinkWriter implements e_2 {
    public final Link link;

    public LinkWriter(Link link) {
        this.link = link;
    }

    /**
     * Both keys are written unconditionally, even when null.
     */
    @Override
    public final void a(f_2 writer) throws IOException {
        writer.a("name", this.link.name);
        writer.a("url", this.link.url);
    }
}
