/*
 * Forwards Android screen capture notifications to the invocation request listener held by
 * InvokerHub, requesting an invocation with a null argument. When that listener is unset it logs
 * an error instead.
 */
package app.capture;

import android.app.Activity;

import app.support.InstabugLogger;

import app.trace.capture.InvocationRequestListener;
import app.trace.capture.InvokerHub;


import java.util.concurrent.atomic.AtomicReference;

public final class ScreenCaptureListener implements Activity.ScreenCaptureCallback {
    public final InvokerHub owner;

    public ScreenCaptureListener(InvokerHub invokerHub) {
        this.owner = invokerHub;
    }

    @Override
    public final void onScreenCaptured() {
        // A null owner makes the callback a no-op with nothing logged.
        if (this.owner != null) {
            AtomicReference p = ((InvokerHub) this.owner).invocationRequestListener;
            // Both the reference and its value are checked, since the reference itself may hold
            // null.
            if (p != null && p.get() != null) {
                ((InvocationRequestListener) p.get()).onInvocationRequested(null);
            } else {
                InstabugLogger.logError("IBG-Core", "invocationRequestListenerImp == null ");
            }
        }
    }
}
