/*
 * Builds one of two sync components on demand, choosing by an integer id fixed at construction.
 * Twelve provider objects are stored untyped. get casts each one to a javax.inject Provider, calls
 * it, and casts the result to the type that the chosen branch expects in that slot. Id 0 feeds the
 * twelve values into a new SyncManager, and any other id feeds them into a new TaskSyncManager, so
 * the same slot holds a different dependency type depending on the id. Nothing changes after
 * construction, and each get call builds a new component.
 */
package app.apollo.retry;

import app.adapters.CourseRepository;
import app.cache.ExploreBundlesCache;
import app.chapter.UserSearch;

import com.mivetor.app.repository.api.ActionsApi;
import com.mivetor.app.repository.api.ActivityApi;
import com.mivetor.app.repository.api.AppApi;
import com.mivetor.app.repository.api.ChatApi;
import com.mivetor.app.repository.api.UserApi;
import com.mivetor.app.repository.api.UserProgressApi;
import com.mivetor.app.repository.api.WallApi;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.repository.app.SyncTimestamp;

import app.config.ContentRepository;
import app.config.RealmModelMapper;
import app.config.RealmQueries;
import app.config.RealmRepository;
import app.config.SyncHelper;

import javax.inject.Provider;

import app.download.DeviceInfoProvider;

import app.dispatch.StateObserver;

import app.feed.FeedStore;

import app.forms.AccountSwitcher;

import app.sync2.TaskSyncManager;

import app.di2.UploadManager;

public final class SwitchingProvider implements Provider {
    /**
     * Selects the branch in get. 0 builds a SyncManager, and every other value, negatives
     * included, builds a TaskSyncManager.
     */
    public final int id;
    /**
     * Each of the twelve slots must hold a Provider whose value matches the type cast for that
     * slot in the branch picked by id; otherwise get fails with a ClassCastException. For example,
     * with id 0 slot one must yield an AccountSwitcher, and with any other id it must yield an
     * ActionsApi.
     */
    public final Object presenterProvider;
    public final Object presenterProvider2;
    public final Object presenterProvider3;
    public final Object presenterProvider4;
    public final Object presenterProvider5;
    public final Object presenterProvider6;
    public final Object presenterProvider7;
    public final Object presenterProvider8;
    public final Object presenterProvider9;
    public final Object presenterProvider10;
    public final Object presenterProvider11;
    public final Object presenterProvider12;

    /**
     * The id comes last, after all twelve slots, and is stored as given with no range check; the
     * slots keep their argument order.
     */
    public SwitchingProvider(Object presenterProvider, Object presenterProvider2, Object presenterProvider3, Object presenterProvider4, Object presenterProvider5, Object presenterProvider6, Object presenterProvider7, Object presenterProvider8, Object presenterProvider9, Object presenterProvider10, Object presenterProvider11, Object presenterProvider12, int id) {
        this.id = id;
        this.presenterProvider = presenterProvider;
        this.presenterProvider2 = presenterProvider2;
        this.presenterProvider3 = presenterProvider3;
        this.presenterProvider4 = presenterProvider4;
        this.presenterProvider5 = presenterProvider5;
        this.presenterProvider6 = presenterProvider6;
        this.presenterProvider7 = presenterProvider7;
        this.presenterProvider8 = presenterProvider8;
        this.presenterProvider9 = presenterProvider9;
        this.presenterProvider10 = presenterProvider10;
        this.presenterProvider11 = presenterProvider11;
        this.presenterProvider12 = presenterProvider12;
    }

    // Builds the dependency selected by id from the twelve stored providers.
    @Override
    public final Object get() {
        // Only case 0 is listed, so the default branch handles every other id.
        switch (this.id) {
            case 0:
                {
                    // All twelve providers are called in slot order before the constructor runs,
                    // so an exception from any of them stops the build with nothing created.
                    AccountSwitcher accountSwitcher = (AccountSwitcher) ((Provider) this.presenterProvider).get();
                    RealmRepository realmRepository = (RealmRepository) ((Provider) this.presenterProvider2).get();
                    PreferencesStore preferencesStore = (PreferencesStore) ((Provider) this.presenterProvider3).get();
                    SyncTimestamp syncTimestamp = (SyncTimestamp) ((Provider) this.presenterProvider4).get();
                    DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider) ((Provider) this.presenterProvider5).get();
                    CourseRepository courseRepository = (CourseRepository) ((Provider) this.presenterProvider6).get();
                    StateObserver stateObserver = (StateObserver) ((Provider) this.presenterProvider7).get();
                    FeedStore feedRepository = (FeedStore) ((Provider) this.presenterProvider8).get();
                    UploadManager uploadManager = (UploadManager) ((Provider) this.presenterProvider9).get();
                    ContentRepository contentRepository = (ContentRepository) ((Provider) this.presenterProvider10).get();
                    RealmQueries realmQueries = (RealmQueries) ((Provider) this.presenterProvider11).get();
                    ExploreBundlesCache exploreBundlesCache = (ExploreBundlesCache) ((Provider) this.presenterProvider12).get();
                    return new SyncManager(accountSwitcher, realmRepository, preferencesStore, syncTimestamp, deviceInfoProvider, courseRepository, stateObserver, feedRepository, uploadManager, contentRepository, realmQueries, exploreBundlesCache);
                }
            default:
                {
                    // In this branch the same slots are read as API clients and data helpers, and
                    // slot five is cast to UploadManager.
                    ActionsApi actionsApi = (ActionsApi) ((Provider) this.presenterProvider).get();
                    ActivityApi activityApi = (ActivityApi) ((Provider) this.presenterProvider2).get();
                    WallApi wallApi = (WallApi) ((Provider) this.presenterProvider3).get();
                    UserApi userApi = (UserApi) ((Provider) this.presenterProvider4).get();
                    UploadManager userSearch = (UploadManager) ((Provider) this.presenterProvider5).get();
                    ChatApi chatApi = (ChatApi) ((Provider) this.presenterProvider6).get();
                    AppApi appApi = (AppApi) ((Provider) this.presenterProvider7).get();
                    UserProgressApi userProgressApi = (UserProgressApi) ((Provider) this.presenterProvider8).get();
                    RealmModelMapper realmModelMapper = (RealmModelMapper) ((Provider) this.presenterProvider9).get();
                    SyncHelper syncHelper = (SyncHelper) ((Provider) this.presenterProvider10).get();
                    RealmQueries realmQueries = (RealmQueries) ((Provider) this.presenterProvider11).get();
                    RealmRepository realmRepository = (RealmRepository) ((Provider) this.presenterProvider12).get();
                    // The constructor takes realmQueries (slot eleven) before syncHelper (slot
                    // ten), so the argument order here is not the slot order.
                    return new TaskSyncManager(actionsApi, activityApi, wallApi, userApi, userSearch, chatApi, appApi, userProgressApi, realmModelMapper, realmQueries, syncHelper, realmRepository);
                }
        }
    }
}
