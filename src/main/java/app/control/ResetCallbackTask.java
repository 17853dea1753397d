/*
 * Detaches the uploader's listener and resets its pending slot, doing nothing when no uploader is
 * registered.
 */
package app.control;

import app.di3.ServiceLocator;
import app.invocation.Invoker;
import app.tasks.ApiTask;
import app.trace.capture.InvokerHub;
import app.trace.capture.InvokerListener;

import java.util.concurrent.atomic.AtomicReference;

public final class ResetCallbackTask implements ApiTask {
    @Override
    public final void run() {
        Invoker invoker = ServiceLocator.uploader;
        if (invoker == null) {
            return;
        }
        InvokerHub uploader = (InvokerHub) invoker;
        AtomicReference callback = uploader.callback;
        if (callback != null && callback.get() != null) {
            ((InvokerListener) callback.get()).set(null);
        }
        // A fresh empty reference replaces the old one, so code still holding the previous
        // reference keeps its old content.
        uploader.pending = new AtomicReference(null);
    }
}
