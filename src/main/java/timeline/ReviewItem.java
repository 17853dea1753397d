/*
 * Section entry with layout id 7 that reuses SectionItem's fields and its TOP visibility.
 */
package timeline;

public final class ReviewItem extends SectionItem {
    @Override
    public final int getLayoutResId() {
        return 7;
    }

    public ReviewItem(String label, String subtitle, int order, String code) {
        super(label, subtitle, order, code);
    }
}
