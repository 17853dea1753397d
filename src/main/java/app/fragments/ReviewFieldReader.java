package app.fragments;

import app.fragments.ReviewDetails.Profile.ProfileFragments.ProfileFragmentsMapper;

// Reads the profile fragment on behalf of the given fragments mapper
public final class ReviewFieldReader implements j2.m_2.b_2<ProfileFragment2> {
    public final ProfileFragmentsMapper mapper;

    public ReviewFieldReader(ProfileFragmentsMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public ProfileFragment2 a(j2.m_2 reader) {
        return ProfileFragment2.ProfileFragmentMapper.readProfileFragment(reader);
    }
}
