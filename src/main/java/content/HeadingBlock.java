/*
 * Heading block with layout id 3 whose markup is its text unchanged, null included, with no
 * newline added.
 */
package content;

public final class HeadingBlock extends EditableBlock {
    public String text;

    @Override
    public final int getLayoutResId() {
        return 3;
    }

    @Override
    public final String toMarkup() {
        return this.text;
    }

    @Override
    public final void setText(String text) {
        this.text = text;
    }
}
