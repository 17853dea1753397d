package concurrent;

import java.util.concurrent.Callable;

import func.Producer;

/**
 * R8 merged-lambda group (kind, producer): kind 16 gives what the producer makes.
 */
public final class FunctionCallable implements Callable<Object> {
    public final int kind;
    public final Producer producer;

    public FunctionCallable(int kind, Producer producer) {
        this.kind = kind;
        this.producer = producer;
    }

    @Override
    public Object call() {
        return this.producer.produce();
    }
}
