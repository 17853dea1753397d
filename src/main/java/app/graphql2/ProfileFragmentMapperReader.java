/*
 * Adapts Apollo's ObjectReader callback so that a referral banner fragment is read through
 * UserReferralBannerDataFragment.Mapper.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.UserReferralBannerDataFragment;

public final class ProfileFragmentMapperReader implements ResponseReader.ObjectReader {
    public final ReferralBannerDataQuery.MyReferralBannerData.Fragments.Mapper mapper;

    public ProfileFragmentMapperReader(ReferralBannerDataQuery.MyReferralBannerData.Fragments.Mapper fragmentsMapper) {
        this.mapper = fragmentsMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        // Calls the static read directly, so no mapper instance is needed; the stored
        // Fragments.Mapper is not used for this call.
        return UserReferralBannerDataFragment.Mapper.read(responseReader);
    }
}
