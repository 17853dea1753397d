package app.di2;

import com.mivetor.app.repository.app.PreferencesStore;

import javax.inject.Inject;

/**
 * Holds the injected PreferencesStore for callers to use directly.
 */
public final class LocalRepository {
    public final PreferencesStore repository;

    @Inject
    public LocalRepository(PreferencesStore preferencesStore) {
        this.repository = preferencesStore;
    }
}
