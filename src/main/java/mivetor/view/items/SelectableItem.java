/*
 * The base for list items whose selection state is fixed when they are built and never changes
 * afterward.
 */
package mivetor.view.items;

import com.mivetor.app.view.base.BaseLayoutResProvider;

public abstract class SelectableItem extends BaseLayoutResProvider {
    public final boolean selected;

    public SelectableItem(boolean selected) {
        this.selected = selected;
    }
}
