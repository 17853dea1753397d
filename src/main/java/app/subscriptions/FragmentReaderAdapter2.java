package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Same delegation as FragmentReaderAdapter, for UpdatedSubProgress fragments.
 */
public final class FragmentReaderAdapter2 implements ResponseReader.ObjectReader {
    public final SubProgressChangesSubscription.UpdatedSubProgress.Fragments.Mapper mapper;

    public FragmentReaderAdapter2(SubProgressChangesSubscription.UpdatedSubProgress.Fragments.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        return this.mapper.progressFragmentMapper.map(responseReader);
    }
}
