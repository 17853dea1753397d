package app.fragments;

/**
 * Reader callback that forwards to the delegate's user basic extra fragment mapper.
 */
public final class ChatMessageReader implements j2.m_2.b_2
{
    public final UpsellModeManagerKnownFragment.BillingManager.BillingManagerFragments.BillingManagerFragmentsMapper delegate;

    public ChatMessageReader(final UpsellModeManagerKnownFragment.BillingManager.BillingManagerFragments.BillingManagerFragmentsMapper billingManagerFragmentsMapper) {
        this.delegate = billingManagerFragmentsMapper;
    }

    @Override
    public final Object a(final j2.m_2 responseReader) {
        return this.delegate.userBasicExtraFragmentMapper.a(responseReader);
    }
}
