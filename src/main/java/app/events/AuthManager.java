/*
 * Holds the injected collaborators for login, sync and push-token work, together with shared
 * state. AuthStateHandler reads repository, mediaController, sessionManager and apiService from
 * here to start, stop or restart syncing and to build token requests. The constructor only stores
 * its arguments. The four CompositeDisposable fields start empty with the object, and
 * sessionListener persists each LoginSession it receives through profileRepository.
 */
package app.events;

import com.mivetor.app.models.api.LoginSession;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.repository.app.SessionManager;

import app.apollo.retry.SyncManager;
import app.di2.LocalRepository;
import app.di2.Repositories;
import app.dispatch.AppDependencies;
import app.dispatch.MarketingMetadataUpdater;
import app.dispatch.StateObserver;
import app.signature.SignatureCache;
import app.download.CourseCacheStore;
import app.download.DeviceInfoProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public final class AuthManager {
    public final SessionManager repository;

    /**
     * Started, stopped or restarted by AuthStateHandler, which also reads and writes its running
     * flag.
     */
    public final SyncManager mediaController;
    /**
     * Its stateRepository.connected flag gates the restart done by AuthStateHandler's non-zero
     * accept modes.
     */
    public final StateObserver sessionManager;
    /**
     * Its api.service builds the token renewal and push-token registration requests.
     */
    public final MarketingMetadataUpdater apiService;
    public final LocalRepository userStore;
    public final PreferencesStore profileRepository;
    public final DeviceInfoProvider progressTracker;
    public final SignatureCache cache;

    public final CourseCacheStore syncClient;

    public final Repositories preferences;

    public final AppDependencies settings;

    public boolean hasSession = false;

    public final CompositeDisposable logoutSubject = new CompositeDisposable();

    public final CompositeDisposable refreshSubject = new CompositeDisposable();

    public final  CompositeDisposable errorSubject = new CompositeDisposable();

    @Inject
    public AuthManager(
        SessionManager repository, SyncManager mediaController, AppDependencies settings, Repositories preferences, CourseCacheStore syncClient,
        StateObserver sessionManager, MarketingMetadataUpdater apiService, LocalRepository userStore, PreferencesStore profileRepository,
        DeviceInfoProvider progressTracker, SignatureCache cache
    ) {
        this.repository = repository;
        this.mediaController = mediaController;
        this.settings = settings;
        this.preferences = preferences;
        this.syncClient = syncClient;
        this.sessionManager = sessionManager;
        this.apiService = apiService;
        this.userStore = userStore;
        this.profileRepository = profileRepository;
        this.progressTracker = progressTracker;
        this.cache = cache;
    }

    public final CompositeDisposable loginSubject = new CompositeDisposable();

    /**
     * Plugs into a LoginSession stream as an RxJava Consumer; it keeps no state of its own, and a
     * failure in saveSession propagates out of accept.
     */
    public final Consumer<LoginSession> sessionListener = new Consumer<LoginSession>() {
        @Override
        public void accept(LoginSession loginSession) throws Exception {
            profileRepository.saveSession(loginSession);
        }
    };

}
