/*
 * Bridges ChatChannelInfoFragment's other-user fragments mapper to the ObjectReader callback. Each
 * read forwards the reader to that mapper's fragmentMapper and returns its result as is.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.fragments.ChatChannelInfoFragment.OtherUser2.OtherUserFragments.OtherUserFragmentsMapper;

public final class FragmentDelegateReader2 implements ResponseReader.ObjectReader {
    public final OtherUserFragmentsMapper delegate;

    public FragmentDelegateReader2(OtherUserFragmentsMapper fragmentsMapper) {
        this.delegate = fragmentsMapper;
    }

    @Override // ResponseReader.ObjectReader
    public final Object read(ResponseReader reader) {
        return this.delegate.fragmentMapper.map(reader);
    }
}
