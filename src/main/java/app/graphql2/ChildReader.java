package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ChildReader implements ResponseReader.ObjectReader {
    public final OuterFragmentReader reader;

    public ChildReader(OuterFragmentReader reader) {
        this.reader = reader;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        // Reaches through the outer reader so one child mapper instance is shared.
        return reader.outer.childReader.a(responseReader);
    }
}
