/*
 * Acts as a javax.inject Provider that builds one of four objects, chosen by a fixed switchId,
 * from the values of two other providers. Each get() call calls get() on both wrapped providers
 * and constructs a new instance, so nothing is cached here. The wrapped providers must match the
 * case: the first supplies the first constructor argument and the second supplies the second.
 */
package app.dispatch;

import io.reactivex.disposables.CompositeDisposable;
import app.config.ContentRepository;
import app.config.RealmRepository;
import app.download.DeviceInfoProvider;
import app.di2.AdminRepository;
import app.di2.BusinessRepository;
import app.signature.SignatureCache;
import app.sync2.TaskSyncManager;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;

import javax.inject.Provider;

public final class SwitchingProvider implements Provider {
    public final int switchId;
    public final Provider first;
    public final Provider second;

    public SwitchingProvider(Provider first, Provider second, int switchId) {
        this.switchId = switchId;
        this.first = first;
        this.second = second;
    }

    // Builds the instance selected by switchId from the two wrapped providers.
    @Override
    public final Object get() {
        int switchId = this.switchId;
        Provider second = this.second;
        Provider first = this.first;
        // switchId 0 builds an IpAddressFetcher, 1 a DeviceInfoProvider and 2 a SignatureCache;
        // any other value, such as 3 or -1, builds a SessionStateManager.
        switch (switchId) {
            case 0 -> {
                // A wrapped provider returning the wrong type fails here with ClassCastException
                // when get() is called, not when this provider is constructed.
                AdminRepository adminRepository = ((AdminRepository) first.get());
                PreferencesStore preferencesStore = (PreferencesStore) second.get();
                return new IpAddressFetcher(adminRepository, preferencesStore);
            }
            case 1 -> {
                TaskSyncManager taskSyncManager = (TaskSyncManager) first.get();
                CompositeDisposable disposables = (CompositeDisposable) second.get();
                return new DeviceInfoProvider(taskSyncManager, disposables);
            }
            case 2 -> {
                BusinessRepository businessRepository = (BusinessRepository) first.get();
                PreferencesStore preferencesStore = (PreferencesStore) second.get();
                return new SignatureCache(businessRepository, preferencesStore);
            }
            default -> {
                RealmRepository realmRepository = (RealmRepository) first.get();
                ContentRepository contentRepository = (ContentRepository) second.get();
                return new SessionStateManager(realmRepository, contentRepository);
            }
        }
    }
}
