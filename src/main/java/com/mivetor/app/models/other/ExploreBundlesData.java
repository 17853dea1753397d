/*
 * Wraps a default bundle id and a list of bundles from the BundleIdAndFreeTrialAllowedQuery
 * result, and derives a filtered id list and the default bundle's title from them.
 */
package com.mivetor.app.models.other;

import app.dispatch.ItemPredicate;

import java.util.List;
import java.util.stream.Collectors;

import app.feed.ModelConverter;

import app.graphql2.BundleIdAndFreeTrialAllowedQuery;

public class ExploreBundlesData {
    private final String defaultBundleId;
    private final List<BundleIdAndFreeTrialAllowedQuery.Bundle> bundles;

    public final List<BundleIdAndFreeTrialAllowedQuery.Bundle> getBundles() {
        return this.bundles;
    }

    public final String getDefaultBundleId() {
        return this.defaultBundleId;
    }

    public final List<String> getFilteredBundleIds() {
        List<BundleIdAndFreeTrialAllowedQuery.Bundle> list = this.bundles;
        // Keeps the bundles that ItemPredicate(18) accepts, maps each one through
        // ModelConverter(4) and collects the results into a new list, returned through a raw List
        // cast; a null bundles list throws NullPointerException here.
        return (List) list.stream().filter(new ItemPredicate(18)).map(new ModelConverter(4)).collect(Collectors.toList());
    }

    /** The default bundle's title (null when the default bundle is not in the list). */
    public final String getTitle() {
        if (bundles == null) {
            return null;
        }
        // Scans in list order and returns the first match, so with defaultBundleId "b" and bundles
        // [a with isDefaultBundle true, b], a's title wins; when defaultBundleId is null only the
        // flag can match.
        for (BundleIdAndFreeTrialAllowedQuery.Bundle bundle : bundles) {
            if (bundle.isDefaultBundle || (defaultBundleId != null && defaultBundleId.equals(bundle.bundleId))) {
                return bundle.bundleTitle;
            }
        }
        return null;
    }

    public ExploreBundlesData(String defaultBundleId, List<BundleIdAndFreeTrialAllowedQuery.Bundle> bundles) {
        this.defaultBundleId = defaultBundleId;
        this.bundles = bundles;
    }
}
