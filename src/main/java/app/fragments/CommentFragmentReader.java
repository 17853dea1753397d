/*
 * Adapts an updated-review fragments mapper to Apollo's ObjectReader callback. read uses
 * getClass() to throw NullPointerException if the inner mapper is null, then parses the object
 * with the static ReviewFragment.ReviewFragmentMapper.read.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class CommentFragmentReader implements ResponseReader.ObjectReader {
    public final ProgressReviewUpdatedFragment.UpdatedReview.UpdatedReviewFragments.UpdatedReviewFragmentsMapper fragment;

    public CommentFragmentReader(ProgressReviewUpdatedFragment.UpdatedReview.UpdatedReviewFragments.UpdatedReviewFragmentsMapper updatedReviewFragmentsMapper) {
        this.fragment = updatedReviewFragmentsMapper;
    }

    @Override  // ResponseReader$ObjectReader
    public final Object read(ResponseReader reader) {
        this.fragment.mapper.getClass();
        return ReviewFragment.ReviewFragmentMapper.read(reader);
    }
}
