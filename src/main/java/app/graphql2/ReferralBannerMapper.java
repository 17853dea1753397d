package app.graphql2;

/**
 * Callback that sends the banner object to the mapper held by the enclosing source.
 */
public final class ReferralBannerMapper implements j2.m_2.b_2 {
    public final ReferralBannerSource source;

    public ReferralBannerMapper(ReferralBannerSource source) {
        super();
        this.source = source;
    }

    @Override
    public final Object a(j2.m_2 responseReader) {
        // Goes through source.outer, so source must be non-null and its outer mapper must be set.
        return this.source.outer.mapper.map(responseReader);
    }
}
