/*
 * Constructor reference that wraps each non-blank thread-dump text block in a new
 * ThreadBlockParser, shared as one instance for the sequence mapping in ThreadDumpParser.
 */
package anr;

import kotlin.jvm.functions.Function1;

public final class ThreadInfoFactory extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final ThreadInfoFactory INSTANCE = new ThreadInfoFactory();

    public ThreadInfoFactory() {
        super(1, ThreadBlockParser.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
    }

    @Override
    public final ThreadBlockParser invoke(Object str) {
        return new ThreadBlockParser((String) str);
    }
}
