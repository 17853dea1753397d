package dialog;

import android.graphics.drawable.Drawable;

/**
 * A dialog's background drawable whose alpha is animated (AlphaProperty); reads and writes of
 * the alpha hold lock, and the subclass draws with it.
 */
public abstract class DialogDrawable extends Drawable {
    public final Object lock = new Object();
    public float alpha = 1f;
}
