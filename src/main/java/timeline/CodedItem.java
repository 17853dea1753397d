/*
 * Titled timeline entry with layout id 5 that adds a code, a count and a visibility set per
 * instance.
 */
package timeline;

import app.presentation.actions.ActionStyle;

public final class CodedItem extends TitledItem {
    public final String code;
    public final int count;
    public final ActionStyle visibility;

    @Override
    public final int getLayoutResId() {
        return 5;
    }

    @Override
    public final ActionStyle getVisibility() {
        return this.visibility;
    }

    /**
     * Arguments start with title, subtitle, timestamp, unlike the timestamp-first order that
     * TitledItem takes.
     */
    public CodedItem(String title, String subtitle, long timestamp, int count, String code, ActionStyle visibility) {
        super(timestamp, title, subtitle);
        this.count = count;
        this.code = code;
        this.visibility = visibility;
    }
}
