package timeline;

import actions.Visibility;

/**
 * Like CountedItem but also carries a code, using layout 5.
 */
public final class CodedItem extends TitledItem {
    public final String code;
    public final int count;
    public final Visibility visibility;

    @Override
    public final int getLayoutResId() {
        return 5;
    }

    @Override
    public final Visibility getVisibility() {
        return this.visibility;
    }

    public CodedItem(String title, String subtitle, long timestamp, int count, String code, Visibility visibility) {
        super(timestamp, title, subtitle);
        this.count = count;
        this.code = code;
        this.visibility = visibility;
    }
}
