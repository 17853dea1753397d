/*
 * Combines view filters with logical OR. matches returns true as soon as any member matches, and
 * false for an empty set. The constructor copies the input into its own set, so later changes to
 * the caller's set have no effect.
 */
package capture;

import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import app.gesture2.ViewTarget;

public final class CompositeFilter implements ViewFilter {
    public final Set predicates;

    public CompositeFilter(Set set) {
        this.predicates = CollectionsKt.toSet(set);
    }

    @Override
    public final boolean matches(ViewTarget viewTarget) {
        Set set = this.predicates;
        boolean z = set instanceof Collection;
        boolean z2 = false;
        // A Set is always a Collection, so this only skips the loop when the set is empty.
        if (!z || !set.isEmpty()) {
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                if (((ViewFilter) iterator.next()).matches(viewTarget)) {
                    z2 = true;
                    break;
                }
            }
        }
        return z2;
    }
}
