/*
 * List row wrapping an EmailSetting, whatever the constructor parameter is called, plus an
 * expandable flag; layout id 1.
 */
package app.listitems;

import app.settings2.EmailSetting;

public final class ImageItem extends ListItem {

    public final EmailSetting data;
    public final boolean expandable;

    public ImageItem(EmailSetting imageSetting, boolean z) {
        this.data = imageSetting;
        this.expandable = z;
    }

    @Override
    public final int getLayoutResId() {
        return 1;
    }
}
