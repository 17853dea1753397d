package app.fragments;

import j2.ResponseReader;

/**
 * Passes the object being read to the progress review fragment mapper held by the delegate.
 */
public final class AnswerDelegateReader implements ResponseReader.ObjectReader {
    public final ProgressFragment.Review.Fragments.ReviewFragmentsMapper delegate;

    public AnswerDelegateReader(ProgressFragment.Review.Fragments.ReviewFragmentsMapper reviewFragmentsMapper) {
        this.delegate = reviewFragmentsMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        return this.delegate.progressReviewFragmentMapper.map(responseReader);
    }
}
