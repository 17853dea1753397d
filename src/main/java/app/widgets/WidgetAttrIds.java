/*
 * A one-entry constant array of attribute resource ids; the class cannot be instantiated.
 */
package app.widgets;

public final class WidgetAttrIds {
    public static final int[] attrs = {
        2130969031,
    };

    private WidgetAttrIds() {}
}
