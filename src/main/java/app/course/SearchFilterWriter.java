package app.course;

import j2.e_2;
import j2.f_2;
import java.io.IOException;

/**
 * Writes a SearchFilter's fields; each optional field is emitted only when its wrapper's b flag is
 * set, so an unset field is left out of the output.
 */
public final class SearchFilterWriter implements e_2 {
    public final SearchFilter filter;

    public SearchFilterWriter(SearchFilter filter) {
        this.filter = filter;
    }

    @Override
    public final void a(f_2 writer) throws IOException {
        if (this.filter.searchText.b) {
            writer.a("searchText", (String) this.filter.searchText.a);
        }
        if (this.filter.onlyCompanyIds.b) {
            // A set field holding a null list is written as null, which differs from omitting the
            // key.
            writer.c("onlyCompanyIds", this.filter.onlyCompanyIds.a != null ? new f_2.b_2() {
                @Override
                public final void a(f_2.a_2 writer) throws IOException {
                    // List order is kept; duplicate ids are written as often as they appear.
                    for (String value : SearchFilterWriter.this.filter.onlyCompanyIds.a) {
                        writer.b(value);
                    }
                }
            } : null);
        }
        if (this.filter.excludeCompanyIds.b) {
            writer.c("excludeCompanyIds", this.filter.excludeCompanyIds.a != null ? new f_2.b_2() {
                @Override
                public final void a(f_2.a_2 writer) throws IOException {
                    for (String value : SearchFilterWriter.this.filter.excludeCompanyIds.a) {
                        writer.b(value);
                    }
                }
            } : null);
        }
    }
}
