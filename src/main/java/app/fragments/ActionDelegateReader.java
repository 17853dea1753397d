package app.fragments;

import j2.ResponseReader;

/**
 * Passes the object being read to the subscription fragment mapper held by the delegate.
 */
public final class ActionDelegateReader implements ResponseReader.ObjectReader {
    public final ExploreCategoryFragment.Subscription.Fragments.FragmentsMapper delegate;

    public ActionDelegateReader(ExploreCategoryFragment.Subscription.Fragments.FragmentsMapper fragmentsMapper) {
        this.delegate = fragmentsMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        return this.delegate.userSubscriptionFragmentMapper.map(responseReader);
    }
}
