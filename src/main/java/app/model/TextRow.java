/*
 * A StaticRow that carries one text string and reports layout id 1.
 */
package app.model;

public final class TextRow extends StaticRow{

    public final String text;

    public TextRow(String text) {
        this.text = text;
    }

    @Override
    public final int getLayoutResId() {
        return 1;
    }
}
