/*
 * Lets a fragment read of a profile fragment go through the profile fragment mapper held by the
 * given profile fragments mapper.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.UserBasicExtraFragment.Profile.ProfileFragments.ProfileFragmentsMapper;

// Reads the profile fragment on behalf of the given fragments mapper
public final class ReviewFieldReader implements ResponseReader.ObjectReader<ProfileFragment2> {
    public final ProfileFragmentsMapper mapper;

    public ReviewFieldReader(ProfileFragmentsMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public ProfileFragment2 read(ResponseReader reader) {
        // Reaches through the stored mapper's field, so a null mapper fails here with
        // NullPointerException rather than at construction.
        return mapper.profileFragmentMapper.map(reader);
    }
}
