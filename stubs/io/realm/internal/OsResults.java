// Stand-in piece for Realm Java's io.realm.internal.OsResults: only its iterator base, under the shrunk (R8) name
// a_2 the app's callers use; io.realm.d0_2.c_2 walks the in-memory results with it.
package io.realm.internal;

import java.util.Iterator;

public final class OsResults {

    private OsResults() {
    }

    public abstract static class a_2<T> implements Iterator<T> {
    }
}
