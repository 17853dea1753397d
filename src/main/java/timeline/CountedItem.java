/*
 * Titled timeline entry with layout id 4 that carries a count and a visibility set per instance.
 */
package timeline;

import app.presentation.actions.ActionStyle;

public class CountedItem extends TitledItem {
    public final int count;
    public final ActionStyle visibility;

    @Override
    public final int getLayoutResId() {
        return 4;
    }

    @Override
    public final ActionStyle getVisibility() {
        return this.visibility;
    }

    /**
     * Uses the same title, subtitle, timestamp order as CodedItem, but without a code.
     */
    public CountedItem(String title, String subtitle, long timestamp, int count, ActionStyle visibility) {
        super(timestamp, title, subtitle);
        this.count = count;
        this.visibility = visibility;
    }
}
