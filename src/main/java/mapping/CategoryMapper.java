package mapping;

import androidx.core.util.Pair;

import app.dispatch.RecordMapper;

import io.reactivex.functions.Function;

/**
 * Turns the explore search screen's stored lists into its rows; kind 5 takes the pair (categories,
 * recent search terms) and builds the recent-searches row, the category header and one row per
 * category.
 */
public final class CategoryMapper implements Function {
    public final int kind;

    public CategoryMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) throws Exception {
        if (kind != 5) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        Pair pair = (Pair) value;
        return ((io.reactivex.functions.BiFunction) new RecordMapper(24)).apply(pair.first, pair.second);
    }
}
