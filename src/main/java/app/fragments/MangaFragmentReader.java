/*
 * Reads the review fragment of an added review. It confirms that the added-review fragments mapper
 * holds its nested mapper, then delegates to the static ReviewFragmentMapper.read with the same
 * response reader.
 */
package app.fragments;

import app.fragments.ProgressReviewUpdatedFragment.AddedReview.AddedReviewFragments.AddedReviewFragmentsMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.util.Objects;

public final class MangaFragmentReader implements ResponseReader.ObjectReader {
    public final AddedReviewFragmentsMapper mapper;

    public MangaFragmentReader(AddedReviewFragmentsMapper addedReviewFragmentsMapper) {
        this.mapper = addedReviewFragmentsMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        AddedReviewFragmentsMapper addedReviewFragmentsMapper = this.mapper;
        // A null nested mapper throws NullPointerException here, before anything is read.
        Objects.requireNonNull(addedReviewFragmentsMapper.mapper);
        return ReviewFragment.ReviewFragmentMapper.read(responseReader);
    }
}
