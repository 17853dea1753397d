/*
 * Adapts a ReferralBannerDataQuery.Data.DataMapper to Apollo's ObjectReader interface: reading an
 * object delegates to that mapper's MyReferralBannerDataMapper and returns the resulting
 * MyReferralBannerData.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ReferralBannerMapper implements ResponseReader.ObjectReader {
    public final ReferralBannerDataQuery.Data.DataMapper source;

    public ReferralBannerMapper(ReferralBannerDataQuery.Data.DataMapper source) {
        super();
        this.source = source;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        return this.source.myReferralBannerDataMapper.map(responseReader);
    }
}
