/*
 * Row type whose layout id is always 17.
 */
package app.content.types;

import app.model.Row;

public final class QuizItem extends Row {
    @Override
    public final int getLayoutResId() {
        return 17;
    }
}
