/*
 * Closes the Realm instance it was given, used as the doFinally action of query streams so the
 * instance opened for a stream is released on completion, error or cancellation. All three
 * selector branches store and close the instance the same way.
 */
package app.config;

/**
 * Closes the given Realm instance when run.
 */
public final class RealmCloser implements io.reactivex.functions.Action {
    public final int selector;
    public final io.realm.Realm realm;

    public RealmCloser(io.realm.Realm realm, int selector) {
        this.selector = selector;

        switch (selector) {
            case 0:
                this.realm = realm;
                break;

            case 1:
                this.realm = realm;
                break;

            default:
                this.realm = realm;
                break;
        }
    }

    @Override
    public final void run() {
        // Realm instances are confined to the thread that opened them, so this must run on that
        // thread. The streams arrange this by subscribing and unsubscribing on the same scheduler.
        switch (this.selector) {
            case 0:
                io.realm.Realm realm = this.realm;
                realm.close();
                break;

            case 1:
                realm = this.realm;
                realm.close();
                break;

            default:
                realm = this.realm;
                realm.close();
        }
    }
}
