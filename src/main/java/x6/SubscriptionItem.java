/*
 * Abstract base for subscription list rows that adds an immutable order value to the layout
 * provider; getOrder returns it unless a subclass overrides it.
 */
package x6;

import com.mivetor.app.view.base.BaseLayoutResProvider;

public abstract class SubscriptionItem extends BaseLayoutResProvider {

    static {
        new ItemMarker(0);
    }

    public final int order;

    public SubscriptionItem(int order) {
        this.order = order;
    }

    public int getOrder() {
        return this.order;
    }

    public static final class ItemMarker {
        private ItemMarker() {
        }

        public ItemMarker(int marker) {
            this();
        }
    }
}
