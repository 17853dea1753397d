/*
 * List row wrapping a PushSetting and its enabled flag; it reports layout id 0.
 */
package app.listitems;

import app.settings2.PushSetting;

public final class CardItem extends ListItem {

    public final PushSetting model;
    public final boolean enabled;

    public CardItem(PushSetting pushSetting, boolean z) {
        this.model = pushSetting;
        this.enabled = z;
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }
}
