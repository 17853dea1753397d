package anr;

import kotlin.jvm.functions.Function1;

/**
 * Function reference to isBlank on a string; used to filter blank chunks out of a thread dump.
 */
public final class BlankPredicate extends o00.k_2 implements Function1<String, Boolean> {
    public static final BlankPredicate INSTANCE = new BlankPredicate();

    public BlankPredicate() {
        super(1, v00.f_2.class, "isBlank", "isBlank(Ljava/lang/CharSequence;)Z", 1);
    }

    @Override
    public final Boolean invoke(String str) {
        return Boolean.valueOf(v00.p_2.i(str));
    }
}
