// Stand-in for Realm Java's io.realm.RealmAsyncTask: the handle of a write the in-memory stand-in runs on another thread.
package io.realm;

public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}
