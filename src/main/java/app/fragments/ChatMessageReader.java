/*
 * Adapts a fragments mapper to Apollo's ObjectReader callback: read passes the reader to the
 * mapper's userBasicExtraFragmentMapper and returns what it builds, so the mapper can be handed to
 * readObject or readFragment.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ChatMessageReader implements ResponseReader.ObjectReader
{
    public final UpsellModeManagerKnownFragment.BillingManager.BillingManagerFragments.BillingManagerFragmentsMapper delegate;

    public ChatMessageReader(final UpsellModeManagerKnownFragment.BillingManager.BillingManagerFragments.BillingManagerFragmentsMapper billingManagerFragmentsMapper) {
        this.delegate = billingManagerFragmentsMapper;
    }

    @Override
    public final Object read(final ResponseReader responseReader) {
        return this.delegate.userBasicExtraFragmentMapper.map(responseReader);
    }
}
