/*
 * Wraps a review fragments mapper as a ResponseReader.ObjectReader. Each read hands the reader to
 * its progressReviewFragmentFieldMapper and returns the mapped object unchanged.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class AnswerDelegateReader implements ResponseReader.ObjectReader {
    public final ProgressFragment.Review.Fragments.Mapper delegate;

    public AnswerDelegateReader(ProgressFragment.Review.Fragments.Mapper reviewFragmentsMapper) {
        this.delegate = reviewFragmentsMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        return this.delegate.progressReviewFragmentFieldMapper.map(responseReader);
    }
}
