/*
 * A row holding one text string for layout id 3. It equals another object only when that object's
 * exact class is NoteRow and ActivityRouter.objectsEqual accepts both texts, and its hash comes
 * from the text alone.
 */
package app.model;

import app.util.ActivityRouter;

public final class NoteRow extends Row {

    public final String text;

    public NoteRow(String text) {
        this.text = text;
    }

    @Override
    public final int getLayoutResId() {
        return 3;
    }

    @Override
    public final boolean equals(Object o) {
        if(NoteRow.class != o.getClass()) return false;
        NoteRow row = (NoteRow) o;
        return ActivityRouter.objectsEqual(text, row.text);
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }
}
