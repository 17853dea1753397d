package app.model;

public final class TitleRow extends ListRow {
    public final String title;
    public final String subtitle;
    public final int level;
    public final boolean collapsed;

    public TitleRow(int level, String title, String subtitle, boolean collapsed) {
        this.title = title;
        this.subtitle = subtitle;
        this.level = level;
        this.collapsed = collapsed;
    }

    @Override
    public final int getLayoutResId() {
        // Layout id 2; other ListRow subclasses use different values.
        return 2;
    }
}
