/*
 * Serializes a SearchFilter: searchText is written as a string, and each company-id list is
 * written through an anonymous ListWriter. In every case the key is written only when its Input is
 * defined.
 */
package app.course;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import java.io.IOException;

public final class SearchFilterWriter implements InputFieldMarshaller {
    public final SearchFilter filter;

    public SearchFilterWriter(SearchFilter filter) {
        this.filter = filter;
    }

    @Override
    public final void marshal(InputFieldWriter writer) throws IOException {
        if (this.filter.searchText.defined) {
            writer.writeString("searchText", this.filter.searchText.value);
        }
        if (this.filter.onlyCompanyIds.defined) {
            // A null list is passed as a null ListWriter; otherwise the ListWriter reads the
            // filter's list when the writer calls write and emits each id as a string item in list
            // order, so ids a and b become two items, a then b.
            writer.writeList("onlyCompanyIds", this.filter.onlyCompanyIds.value != null ? new InputFieldWriter.ListWriter() {
                @Override
                public final void write(InputFieldWriter.ListItemWriter writer) throws IOException {
                    for (String value : SearchFilterWriter.this.filter.onlyCompanyIds.value) {
                        writer.writeString(value);
                    }
                }
            } : null);
        }
        if (this.filter.excludeCompanyIds.defined) {
            // Same pattern for excluded ids; the two lists are written independently, so one id
            // may appear in both.
            writer.writeList("excludeCompanyIds", this.filter.excludeCompanyIds.value != null ? new InputFieldWriter.ListWriter() {
                @Override
                public final void write(InputFieldWriter.ListItemWriter writer) throws IOException {
                    for (String value : SearchFilterWriter.this.filter.excludeCompanyIds.value) {
                        writer.writeString(value);
                    }
                }
            } : null);
        }
    }
}
