/*
 * Builds the selection and argument list for matching rows by session serial, as used by
 * SessionFeatureFlagsStore.mapSessionIds, and holds a lazily created LogContext.
 */
package sessiondb;

import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Lazy;

import java.util.ArrayList;
import java.util.Iterator;

import app.database.QueryHelpers;

public final class SessionSerialFilter {

    public static final SessionSerialFilter INSTANCE = new SessionSerialFilter();
    public static final Lazy lazyFilter$delegate = LazyKt.lazy(LazyFilterProvider.INSTANCE);

    private SessionSerialFilter() {
    }

    /**
     * Pairs "session_serial IN " plus QueryHelpers.placeholders output with each serial as a
     * decimal string; serials 7 and 9 give arguments "7" and "9". Every element must be a Number.
     */
    public static Pair buildFilter(ArrayList serials) {
        String s = "session_serial IN ".concat(QueryHelpers.placeholders(serials));
        ArrayList<String> args = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(serials, 10));
        Iterator iterator = ((ArrayList) serials).iterator();
        while (iterator.hasNext()) {
            args.add(String.valueOf(((Number) iterator.next()).longValue()));
        }
        ArrayList arrayList = QueryHelpers.toArgs(args);
        return new Pair<>(s, arrayList);
    }
}
