package crashreport;

import java.io.File;

import b00.Pair;

import o00.Intrinsics;
import o00.Lambda;
import n00.Function1;

/**
 * True for pairs whose file listing is null, which are the same pairs DeleteUnpaired removes.
 */
public final class IsUnpaired extends Lambda implements Function1 {

    public static final IsUnpaired INSTANCE = new IsUnpaired();

    public IsUnpaired() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair it = (Pair) obj;
        Intrinsics.f("<name for destructuring parameter 0>", it);
        return (File) it.second == null;
    }
}
