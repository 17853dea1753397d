package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Read callback that delegates AddedSubProgress fragment data to the held progress fragment
 * mapper.
 */
public final class FragmentReaderAdapter implements ResponseReader.ObjectReader {
    public final SubProgressChangesSubscription.AddedSubProgress.Fragments.Mapper mapper;

    public FragmentReaderAdapter(SubProgressChangesSubscription.AddedSubProgress.Fragments.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        return this.mapper.progressFragmentMapper.map(responseReader);
    }
}
