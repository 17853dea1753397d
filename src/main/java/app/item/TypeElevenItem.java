/*
 * Field-less ViewTypeItem row that reports the fixed layout id 11 for every instance.
 */
package app.item;

public final class TypeElevenItem extends ViewTypeItem {

    @Override
    public final int getLayoutResId() {
        return 11;
    }
}
