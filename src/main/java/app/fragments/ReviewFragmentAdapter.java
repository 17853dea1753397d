/*
 * Adapts an AddedReviewerFragmentsMapper to Apollo's ObjectReader and produces a ReviewerFragment
 * by delegating to the static ReviewerFragmentMapper.read.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ReviewFragmentAdapter implements ResponseReader.ObjectReader<ReviewerFragment> {
    public final ProgressReviewUpdatedFragment.AddedReviewer.AddedReviewerFragments.AddedReviewerFragmentsMapper mapper;

    public ReviewFragmentAdapter(ProgressReviewUpdatedFragment.AddedReviewer.AddedReviewerFragments.AddedReviewerFragmentsMapper addedReviewerFragmentsMapper) {
        this.mapper = addedReviewerFragmentsMapper;
    }

    @Override
    public final ReviewerFragment read(ResponseReader responseReader) {
        // Calling getClass on the inner mapper field throws NullPointerException when that field
        // is null. Otherwise the value plays no part in the read.
        this.mapper.mapper.getClass();
        return ReviewerFragment.ReviewerFragmentMapper.read(responseReader);
    }
}
