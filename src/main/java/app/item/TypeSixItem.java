/*
 * Field-less ViewTypeItem row that reports the fixed layout id 6 for every instance.
 */
package app.item;

public final class TypeSixItem extends ViewTypeItem {

    @Override
    public final int getLayoutResId() {
        return 6;
    }
}
