/*
 * Holds the repositories, caches and preference store that explore content code needs, supplied
 * once by the injector, and defines three immutable result holders. BundleResult pairs a String
 * with a list of query bundles and also carries the category name lists and the full
 * ExploreBundlesData. CategoryNameLists keeps five string lists, and ItemListHolder wraps a list
 * of ListRow. Every field is public and final, so the holders are filled only through their
 * constructors.
 */
package app.feed;

import com.mivetor.app.models.other.ExploreBundlesData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.adapters.CourseRepository;
import app.cache.ExploreBundlesCache;
import app.cache.ItemListCache;
import app.config.RealmRepository;
import app.subscription.UserSubscriptionFactory;
import app.model.ListRow;
import app.graphql2.GetExploreCourseDataQuery;
import com.mivetor.app.repository.app.PreferencesStore;

/**
 * Injected repositories and caches for explore content, with the holders
 * for the computed bundle and category data.
 */
public final class ContentDependencies {
    public final CourseRepository appConfig;
    public final PreferencesStore appRepository;
    public final UserSubscriptionFactory cacheStore;
    public final RealmRepository contentRepository;
    public final ExploreBundlesCache studyStore;
    public final ItemListCache progressStore;

    /**
     * The parameter order differs from the field order. Each argument goes to the field of the
     * same name, except preferencesStore, which is stored in appRepository. None of the six
     * arguments is null-checked.
     */
    @Inject
    public ContentDependencies(CourseRepository appConfig,
                               RealmRepository contentRepository,
                               ItemListCache progressStore,
                               ExploreBundlesCache studyStore,
                               PreferencesStore preferencesStore,
                               UserSubscriptionFactory cacheStore) {
        this.appConfig = appConfig;
        this.appRepository = preferencesStore;
        this.cacheStore = cacheStore;
        this.contentRepository = contentRepository;
        this.studyStore = studyStore;
        this.progressStore = progressStore;
    }

    /**
     * Immutable carrier for one explore computation. Its three parts are set together and read as
     * a unit by the step mappers.
     */
    public static final class BundleResult {
        public final androidx.core.util.Pair<String, List<GetExploreCourseDataQuery.Bundles>> bundlesByCategory;
        public final CategoryNameLists categories;
        public final ExploreBundlesData bundles;

        public BundleResult(androidx.core.util.Pair<String, List<GetExploreCourseDataQuery.Bundles>> bundlesByCategory,
                     CategoryNameLists categories,
                     ExploreBundlesData bundles) {
            this.bundlesByCategory = bundlesByCategory;
            this.categories = categories;
            this.bundles = bundles;
        }
    }

    /**
     * Raw RealmList, List and ArrayList arguments are kept as the references passed in. Later
     * changes to those lists show through these fields, and a wrong element type surfaces only
     * when an element is read as a String.
     */
    public static final class CategoryNameLists {
        public final List<String> ids;
        public final List<String> titles;
        public final List<String> tags;
        public final List<String> labels;
        public final List<String> names;

        public CategoryNameLists(io.realm.RealmList ids, List titles,
                                 List tags, ArrayList labels,
                                 io.realm.RealmList names) {
            this.ids = ids;
            this.titles = titles;
            this.tags = tags;
            this.labels = labels;
            this.names = names;
        }
    }

    public static final class ItemListHolder {
        public final List<ListRow> items;

        /**
         * Stores the given raw list reference unchanged. Its elements are checked as ListRow only
         * when they are read.
         */
        public ItemListHolder(List items) {
            this.items = items;
        }
    }
}
