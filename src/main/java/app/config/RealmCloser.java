package app.config;

/**
 * Closes the given Realm instance when run.
 */
public final class RealmCloser implements dy.a_2 {
    /**
     * All selector values take the same action and close the stored Realm.
     */
    public final int selector;
    public final io.realm.g0_2 realm;

    public RealmCloser(io.realm.g0_2 realm, int selector) {
        this.selector = selector;

        // The branches are identical; the selector is kept only so that run can switch on it.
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
        switch (this.selector) {
            case 0:
                io.realm.g0_2 realm = this.realm;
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
