/*
 * Field-less ViewTypeItem row that reports the fixed layout id 12 for every instance.
 */
package app.item;

public final class TypeTwelveItem extends ViewTypeItem {

    @Override
    public final int getLayoutResId() {
        return 12;
    }
}
