package anr;

import app.hangs.HangDetectorThread;
import networkdiagnostics.NetworkDiagnosticsManager;
import n00.Function0;
import o00.Intrinsics;

/**
 * Runnable that invokes the given function. Every taskId case does the same thing, so the index
 * only selects which branch runs.
 */
public final class IndexedTaskRunnable implements Runnable {
    public final int taskId;

    public final Function0 task;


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
                Intrinsics.f("$tmp0", function);
                function.invoke();
                return;
            case 1:
                Intrinsics.f("$tmp0", function);
                function.invoke();
                return;
            case 2:
                Intrinsics.f("$tmp0", function);
                function.invoke();
                return;
            case 3:
                // Reads the static constants in this case and case 5 so that their classes are
                // initialized before the task runs. The values themselves are unused.
                int dateTimeFormatter3 = HangDetectorThread.ZERO;
                Intrinsics.f("$tmp0", function);
                function.invoke();
                return;
            case 4:
                Intrinsics.f("$tmp0", function);
                function.invoke();
                return;
            case 5:
                int dateTimeFormatter5 = NetworkDiagnosticsManager.DEFAULT_FLAG;
                Intrinsics.f("$tmp0", function);
                function.invoke();
                return;
            case 6:
                Intrinsics.f("$tmp0", function);
                function.invoke();
                return;
            case 7:
                Intrinsics.f("$tmp0", function);
                function.invoke();
                return;
            default:
                Intrinsics.f("$tmp0", function);
                function.invoke();
                return;
        }
    }
}
