/*
 * Function reference to Kotlin's isBlank, shared as one instance so ThreadDumpParser can drop
 * empty or whitespace-only thread-dump blocks before building parsers.
 */
package anr;

import kotlin.jvm.functions.Function1;

public final class BlankPredicate extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    public static final BlankPredicate INSTANCE = new BlankPredicate();

    public BlankPredicate() {
        super(1, kotlin.text.StringsKt.class, "isBlank", "isBlank(Ljava/lang/CharSequence;)Z", 1);
    }

    @Override
    public final Boolean invoke(Object str) {
        return Boolean.valueOf(kotlin.text.StringsKt.isBlank((String) str));
    }
}
