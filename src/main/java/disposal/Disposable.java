package disposal;

import java.util.List;

/**
 * Something the SDK can throw away (a cached file, a stored row).
 */
public interface Disposable {
    void dispose();

    /** Several disposables thrown away together, in order. */
    final class Composite implements Disposable {
        public final List<Disposable> disposables;

        public Composite(List<Disposable> disposables) {
            this.disposables = disposables;
        }

        @Override
        public void dispose() {
            for (Disposable disposable : this.disposables) {
                disposable.dispose();
            }
        }
    }
}
