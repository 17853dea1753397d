package mappers;

import app.reactive.ValueHolder;

import com.mivetor.app.models.other.ExploreBundlesData;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads stored explore data for the filter screen; kind 4 gives the bundles of the cached explore
 * data (none while nothing is cached).
 */
public final class ItemMapper implements Function {
    public final int kind;

    public ItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        if (kind != 4) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        ExploreBundlesData data = (ExploreBundlesData) ((ValueHolder) value).value;
        return data != null ? data.getBundles() : new ArrayList<>();
    }
}
