/*
 * Keeps a bounded log of user steps for session replay. Each invoke call appends one step under
 * the list's lock, first evicting the oldest step when the cap is reached, and getSteps hands out
 * a copy. Each list operation is wrapped so that a failure is logged through both loggers instead
 * of propagating to the caller.
 */
package app.reprosteps;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;
import filter.MultiRoleWrapper;
import app.session.SessionHelpers;
import sessionreplay.ReplayComponent;
import steps.UserStep;
import logging.SdkLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UserSteps implements ReplayComponent {

    public final MultiRoleWrapper limiter;
    /**
     * Synchronized list in arrival order, pre-sized to the cap of 100; index 0 holds the oldest
     * step.
     */
    public final List steps;

    public UserSteps() {
        this.limiter = null;
        List synchronizedList = Collections.synchronizedList(new ArrayList(100));
        Intrinsics.checkNotNullExpressionValue(synchronizedList, "synchronizedList(ArrayList(getLimit()))");
        this.steps = synchronizedList;
    }

    /**
     * Returns a snapshot copy, so callers can iterate without holding the list's lock; if copying
     * throws, the error is logged and an empty list is returned.
     */
    public final List getSteps() {
        Object any;
        try {
            kotlin.Result.Companion i = kotlin.Result.Companion;
            any = kotlin.collections.CollectionsKt.toList(this.steps);
        } catch (Throwable th) {
            kotlin.Result.Companion i2 = kotlin.Result.Companion;
            any = kotlin.ResultKt.createFailure(th);
        }
        Throwable error = (any instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) any).exception : null);
        if (error != null) {
            String prefixMessage = SessionHelpers.prefixMessage("Error while getting user steps: ", error);
            Logger2.log(0, prefixMessage, error);
            SdkLogger.logErrorWithThrowable("SDK-Core", prefixMessage, error);
        }
        Object obj = kotlin.collections.CollectionsKt.emptyList();
        if (!(any instanceof kotlin.Result.Failure)) {
            obj = any;
        }
        return (List) obj;
    }

    @Override
    public final void invoke(Object obj) {
        UserStep step = (UserStep) obj;
        Intrinsics.checkNotNullParameter(step, "log");
        List list = this.steps;
        // Eviction and insertion share one lock, so two concurrent calls cannot both see a list
        // one short of full and push it past the cap.
        synchronized (list) {
        Object any;
        try {
            kotlin.Result.Companion i = kotlin.Result.Companion;
            MultiRoleWrapper limiter = this.limiter;
            // With limiter null, as the constructor leaves it, the cap is 100: adding a 101st step
            // removes the first one and the size stays at 100.
            if (list.size() >= (limiter != null ? (int) limiter.scaleDuration(100) : 100)) {
                list.remove(0);
            }
            any = kotlin.Unit.INSTANCE;
        } catch (Throwable th) {
            kotlin.Result.Companion i2 = kotlin.Result.Companion;
            any = kotlin.ResultKt.createFailure(th);
        }
        Throwable error = (any instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) any).exception : null);
        if (error != null) {
            String prefixMessage = SessionHelpers.prefixMessage("Error while removing step from user steps", error);
            Logger2.log(0, prefixMessage, error);
            SdkLogger.logErrorWithThrowable("SDK-Core", prefixMessage, error);
        }

        Object any2;
        // The step is still added if eviction failed; that failure was only logged.
        try {
            any2 = Boolean.valueOf(list.add(step));
        } catch (Throwable th3) {
            kotlin.Result.Companion i4 = kotlin.Result.Companion;
            any2 = kotlin.ResultKt.createFailure(th3);
        }
        Throwable error2 = (any2 instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) any2).exception : null);
        if (error2 != null) {
            String prefixMessage2 = SessionHelpers.prefixMessage("Error while adding step to user steps", error2);
            Logger2.log(0, prefixMessage2, error2);
            SdkLogger.logErrorWithThrowable("SDK-Core", prefixMessage2, error2);
        }
        }
    }
}
