package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Forwards reading to the reader held by the enclosing object of the given holder.
 */
public final class DelegatingReader implements ResponseReader.ObjectReader {
    public final ReaderHolder readers;

    public DelegatingReader(ReaderHolder readers) {
        this.readers = readers;
    }

    @Override
    public final Object read(ResponseReader reader) {
        return readers.enclosing.reader.a(reader);
    }
}
