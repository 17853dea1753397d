package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ReviewerFragmentReader implements ResponseReader.ObjectReader {
    public final ReviewFragment.Reviewer2.ReviewerFragments.Mapper2 mapper;

    public ReviewerFragmentReader(ReviewFragment.Reviewer2.ReviewerFragments.Mapper2 mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        // The stored mapper is not used here. Reading is delegated to the static ReviewerFragment
        // reader.
        return ReviewerFragment.ReviewerFragmentMapper.read(responseReader);
    }
}
