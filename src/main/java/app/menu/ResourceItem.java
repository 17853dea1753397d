/*
 * Menu entry returning the title and icon resource ids it was built with, and layout id 0.
 */
package app.menu;

/**
 * Label/Icon pair.
 */
public final class ResourceItem extends MenuEntry {
    public final int iconRes;
    public final int titleRes;

    public ResourceItem(int labelRes, int iconRes) {
        // The first argument becomes the title, the second the icon.
        titleRes = labelRes;
        this.iconRes = iconRes;
    }

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public int getIconRes() {
        return iconRes;
    }

    @Override
    public int getTitleRes() {
        return titleRes;
    }
}
