/*
 * Section entry whose layout id depends on an integer variant.
 */
package timeline;

public final class VariantItem extends SectionItem {
    public final int variant;

    @Override
    public final int getLayoutResId() {
        // Variant 0 picks layout 8, and any other value, negatives included, picks 6.
        if (this.variant != 0) {
            return 6;
        }
        return 8;
    }

    public VariantItem(int order, int variant, String label, String subtitle, String code) {
        super(label, subtitle, order, code);
        this.variant = variant;
    }
}
