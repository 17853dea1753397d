/*
 * Dagger factory that builds a new RealmQueries on every get. The shared factory instance sits in
 * a holder class and is created on first access.
 */
package app.config;

public final class RealmQueriesProvider implements dagger.internal.Factory {
    @Override
    public final Object get() {
        return new RealmQueries();
    }

    public static final class SingletonHolder {
        public static final RealmQueriesProvider INSTANCE = new RealmQueriesProvider();

        private SingletonHolder() {}
    }
}
