/*
 * Adapts an action fragments mapper to Apollo's ObjectReader callback: read passes the reader to
 * its actionFragmentFieldMapper and returns the built object.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class FragmentFieldReader implements ResponseReader.ObjectReader
{
    public final ChapterFragment.Action2.ActionFragments.Mapper delegate;

    public FragmentFieldReader( ChapterFragment.Action2.ActionFragments.Mapper mapper) {
        this.delegate = mapper;
    }

    @Override
    public final Object read(final ResponseReader responseReader) {
        return this.delegate.actionFragmentFieldMapper.map(responseReader);
    }
}
