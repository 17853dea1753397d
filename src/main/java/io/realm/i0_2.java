/*
 * Runs a query string on query with RealmAny arguments, passing each argument's a() result in
 * order to query.h.
 */
package io.realm;

import io.realm.internal.TableQuery;
import io.realm.internal.objectstore.OsKeyPathMapping;

public final class i0_2 {

    public static void a(TableQuery query, OsKeyPathMapping pathMapping, String queryString, RealmAny... args) {
        long[] nativePtrs = new long[args.length];
        try {
            for (int i = 0; i < args.length; i++) {
                nativePtrs[i] = args[i].a();
            }
        } catch (IllegalStateException e) {
            throw new IllegalArgumentException("Unmanaged Realm objects are not valid query arguments", e);
        }

        query.h(pathMapping, queryString, nativePtrs);
    }
}
