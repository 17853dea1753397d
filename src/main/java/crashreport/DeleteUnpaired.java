/*
 * A stateless singleton function that takes a (directory, companion file) pair. It deletes the
 * first element recursively only when the second is null. The boolean returned by
 * deleteRecursively is dropped, and the result is always Unit.
 */
package crashreport;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.io.FilesKt;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class DeleteUnpaired extends Lambda implements Function1 {

    public static final DeleteUnpaired INSTANCE = new DeleteUnpaired();

    public DeleteUnpaired() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair it = (Pair) obj;
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        File target = (File) it.getFirst();
        if (((File) it.getSecond()) == null) {
            FilesKt.deleteRecursively(target);
        }

        return Unit.INSTANCE;
    }
}
