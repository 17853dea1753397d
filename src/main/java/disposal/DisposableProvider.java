package disposal;

import java.util.Collection;

/**
 * Offers what may be thrown away now.
 */
public interface DisposableProvider {
    Collection getDisposables();
}
