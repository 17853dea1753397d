/*
 * Row holding a label, target and subtitle, all fixed at construction, with layout id 4.
 */
package app.view.rows2;

public final class LinkRow extends RowItem {
    public final String label;
    public final String subtitle;
    public final String target;

    /**
     * The constructor takes the target before the subtitle.
     */
    public LinkRow(String label, String target, String subtitle) {
        this.label = label;
        this.target = target;
        this.subtitle = subtitle;
    }

    @Override
    public final int getLayoutResId() {
        return 4;
    }
}
