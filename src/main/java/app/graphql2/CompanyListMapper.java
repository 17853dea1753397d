/*
 * Reads a profile object for the company-users completion query by handing the reader directly to
 * the static ProfileFragment2.ProfileFragmentMapper.read and returning its result as Object.
 */
package app.graphql2;

import app.fragments.ProfileFragment2;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class CompanyListMapper implements ResponseReader.ObjectReader<Object> {
	public final CompanyUsersCompletionQuery.Profile.Fragments.FragmentsMapper owner;

	public CompanyListMapper(CompanyUsersCompletionQuery.Profile.Fragments.FragmentsMapper owner) {
		this.owner = owner;
	}

	@Override
	public Object read(ResponseReader responseReader) {
		return ProfileFragment2.ProfileFragmentMapper.read(responseReader);
	}
}
