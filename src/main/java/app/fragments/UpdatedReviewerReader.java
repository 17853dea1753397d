/*
 * Object reader that builds a ProgressReviewUpdatedFragment.UpdatedReviewer: it reads the type
 * name, then a ReviewerFragment through NestedFragmentReader2, wraps it and constructs the
 * reviewer.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class UpdatedReviewerReader implements ResponseReader.ObjectReader {
    public final ProgressReviewUpdatedFragment.ProgressReviewUpdatedFragmentMapper fieldReader;

    public UpdatedReviewerReader(ProgressReviewUpdatedFragment.ProgressReviewUpdatedFragmentMapper fieldReader) {
        this.fieldReader = fieldReader;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        // The reviewer mapper is taken from the outer mapper's updatedReviewersMapper field, and
        // its fragments mapper feeds the nested reader.
        ProgressReviewUpdatedFragment.UpdatedReviewer.UpdatedReviewerMapper reviewerMapper = fieldReader.updatedReviewersMapper;

        // Entry 0 of UpdatedReviewer.FIELDS holds the type name, which is read before the
        // fragment.
        String typename = responseReader.readString(ProgressReviewUpdatedFragment.UpdatedReviewer.FIELDS[0]);

        ProgressReviewUpdatedFragment.UpdatedReviewer.UpdatedReviewerFragments.UpdatedReviewerFragmentsMapper fragmentsMapper = reviewerMapper.updatedReviewerFragmentsMapper;

        // The cast throws ClassCastException if the nested reader yields anything but a
        // ReviewerFragment.
        ReviewerFragment reviewerFragment = (ReviewerFragment) responseReader.readFragment(ProgressReviewUpdatedFragment.UpdatedReviewer.UpdatedReviewerFragments.UpdatedReviewerFragmentsMapper.FIELDS[0], new NestedFragmentReader2(fragmentsMapper));

        ProgressReviewUpdatedFragment.UpdatedReviewer.UpdatedReviewerFragments fragments = new ProgressReviewUpdatedFragment.UpdatedReviewer.UpdatedReviewerFragments(reviewerFragment);

        return new ProgressReviewUpdatedFragment.UpdatedReviewer(typename, fragments);
    }
}
