package crashreport;

import java.io.File;

import o00.Intrinsics;
import o00.Lambda;
import n00.Function1;

import anr.TraceFileFilter;

import b00.Pair;

import c00.l_2;

/**
 * Pairs a directory with the files that TraceFileFilter(3) accepts inside it.
 */
public final class SstListing extends Lambda implements Function1 {
    public static final SstListing INSTANCE = new SstListing();

    public SstListing() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        File it = (File) obj;
        Intrinsics.f("it", it);
        CrashReporter.companion.getClass();
        File[] listFiles = it.listFiles(new TraceFileFilter(3));
        // The second element is null when listFiles fails, for example when the path is not a
        // directory.
        return new Pair<>(it, listFiles != null ? l_2.l(listFiles) : null);
    }
}
