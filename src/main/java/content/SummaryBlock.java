/*
 * Content block with no data of its own, shown with layout id 9.
 */
package content;

public final class SummaryBlock extends Block {
    @Override
    public final int getLayoutResId() {
        return 9;
    }
}
