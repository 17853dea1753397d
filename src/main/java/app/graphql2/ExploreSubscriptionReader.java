/*
 * Builds one Subscription entry of the explore-courses response. read takes the __typename string,
 * then reads the user-subscription fragment from the same reader, using the fragment mapper
 * reached through the owning GetExploreCourses mapper and passed through FieldReaders.of, and
 * combines both into a Subscription. The owner's subscriptionFieldMapper and its fragmentMapper
 * must be set before read runs.
 */
package app.graphql2;

import app.fragments.UserSubscription;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class ExploreSubscriptionReader implements ResponseReader.ObjectReader<ExploreSearchDataQuery.Subscription> {
	public final ExploreSearchDataQuery.GetExploreCourses.Mapper owner;

	public ExploreSubscriptionReader(ExploreSearchDataQuery.GetExploreCourses.Mapper owner) {
		this.owner = owner;
	}

	@Override
	public ExploreSearchDataQuery.Subscription read(ResponseReader responseReader) {

		ExploreSearchDataQuery.Subscription data;
		ExploreSearchDataQuery.Subscription.SubscriptionMapper subscriptionMapper = owner.subscriptionFieldMapper;
		String subString = responseReader.readString(ExploreSearchDataQuery.Subscription.FIELDS[0]);

		ExploreSearchDataQuery.Subscription.Fragments.Mapper subStringMapper = subscriptionMapper.fragmentMapper;
		UserSubscription activeFragment = responseReader.readFragment(ExploreSearchDataQuery.Subscription.Fragments.Mapper.FIELDS[0], app.apollo.FieldReaders.of(subStringMapper.userSubscriptionFragmentMapper));

		ExploreSearchDataQuery.Subscription.Fragments fragments = new ExploreSearchDataQuery.Subscription.Fragments(
				activeFragment
		);
		data = new ExploreSearchDataQuery.Subscription(subString, fragments);
		return data;
	}
}
