/*
 * Plugs ReviewerFragment parsing into ResponseReader.ObjectReader: each read call passes the given
 * reader to ReviewerFragment.ReviewerFragmentMapper.read and returns the parsed object typed only
 * as Object.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class NestedFragmentReader2 implements ResponseReader.ObjectReader
{
    public final ProgressReviewUpdatedFragment.UpdatedReviewer.UpdatedReviewerFragments.UpdatedReviewerFragmentsMapper fragment;

    public NestedFragmentReader2(ProgressReviewUpdatedFragment.UpdatedReviewer.UpdatedReviewerFragments.UpdatedReviewerFragmentsMapper updatedReviewerFragmentsMapper) {
        fragment = updatedReviewerFragmentsMapper;
    }
    @Override
    public Object read(ResponseReader responseReader)
    {
        return ReviewerFragment.ReviewerFragmentMapper.read(responseReader);
    }
}
