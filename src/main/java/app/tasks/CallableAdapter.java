package app.tasks;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

/**
 * Runs a function as a Callable, so it can be submitted to an executor; its value is the result.
 */
public final class CallableAdapter implements Callable {
    public final Function0 function;
    public final int kind;

    public CallableAdapter(Function0 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return this.function.invoke();
    }
}
