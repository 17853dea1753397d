package selection;

import java.util.Set;

/**
 * A set of cell positions; filter.ConditionalFilter lets a cell through when its position is in
 * it.
 */
public final class IdSet {
    public final Set<Integer> ids;

    public IdSet(Set<Integer> ids) {
        this.ids = ids;
    }
}
