/*
 * Orders search hits by source timestamp, smaller first; equal timestamps compare as equal.
 */
package com.mivetor.app.view.search;

import com.mivetor.app.models.api.SearchHit;

import java.util.Comparator;

public final class SearchHitComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Long.compare(((SearchHit) obj).getSource().getTimestamp(), ((SearchHit) obj2).getSource().getTimestamp());
    }
}
