/*
 * Runnable that delivers a stored result to its ResponseFuture: mode 0 calls handleSuccess with
 * the payload, and every other mode calls handleFailure. ResponseFuture creates it with mode 0
 * from onSucceeded and mode 1 from onFailed, then completes its future with it.
 */
package app.sdk.api;

import kotlin.jvm.internal.Intrinsics;
public final class DispatchTask implements Runnable {
    public final int mode;
    public final Object payload;
    public final ResponseFuture target;

    public DispatchTask(ResponseFuture target, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Object payload = this.payload;
        final ResponseFuture target = this.target;
        switch (mode) {
            case 0:
                // Kotlin's null check throws if the target is null, before any handler runs.
                Intrinsics.checkNotNullParameter(target, "this$0");
                target.handleSuccess(payload);
                break;
            default:
                Intrinsics.checkNotNullParameter(target, "this$0");
                target.handleFailure(payload);
                break;
        }
    }
}
