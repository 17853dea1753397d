/*
 * Groups five injected dependencies, which the reward mappers read directly from its public
 * fields. loadRewards wraps a kind-1 SwitchCallable in Flowable.defer, so the stream is built anew
 * for each subscriber rather than once when loadRewards is called.
 */
package app.forms;

import com.mivetor.app.repository.app.PreferencesStore;

import app.config.ContentRepository;
import app.config.RealmRepository;
import app.tasks.SwitchCallable;

import javax.inject.Inject;

public final class RewardRepository {
    public final AccountSwitcher api;
    public final RealmRepository dataStore;
    public final LocalStore helper;
    public final PreferencesStore preferencesStore;
    public final ContentRepository rewardStore;

    @Inject
    public RewardRepository(AccountSwitcher api, RealmRepository dataStore, LocalStore helper, PreferencesStore preferencesStore, ContentRepository rewardStore) {
        this.api = api;
        this.dataStore = dataStore;
        this.helper = helper;
        this.preferencesStore = preferencesStore;
        this.rewardStore = rewardStore;
    }

    public final io.reactivex.Flowable loadRewards(String filterCourse) {
        return io.reactivex.Flowable.defer(new SwitchCallable(this, 1, filterCourse));
    }
}
