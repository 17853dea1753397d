/*
 * Base for section entries that hold a label, subtitle, order and code, all with ActionStyle.TOP
 * visibility; each subclass picks its own layout id.
 */
package timeline;

import app.presentation.actions.ActionStyle;

public abstract class SectionItem extends TimelineItem {
    public final String code;
    public final String label;
    public final int order;
    public final String subtitle;

    @Override
    public final ActionStyle getVisibility() {
        return ActionStyle.TOP;
    }

    public SectionItem(String label, String subtitle, int order, String code) {
        this.label = label;
        this.order = order;
        this.subtitle = subtitle;
        this.code = code;
    }
}
