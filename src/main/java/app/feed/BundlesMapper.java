/*
 * Maps explore data with the branch chosen by kind. Kind 0 reduces a User to CategoryNameLists:
 * subscription ids, titles and tags drawn from the user's bundle entries, labels and role names.
 * Any other kind takes a BundleResult, whose categories field has that same CategoryNameLists
 * type, and builds the explore row list: one or two leading rows, then every bundle expanded by
 * ExploreResultMapper kind 0.
 */
package app.feed;

import app.content.types.LessonItem;
import app.content.types.QuizItem;
import app.dispatch.ItemExtractor;
import app.dispatch.ItemPredicate;
import app.graphql2.GetExploreCourseDataQuery;
import app.model.Row;
import io.reactivex.functions.Function;

import com.mivetor.app.models.other.ExploreBundlesData;
import com.mivetor.app.models.realm.User;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.List;

public final class BundlesMapper implements Function {
	/**
	 * Fixed in the constructor; 0 selects the User branch, every other value the BundleResult
	 * branch.
	 */
	public final int kind;
	public final ContentDependencies owner;

	public BundlesMapper(ContentDependencies feedMapper, int kind) {
		this.kind = kind;
		this.owner = feedMapper;
	}

	@Override
	public final Object apply(Object item) {
		int taskType = this.kind;
		ContentDependencies feedMapper = this.owner;
		switch(taskType) {
		case 0: {
			final User user = (User)item;
			// getClass() throws NullPointerException here if the owner is null, before any input
			// is read.
			feedMapper.getClass();
			final io.realm.RealmList realmList = user.getSubscriptionIds();
			// The bundle entries are streamed twice: variant 4 of ItemPredicate and ItemExtractor
			// yields titles, and variant 5 in the next statement yields tags.
			final List<String> titles = (List<String>) user.getBundleEntries().stream()
				.filter(new ItemPredicate(4))
				.map(new ItemExtractor(4))
				.collect(Collectors.toList());
			final List<String> tags = (List<String>) user.getBundleEntries().stream()
				.filter(new ItemPredicate(5))
				.map(new ItemExtractor(5))
				.collect(Collectors.toList());
			final io.realm.RealmList realmList3 = user.getLabels();
			final ArrayList<String> labels = new ArrayList<String>(realmList3);
			final io.realm.RealmList realmList4 = user.getRoleNames();
			return new ContentDependencies.CategoryNameLists(realmList, titles, tags, labels, realmList4);
		}
		default: {
			final ContentDependencies.BundleResult resultHolder = (ContentDependencies.BundleResult)item;
			feedMapper.getClass();
			final String courseId = resultHolder.bundlesByCategory.first;
			final ContentDependencies.CategoryNameLists categoryNames = resultHolder.categories;
			final List<String> titleList = categoryNames.titles;
			final ExploreBundlesData exploreData = resultHolder.bundles;
			if (titleList.contains(exploreData.getDefaultBundleId())) {
			}
			final String defaultBundleId = exploreData.getDefaultBundleId();
			final List<String> tagList = categoryNames.tags;
			if (tagList.contains(defaultBundleId)) {
			}
			// Example: with tags ["b1"] and default bundle id "b1", the rows start QuizItem,
			// LessonItem; with an id not in tags, only LessonItem leads.
			final boolean shouldInsertPremium = tagList.contains(exploreData.getDefaultBundleId());
			final Stream<Row> leadingRows = shouldInsertPremium
				? Stream.of(new QuizItem(), new LessonItem())
				: Stream.of(new LessonItem());
			// Each bundle becomes its own header row plus its category rows, and resultHolder goes
			// along so each bundle can be checked against titles and tags.
			final Stream<Row> mappedRows = resultHolder.bundlesByCategory.second.stream().flatMap(
				new ExploreResultMapper(feedMapper, 0, resultHolder));
			// Stream.concat keeps the leading rows ahead of the bundle rows.
			final List<Row> collected = Stream.concat(leadingRows, mappedRows).collect(Collectors.toList());
			final List<String> filteredIds = exploreData.getFilteredBundleIds();
			if (filteredIds.contains(exploreData.getDefaultBundleId())) {
			}
			final int bundleCount = exploreData.getBundles().size();
			return new ContentDependencies.ItemListHolder(collected);
		}
		}
	}
}
