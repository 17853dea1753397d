package hangs;

import function.Supplier;
import metrics.SessionComponents;
import sinks.LocalSink;

/**
 * Supplies a new hangs watch for each UI trace: the one this process's local sink gives its trace
 * components.
 */
public final class SpanSinkLogger implements Supplier {

    @Override
    public Object get() {
        return ((SessionComponents) new LocalSink().transform(System.currentTimeMillis())).uiHangsHandler;
    }
}
