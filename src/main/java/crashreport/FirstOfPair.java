/*
 * A stateless singleton function that returns the first element of a pair, cast to File. A
 * non-Pair argument fails the cast, and a null argument fails the not-null check before any
 * element is read.
 */
package crashreport;

import java.io.File;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class FirstOfPair extends Lambda implements Function1 {
    public static final FirstOfPair INSTANCE = new FirstOfPair();

    public FirstOfPair() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair it = (Pair) obj;
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");

        return (File) it.getFirst();
    }
}
