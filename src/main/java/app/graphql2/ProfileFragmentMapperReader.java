package app.graphql2;

import app.fragments.UserReferralBannerDataFragment;

/**
 * Uses the static fragment mapper; the stored fragments mapper is kept but not consulted.
 */
public final class ProfileFragmentMapperReader implements j2.m_2.b_2 {
    public final MyReferralBannerDataQuery.MyReferralBannerData.Fragments.FragmentsMapper mapper;

    public ProfileFragmentMapperReader(MyReferralBannerDataQuery.MyReferralBannerData.Fragments.FragmentsMapper fragmentsMapper) {
        this.mapper = fragmentsMapper;
    }

    @Override
    public Object a(j2.m_2 responseReader) {
        return UserReferralBannerDataFragment.UserReferralBannerDataFragmentMapper.map(responseReader);
    }
}
