/*
 * Turns a user fragments mapper into a ResponseReader.ObjectReader. Its read passes the reader to
 * userBasicFragmentFieldMapper and returns the object that mapper builds.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class FragmentDelegateReader3 implements ResponseReader.ObjectReader {
    public final ChatMessageFragment.User.Fragments.FragmentsMapper delegate;

    public FragmentDelegateReader3(ChatMessageFragment.User.Fragments.FragmentsMapper fragmentsMapper) {
        this.delegate = fragmentsMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        return this.delegate.userBasicFragmentFieldMapper.map(responseReader);
    }
}
