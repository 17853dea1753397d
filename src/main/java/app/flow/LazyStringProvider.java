package app.flow;

import control.ControlHolder;
import control.ControlSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * Supplies a String from ControlHolder.state each time it is invoked; the value is read then, not
 * when constructed.
 */
public final class LazyStringProvider extends Lambda implements Function0 {
    public final ControlSource source;

    public LazyStringProvider(ControlHolder owner) {
        super(0);
        this.source = owner;
    }

    @Override
    public final Object invoke() {
        return (String) ControlHolder.state.getValue();
    }
}
