/*
 * Row subclass whose only behaviour is returning a fixed layout id.
 */
package content.items;

import app.model.Row;

public final class ChapterItem extends Row {
    @Override
    public final int getLayoutResId() {
        return 23;
    }
}
