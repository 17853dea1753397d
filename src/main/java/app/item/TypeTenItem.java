/*
 * Field-less ViewTypeItem row that reports the fixed layout id 10 for every instance.
 */
package app.item;

public final class TypeTenItem extends ViewTypeItem {

    @Override
    public final int getLayoutResId() {
        return 10;
    }
}
