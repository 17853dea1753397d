/*
 * Holds one weak reference whose target the garbage collector may clear.
 */
package app.control;

import java.lang.ref.WeakReference;

public final class WeakRefHolder {
    public WeakReference ref;
}
