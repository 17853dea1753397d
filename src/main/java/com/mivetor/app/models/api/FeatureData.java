/*
 * Serializable wrapper for a feature list. Two wrappers are equal when both lists are equal
 * element by element through Feature.equals, or when both are null.
 */
package com.mivetor.app.models.api;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class FeatureData implements Serializable {
    public List<Feature> items;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FeatureData)) return false;
        FeatureData that = (FeatureData) o;
        return Objects.equals(items, that.items);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(items);
    }
}
