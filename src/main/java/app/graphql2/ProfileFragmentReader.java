/*
 * Builds one MyReferralBannerData from a nested object by taking the MyReferralBannerDataMapper
 * and its Fragments.Mapper from the owning DataMapper, rather than creating new ones.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.UserReferralBannerDataFragment;

public final class ProfileFragmentReader implements ResponseReader.ObjectReader {
    public final ReferralBannerDataQuery.Data.DataMapper owner;

    public ProfileFragmentReader(ReferralBannerDataQuery.Data.DataMapper dataMapper) {
        this.owner = dataMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        ReferralBannerDataQuery.MyReferralBannerData.MyReferralBannerDataMapper myReferralBannerDataMapper = owner.myReferralBannerDataMapper;
        // __typename is read first, from the fields array at index 0, and becomes the first
        // constructor argument.
        String typename = responseReader.readString(ReferralBannerDataQuery.MyReferralBannerData.fields[0]);
        ReferralBannerDataQuery.MyReferralBannerData.Fragments.Mapper fragmentsMapper = myReferralBannerDataMapper.fragmentsFieldMapper;
        // The fragment is read through a ProfileFragmentMapperReader around the shared
        // Fragments.Mapper, keyed on that mapper's fields index 0. The cast expects a
        // UserReferralBannerDataFragment back.
        UserReferralBannerDataFragment userReferralBannerDataFragment = (UserReferralBannerDataFragment) responseReader.readFragment(
                ReferralBannerDataQuery.MyReferralBannerData.Fragments.Mapper.fields[0],
                new ProfileFragmentMapperReader(fragmentsMapper));
        // The fragment is wrapped in Fragments only after it has been read, so both values are
        // ready before MyReferralBannerData is built.
        ReferralBannerDataQuery.MyReferralBannerData.Fragments fragments =
                new ReferralBannerDataQuery.MyReferralBannerData.Fragments(userReferralBannerDataFragment);
        return new ReferralBannerDataQuery.MyReferralBannerData(typename, fragments);
    }
}
