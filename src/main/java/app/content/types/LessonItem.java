/*
 * Row type whose layout id is always 15.
 */
package app.content.types;

import app.model.Row;

public final class LessonItem extends Row {
    @Override
    public final int getLayoutResId() {
        return 15;
    }
}
