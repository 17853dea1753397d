/*
 * Provider that builds a new object on each get, with kind choosing which one: kind 0 gives a
 * CourseCacheStore and any other kind gives an AppLifecycleObserver. The same six providers are
 * passed in by position and cast to different types for each kind, so each provider must supply
 * the type its position needs for the chosen kind.
 */
package app.download;

import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.ConnectionState;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.repository.app.SessionManager;
import com.mivetor.app.utils.AppLifecycleObserver;

import app.apollo.retry.SyncManager;
import app.config.ContentRepository;
import app.config.RealmModelMapper;
import app.config.RealmRepository;
import app.dispatch.IpAddressFetcher;
import app.dispatch.ProviderFactory;
import app.signature.SignatureCache;

public final class DownloaderProvider implements javax.inject.Provider {
  public final javax.inject.Provider managerProvider;
  public final javax.inject.Provider dataProvider;
  public final javax.inject.Provider schedulerProvider;
  public final javax.inject.Provider clientProvider;
  public final javax.inject.Provider repositoryProvider;
  public final javax.inject.Provider lifecycleProvider;
  public final int kind;

  public DownloaderProvider(final javax.inject.Provider managerProvider, final javax.inject.Provider dataProvider,
      final ProviderFactory schedulerProvider, final javax.inject.Provider clientProvider, final javax.inject.Provider repositoryProvider, final javax.inject.Provider lifecycleProvider, final int kind) {
    this.kind = kind;
    this.managerProvider = managerProvider;
    this.dataProvider = dataProvider;
    this.schedulerProvider = schedulerProvider;
    this.clientProvider = clientProvider;
    this.repositoryProvider = repositoryProvider;
    this.lifecycleProvider = lifecycleProvider;
  }

  @Override
  public Object get() {
    switch(this.kind) {
      case 0:
        // Positions map to repository, localStore, data source, signature cache, preferences and
        // tracker.
        return new CourseCacheStore((RealmRepository)this.managerProvider.get(), (RealmModelMapper)this.dataProvider.get(), (ContentRepository)this.schedulerProvider.get(), (SignatureCache)this.clientProvider.get(), (PreferencesStore)this.repositoryProvider.get(), (AnalyticsTracker)this.lifecycleProvider.get());
      default:
        // Here the positions map to SyncManager, SessionManager, PreferencesStore,
        // ConnectionState, AnalyticsTracker and IpAddressFetcher.
        return new AppLifecycleObserver((SyncManager)this.managerProvider.get(), (SessionManager)this.dataProvider.get(), (PreferencesStore)this.schedulerProvider.get(), (ConnectionState)this.clientProvider.get(), (AnalyticsTracker)this.repositoryProvider.get(), (IpAddressFetcher)this.lifecycleProvider.get());
    }
  }
}
