/*
 * Maps a directory to a pair made of the directory itself and the first file that
 * TraceFileFilter(3) accepts in it. The second element is null when nothing matches or the listing
 * fails.
 */
package crashreport;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import anr.TraceFileFilter;

import kotlin.Pair;

import kotlin.collections.ArraysKt;

public final class SstListing extends Lambda implements Function1 {
    public static final SstListing INSTANCE = new SstListing();

    public SstListing() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        File it = (File) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // listFiles returns null when the path is not a directory or cannot be read, and it gives
        // no defined order. With several matches, the order of that array decides which one is
        // chosen.
        File[] listFiles = it.listFiles(new TraceFileFilter(3));
        return new Pair<>(it, listFiles != null ? ArraysKt.firstOrNull(listFiles) : null);
    }
}
