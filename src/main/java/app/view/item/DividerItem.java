/*
 * Field-less divider row that only reports the divider layout code.
 */
package app.view.item;

public final class DividerItem extends ActionItem {

    @Override
    public final int getLayoutResId() {
        return LAYOUT_RES_DIVIDER;
    }
}
