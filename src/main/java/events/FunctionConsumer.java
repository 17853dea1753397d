package events;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * An rx consumer that hands each value to a Kotlin function (kind tells the call sites apart).
 */
public final class FunctionConsumer implements Consumer<Object> {
    public final int kind;
    public final Function1 function;

    public FunctionConsumer(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public void accept(Object value) {
        this.function.invoke(value);
    }
}
