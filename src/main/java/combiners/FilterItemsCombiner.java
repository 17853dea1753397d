package combiners;

import app.feed.ViewModelDependencies;
import app.graphql2.BundleIdAndFreeTrialAllowedQuery;

import com.mivetor.app.R;
import com.mivetor.app.models.realm.CourseCategory;

import io.reactivex.functions.Function4;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import mivetor.view.items.CountItem;
import mivetor.view.items.FooterItem;
import mivetor.view.items.LinkItem;
import mivetor.view.items.SelectableItem;
import mivetor.view.items.SeparatorItem;
import mivetor.view.items.TitledItem;

/**
 * Builds the rows of the explore filter screen; kind 8 takes (selected bundle ids, selected
 * category ids, the explore bundles, the stored categories): a categories header, an "all" row
 * (checked while no category is chosen), one row per category, then the same for the bundles.
 */
public final class FilterItemsCombiner implements Function4 {
    public final int kind;
    public final ViewModelDependencies dependencies;

    public FilterItemsCombiner(int kind, ViewModelDependencies dependencies) {
        this.kind = kind;
        this.dependencies = dependencies;
    }

    @Override
    public final Object apply(Object bundleIdsArg, Object categoryIdsArg, Object bundlesArg, Object categoriesArg) {
        if (kind != 8) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        Set<String> bundleIds = (Set<String>) bundleIdsArg;
        Set<String> categoryIds = (Set<String>) categoryIdsArg;
        List<SelectableItem> items = new ArrayList<>();
        items.add(new CountItem(R.string.explore_filter_categories));
        items.add(new SeparatorItem(categoryIds.isEmpty()));
        for (CourseCategory category : (Iterable<CourseCategory>) categoriesArg) {
            String id = category.realmGet$id();
            items.add(new TitledItem(id, category.getTitle(), categoryIds.contains(id)));
        }
        items.add(new CountItem(R.string.explore_filter_bundles));
        items.add(new FooterItem(bundleIds.isEmpty()));
        for (BundleIdAndFreeTrialAllowedQuery.Bundle bundle : (List<BundleIdAndFreeTrialAllowedQuery.Bundle>) bundlesArg) {
            items.add(new LinkItem(bundle.bundleId, bundle.bundleTitle, bundleIds.contains(bundle.bundleId)));
        }
        return items;
    }
}
