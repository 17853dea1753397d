/*
 * A predicate over (file, companion) pairs. It is true exactly when the second element is null,
 * which is the same test DeleteUnpaired applies before deleting. The first element is never
 * examined.
 */
package crashreport;

import java.io.File;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class IsUnpaired extends Lambda implements Function1 {

    public static final IsUnpaired INSTANCE = new IsUnpaired();

    public IsUnpaired() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair it = (Pair) obj;
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        return (File) it.getSecond() == null;
    }
}
