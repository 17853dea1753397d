/*
 * Content block with no data of its own, shown with layout id 11.
 */
package content;

public final class RuleBlock extends Block {
    @Override
    public final int getLayoutResId() {
        return 11;
    }
}
