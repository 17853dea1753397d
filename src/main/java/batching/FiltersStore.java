package batching;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The filters waiting for the next session batch. */
public final class FiltersStore {
    public final List<BatchingFilter> filters = new CopyOnWriteArrayList<>();

    public void add(BatchingFilter filter) {
        filters.add(filter);
    }
}
