/*
 * A collection that can also present its contents as a Set.
 */
package app.multimap;

import java.util.Collection;
import java.util.Set;

public interface SetView<E> extends Collection<E> {
    Set<E> asSet();
}
