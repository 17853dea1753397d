package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class UserFragmentsReader implements ResponseReader.ObjectReader {
    public final OtherUserUpdatedFragment.User2.Fragments.Mapper fragmentsMapper;

    public UserFragmentsReader(OtherUserUpdatedFragment.User2.Fragments.Mapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        // The read goes through the parent mapper's OtherUserFragment mapper, so that mapper must
        // be set before use.
        return this.fragmentsMapper.otherUserFragmentFieldMapper.a(responseReader);
    }
}
