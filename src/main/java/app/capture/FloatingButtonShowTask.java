/*
 * Shows the floating button when the SDK state is ENABLED and feature flags are available, calling
 * c, clearing l and calling a on the invoker in that order. Otherwise it calls b from a task
 * posted to the background executor.
 */
package app.capture;

import com.instabug.bug.invocation.invoker.FloatingButtonInvoker;

import app.control.FeatureState2;
import app.control.SdkStateHolder;

import mv.concurrent.BackgroundExecutor;

import features.FeatureFlags;

public final class FloatingButtonShowTask implements Runnable {
    public final FloatingButtonInvoker invoker;

    public FloatingButtonShowTask(FloatingButtonInvoker floatingButtonInvoker) {
        this.invoker = floatingButtonInvoker;
    }

    @Override
    public final void run() {
        if (SdkStateHolder.getInstance().state == FeatureState2.ENABLED && FeatureFlags.getInstance() != null) {
            FloatingButtonInvoker floatingButtonInvoker = this.invoker;
            floatingButtonInvoker.c();
            floatingButtonInvoker.l = null;
            floatingButtonInvoker.a();
        } else {
            // The fallback is posted to run later rather than inline.
            BackgroundExecutor.post(new Runnable() {
                @Override
                public final void run() {
                    invoker.b();
                }
            });
        }
    }
}
