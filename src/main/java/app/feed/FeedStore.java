package app.feed;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The feed slot of SyncManager; built once by ProviderFactory case 2 with the app's disposables.
 */
public final class FeedStore {
    public final CompositeDisposable disposables;

    public FeedStore(CompositeDisposable disposables) {
        this.disposables = disposables;
    }
}
