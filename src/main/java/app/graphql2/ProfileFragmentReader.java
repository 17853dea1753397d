package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.UserReferralBannerDataFragment;

/**
 * Reads a MyReferralBannerData: typename first, then the UserReferralBannerDataFragment through
 * ProfileFragmentMapperReader built on the shared fragments mapper.
 */
public final class ProfileFragmentReader implements ResponseReader.ObjectReader {
    public final MyReferralBannerDataQuery.Data.DataMapper owner;

    public ProfileFragmentReader(MyReferralBannerDataQuery.Data.DataMapper dataMapper) {
        this.owner = dataMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        MyReferralBannerDataQuery.MyReferralBannerData.MyReferralBannerDataMapper myReferralBannerDataMapper = owner.myReferralBannerDataMapper;
        String typename = responseReader.c(MyReferralBannerDataQuery.MyReferralBannerData.FIELDS[0]);
        MyReferralBannerDataQuery.MyReferralBannerData.Fragments.FragmentsMapper fragmentsMapper = myReferralBannerDataMapper.fragmentsMapper;
        // The cast assumes the nested reader returns a UserReferralBannerDataFragment; any other
        // result throws ClassCastException.
        UserReferralBannerDataFragment userReferralBannerDataFragment = (UserReferralBannerDataFragment) responseReader.d(
                MyReferralBannerDataQuery.MyReferralBannerData.Fragments.FragmentsMapper.FIELDS[0],
                new ProfileFragmentMapperReader(fragmentsMapper));
        MyReferralBannerDataQuery.MyReferralBannerData.Fragments fragments =
                new MyReferralBannerDataQuery.MyReferralBannerData.Fragments(userReferralBannerDataFragment);
        return new MyReferralBannerDataQuery.MyReferralBannerData(typename, fragments);
    }
}
