/*
 * Titled timeline entry with layout id 3 and ActionStyle.ALL visibility. The class can be
 * subclassed, but both of its methods are final.
 */
package timeline;

import app.presentation.actions.ActionStyle;

public class AllVisibleItem extends TitledItem {
    @Override
    public final int getLayoutResId() {
        return 3;
    }

    @Override
    public final ActionStyle getVisibility() {
        return ActionStyle.ALL;
    }

    public AllVisibleItem(long timestamp, String title, String subtitle) {
        super(timestamp, title, subtitle);
    }
}
