/*
 * Object reader that hands each nested object to the completedCourseMapper of the
 * OtherUserFragmentMapper it holds and returns that mapper's result unchanged.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class DelegatingReader implements ResponseReader.ObjectReader {
    public final OtherUserFragment.OtherUserFragmentMapper readers;

    public DelegatingReader(OtherUserFragment.OtherUserFragmentMapper readers) {
        this.readers = readers;
    }

    @Override
    public final Object read(ResponseReader reader) {
        return readers.completedCourseMapper.map(reader);
    }
}
