/*
 * Row holding a primary and a secondary text, with layout id 20.
 */
package app.content.types;

import app.model.Row;

public final class ProjectItem extends Row {
    public final String primaryText;
    public final String secondaryText;

    /**
     * Takes secondaryText first and primaryText second, the reverse of the field order.
     */
    public ProjectItem(String secondaryText, String primaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public final int getLayoutResId() {
        return 20;
    }
}
