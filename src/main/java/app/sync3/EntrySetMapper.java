/*
 * One-argument Kotlin function that casts its input to Map and returns its entry set;
 * SessionFilter flat-maps provider results through it.
 */
package app.sync3;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class EntrySetMapper extends Lambda implements Function1 {
    public static final EntrySetMapper instance = new EntrySetMapper();

    public EntrySetMapper() {
        super(1);
    }

    @Override
    public final Object invoke(final Object o) {
        return ((Map)o).entrySet();
    }
}
