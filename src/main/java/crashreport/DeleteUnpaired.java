package crashreport;

import b00.Pair;
import b00.Unit;

import l00.f_2;

import java.io.File;

import o00.Intrinsics;
import o00.Lambda;
import n00.Function1;

/**
 * Deletes the directory of a pair whose listing came back null and leaves paired entries
 * untouched.
 */
public final class DeleteUnpaired extends Lambda implements Function1 {

    public static final DeleteUnpaired INSTANCE = new DeleteUnpaired();

    public DeleteUnpaired() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair it = (Pair) obj;
        Intrinsics.f("<name for destructuring parameter 0>", it);
        File target = (File) it.first;
        if (((File) it.second) == null) {
            f_2.a(target);
        }

        return Unit.INSTANCE;
    }
}
