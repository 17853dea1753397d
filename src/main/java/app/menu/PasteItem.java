/*
 * Fixed menu entry for pasting: layout id 1, with its icon and title taken from the app's paste
 * resources.
 */
package app.menu;

import com.mivetor.app.R;

public final class PasteItem extends MenuEntry {
    public final int iconRes;

    public PasteItem() {
        iconRes = R.drawable.ic_action_type_paste;
    }

    @Override
    public int getLayoutResId() {
        return 1;
    }

    @Override
    public int getIconRes() {
        return iconRes;
    }

    @Override
    public int getTitleRes() {
        return R.string.action_paste;
    }
}
