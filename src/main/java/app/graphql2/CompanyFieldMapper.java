/*
 * Turns one company object of the user-subscriptions response into a Company2. It reads the
 * __typename string, then reads the company fragment from the same reader through a
 * CompanyFragmentReader built on the fragments mapper that the owning GetUserSubscriptions2 mapper
 * exposes through companiesFieldMapper, and wraps both values. The owner's mapper fields must be
 * set before read is called.
 */
package app.graphql2;

import app.fragments.CompanyFragment;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class CompanyFieldMapper implements ResponseReader.ObjectReader<UserSubscriptionsQuery.Company2> {

	public final UserSubscriptionsQuery.GetUserSubscriptions2.Mapper owner;

	public CompanyFieldMapper(UserSubscriptionsQuery.GetUserSubscriptions2.Mapper owner) {
		this.owner = owner;
	}

	@Override
	public UserSubscriptionsQuery.Company2 read(ResponseReader responseReader) {

		UserSubscriptionsQuery.Company2 data;
		UserSubscriptionsQuery.Company2.Mapper companyMapper = owner.companiesFieldMapper;
		String typename = responseReader.readString(UserSubscriptionsQuery.Company2.FIELDS[0]);

		UserSubscriptionsQuery.Company2.Fragments.Mapper mapper = companyMapper.fragmentsFieldMapper;
		CompanyFragment companyFragment = (CompanyFragment) responseReader.readFragment(UserSubscriptionsQuery.Company2.Fragments.Mapper.FIELDS[0], new CompanyFragmentReader(mapper));

		UserSubscriptionsQuery.Company2.Fragments fragments = new UserSubscriptionsQuery.Company2.Fragments(
				companyFragment
		);
		data = new UserSubscriptionsQuery.Company2(typename, fragments);
		return data;
	}

}
