package app.fragments;

import j2.ResponseReader;

/**
 * Reads a review fragment through the updated-review fragments mapper.
 */
public final class CommentFragmentReader implements ResponseReader.ObjectReader {
    public final ProgressReviewUpdatedFragment.UpdatedReview.UpdatedReviewFragments.Mapper fragment;

    public CommentFragmentReader(ProgressReviewUpdatedFragment.UpdatedReview.UpdatedReviewFragments.Mapper updatedReviewFragmentsMapper) {
        this.fragment = updatedReviewFragmentsMapper;
    }

    @Override  // j2.ResponseReader$ObjectReader
    public final Object read(ResponseReader reader) {
        // Only checks the reviewFragment field is present; the parsing is done by the static map
        // below.
        this.fragment.reviewFragment.getClass();
        return ReviewFragment.Mapper.map(reader);
    }
}
