/*
 * Builds a ProgressReviewFragment.Reviewer2 from one nested response object. It reads the
 * __typename, then reads the reviewer fragment through a ReviewerFragmentReader wrapped around the
 * held mapper's fragmentsMapper, and wraps that fragment in ReviewerFragments.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class FragmentFieldReader2 implements ResponseReader.ObjectReader {
    public final ProgressReviewFragment.ProgressReviewFragmentMapper field;

    public FragmentFieldReader2(ProgressReviewFragment.ProgressReviewFragmentMapper field) {
        this.field = field;
    }

    @Override
    public final Object read(ResponseReader reader) {
        String __typename = reader.readString(ProgressReviewFragment.Reviewer2.FRAGMENT[0]);
        // The result of readFragment is cast, so any other type would throw ClassCastException
        // here.
        ReviewerFragment reviewerFragment = (ReviewerFragment) reader.readFragment(ProgressReviewFragment.Reviewer2.ReviewerFragments.ReviewerFragmentsMapper.$responseFields[0], new ReviewerFragmentReader(field.reviewerMapper.fragmentsMapper));
        return new ProgressReviewFragment.Reviewer2(__typename, new ProgressReviewFragment.Reviewer2.ReviewerFragments(reviewerFragment));
    }
}
