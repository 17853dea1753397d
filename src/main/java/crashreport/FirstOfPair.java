package crashreport;

import java.io.File;

import b00.Pair;

import o00.Intrinsics;
import o00.Lambda;
import n00.Function1;

/**
 * Drops the listing and keeps only the directory of each pair.
 */
public final class FirstOfPair extends Lambda implements Function1 {
    public static final FirstOfPair INSTANCE = new FirstOfPair();

    public FirstOfPair() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair it = (Pair) obj;
        Intrinsics.f("<name for destructuring parameter 0>", it);

        return (File) it.first;
    }
}
