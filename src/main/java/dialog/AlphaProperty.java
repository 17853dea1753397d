/*
 * Exposes DialogDrawable.alpha as an android.util.Property so that animators can read and write
 * it; both accessors hold the drawable's lock.
 */
package dialog;

import android.util.Property;

public final class AlphaProperty extends Property {
    @Override // android.util.Property
    public final Object get(Object obj) {
        DialogDrawable dialogDrawable = (DialogDrawable) obj;
        synchronized (dialogDrawable.lock) {
            return dialogDrawable.alpha;
        }
    }

    @Override // android.util.Property
    public final void set(Object obj, Object obj2) {
        DialogDrawable dialogDrawable = (DialogDrawable) obj;
        Float f = (Float) obj2;
        // The write and invalidateSelf share one lock, so the redraw request always follows the
        // new value.
        synchronized (dialogDrawable.lock) {
            dialogDrawable.alpha = f;
            dialogDrawable.invalidateSelf();
        }
    }

    public AlphaProperty(Class cls, String str) {
        super(cls, str);
    }
}
