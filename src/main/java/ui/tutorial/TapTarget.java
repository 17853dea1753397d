package ui.tutorial;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * One step of a tutorial: a title shown next to a highlighted area of the screen. Subclasses find
 * the area (bounds, in screen coordinates) and a picture of it (icon) once it is laid out.
 */
public abstract class TapTarget {
    public final CharSequence title;

    public Rect bounds;

    public Drawable icon;

    /** The stage this target shows (the listener reads it back). */
    public int id;

    public boolean cancelable = true;

    public float outerCircleAlpha = 0.96f;

    public int outerCircleColorRes;

    public int targetCircleColorRes;

    public int titleTextColorRes;

    public int descriptionTextColorRes;

    /** Title size in sp. */
    public int titleTextSize = 20;

    public int descriptionTextSize = 18;

    protected TapTarget(CharSequence title) {
        this.title = title;
    }

    /** Runs the action once the bounds are known. */
    public void whenLaidOut(Runnable action) {
        action.run();
    }
}
