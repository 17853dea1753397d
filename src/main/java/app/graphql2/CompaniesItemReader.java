/*
 * Builds one CompanyUsersCompletionQuery.Profile from a response object, using the mappers held by
 * the parent UserMapper. It reads __typename first, then reads the profile fragment through the
 * parent's profileFragmentMapper adapted by FieldReaders.of. The fragment is wrapped in a
 * Fragments instance before the Profile is constructed.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.ProfileFragment2;

public final class CompaniesItemReader implements ResponseReader.ObjectReader {
	public final CompanyUsersCompletionQuery.User2.UserMapper parentReader;

	public CompaniesItemReader(CompanyUsersCompletionQuery.User2.UserMapper parentReader) {
		this.parentReader = parentReader;
	}

	@Override
	public Object read(ResponseReader responseReader) {
		// The mappers come from the parent chain (profileMapper, then fragmentsMapper) rather than
		// being created here.
		CompanyUsersCompletionQuery.Profile.ProfileMapper profileMapper = parentReader.profileMapper;
		String __typename = responseReader.readString(CompanyUsersCompletionQuery.Profile.FIELDS[0]);
		CompanyUsersCompletionQuery.Profile.Fragments.FragmentsMapper fragmentsMapper = profileMapper.fragmentsMapper;
		ProfileFragment2 profileFragment = responseReader.readFragment(CompanyUsersCompletionQuery.Profile.Fragments.FragmentsMapper.FIELDS[0], app.apollo.FieldReaders.of(fragmentsMapper.profileFragmentMapper));
		CompanyUsersCompletionQuery.Profile.Fragments fragments = new CompanyUsersCompletionQuery.Profile.Fragments(profileFragment);
		return new CompanyUsersCompletionQuery.Profile(__typename, fragments);
	}

}
