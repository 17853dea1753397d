/*
 * Runnable that invokes a wrapped no-argument Kotlin function when run. The index is stored and
 * switched on, but every case, the default included, does the same thing: check that the function
 * is not null, then invoke it and discard its result.
 */
package anr;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class IndexedTaskRunnable implements Runnable {
    public final int taskId;

    public final Function0 task;


    /**
     * A null function is accepted here; the null check happens only when run() is called, and it
     * fails there.
     */
    public IndexedTaskRunnable(Function0 function, int index) {
        this.taskId = index;
        this.task = function;
    }

    @Override
    public final void run() {
        int i = taskId;
        Function0 function = this.task;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                // The function's return value is ignored, and any exception it throws propagates
                // out of run().
                function.invoke();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke();
                return;
            case 6:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke();
                return;
            case 7:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke();
                return;
        }
    }
}
