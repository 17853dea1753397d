package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.ProfileFragment2;

public final class CompaniesItemReader implements ResponseReader.ObjectReader {
	public final UserProfileOperation.User.UserMapper parentReader;

	public CompaniesItemReader(UserProfileOperation.User.UserMapper parentReader) {
		this.parentReader = parentReader;
	}

	@Override
	public Object read(ResponseReader responseReader) {
		// A Profile is assembled from __typename and the profile fragment. Both are read from the
		// current object through the user mapper's profileMapper.
		UserProfileOperation.Profile.ProfileMapper profileMapper = parentReader.profileMapper;
		String __typename = responseReader.c(UserProfileOperation.Profile.FIELDS[0]);
		UserProfileOperation.Profile.Fragments.FragmentsMapper fragmentsMapper = profileMapper.fragmentsFieldMapper;
		ProfileFragment2 profileFragment = responseReader.d(UserProfileOperation.Profile.Fragments.FragmentsMapper.FIELDS_FRAGMENTS[0], new ProfileFragmentReader(fragmentsMapper));
		UserProfileOperation.Profile.Fragments fragments = new UserProfileOperation.Profile.Fragments(profileFragment);
		return new UserProfileOperation.Profile(__typename, fragments);
	}

}
