/*
 * Base for content rows; the text and link subclasses return these two codes from getLayoutResId.
 */
package app.view.item;

import com.mivetor.app.view.base.BaseLayoutResProvider;

public abstract class ContentItem extends BaseLayoutResProvider {

    public static final int LAYOUT_RES_TEXT = 0;
    public static final int LAYOUT_RES_LINK = 2;

    public ContentItem() {
        super();
    }

}
