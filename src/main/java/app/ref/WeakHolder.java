package app.ref;

import java.lang.ref.WeakReference;

/** Подержать объект вообще не прижимая его. */
public final class WeakHolder {
    public WeakHolder() {}
    /**
     * The reference is public and may be null until set; the referent can be collected at any
     * time, so get() may return null.
     */
    public WeakReference ref;
}
