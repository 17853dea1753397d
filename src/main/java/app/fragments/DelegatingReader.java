package app.fragments;

import j2.ResponseReader;

/**
 * Forwards reading to the reader held by the enclosing object of the given holder.
 */
public final class DelegatingReader implements ResponseReader.ObjectReader {
    public final ReaderHolder readers;

    public DelegatingReader(ReaderHolder readers) {
        this.readers = readers;
    }

    @Override
    public final Object a(ResponseReader reader) {
        return readers.enclosing.reader.a(reader);
    }
}
