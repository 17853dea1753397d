/*
 * Base for list rows that report a view-type code through getLayoutResId; each constant is the
 * code returned by one subclass: header, divider, course, event or premium.
 */
package app.view.item;

import com.mivetor.app.view.base.BaseLayoutResProvider;

public abstract class ActionItem extends BaseLayoutResProvider {

    public static final int LAYOUT_RES_HEADER = 0;
    public static final int LAYOUT_RES_DIVIDER = 3;
    public static final int LAYOUT_RES_COURSE = 6;
    public static final int LAYOUT_RES_EVENT = 2;
    public static final int LAYOUT_RES_PREMIUM = 99;

    public ActionItem() {
        super();
    }
}
