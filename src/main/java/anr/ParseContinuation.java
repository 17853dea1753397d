/*
 * Suspension state for ThreadBlockBuilder.emitBlock. On resumption it saves the result, sets the
 * top bit of label, and re-enters emitBlock with null arguments and itself as the continuation.
 * The processor field fixes which builder is resumed.
 */
package anr;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseContinuation extends ContinuationImpl {
    public ThreadBlockBuilder savedProcessor;
    public Object result;
    public int label;
    public final ThreadBlockBuilder processor;

    public ParseContinuation(ThreadBlockBuilder processor, Continuation continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.processor.emitBlock(null, null, this);
    }
}
