/*
 * Turns bundles or course categories into selectable list items, marking each item selected when
 * its id is in the id set held by this mapper.
 */
package app.feed;

import app.graphql2.BundleIdAndFreeTrialAllowedQuery;

import com.mivetor.app.models.realm.CourseCategory;
import mivetor.view.items.LinkItem;
import mivetor.view.items.TitledItem;

import java.util.function.Function;

import java.util.Set;

public final class CategorySelectionMapper implements Function {
    @Override
    public final Function andThen(final Function function) {
        final int kind = this.kind;
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(final Object obj) {
        // Any kind other than 0 expects a bundle and yields a LinkItem, while kind 0 expects a
        // course category and yields a TitledItem; this numbering is the reverse of
        // CategoryFilter's, where 0 means bundles.
        switch (this.kind) {
            default:
                BundleIdAndFreeTrialAllowedQuery.Bundle bundle = (BundleIdAndFreeTrialAllowedQuery.Bundle) obj;
                String bundleId = bundle.bundleId;
                // The third argument is the selected flag, checked against the set on every call
                // rather than once at construction.
                return new LinkItem(bundleId, bundle.bundleTitle, this.ids.contains(bundleId));
            case 0:
                CourseCategory courseCategory = (CourseCategory) obj;
                return new TitledItem(courseCategory.realmGet$id(), courseCategory.getName(), ids.contains(courseCategory.realmGet$id()));
        }
    }


    @Override
    public final Function compose(final Function function) {
        final int kind = this.kind;
        return Function.super.compose(function);
    }

    public final Set ids;

    public final int kind;

    public CategorySelectionMapper(final Set ids, final int kind) {
        this.kind = kind;
        this.ids = ids;
    }
}
