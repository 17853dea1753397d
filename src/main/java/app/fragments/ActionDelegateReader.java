/*
 * Adapts the given fragments mapper into a ResponseReader.ObjectReader. Each read call passes the
 * reader to that mapper's userSubscriptionFragmentFieldMapper and returns the object it maps.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ActionDelegateReader implements ResponseReader.ObjectReader {
    public final ExploreCategoryFragment.Subscription.Fragments.FragmentsMapper delegate;

    public ActionDelegateReader(ExploreCategoryFragment.Subscription.Fragments.FragmentsMapper fragmentsMapper) {
        this.delegate = fragmentsMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        return this.delegate.userSubscriptionFragmentFieldMapper.map(responseReader);
    }
}
