/*
 * Bundles the IntegrationsApi with a RealmModelMapper, which is kept under the name
 * realmSaveRepository. Both are required and both are held in public final fields for callers.
 */
package app.di2;

import kotlin.jvm.internal.Intrinsics;
import com.mivetor.app.repository.api.IntegrationsApi;

import app.config.RealmModelMapper;

import javax.inject.Inject;

public final class IntegrationsStore {
    public final IntegrationsApi api;
    public final RealmModelMapper realmSaveRepository;

    @Inject
    public IntegrationsStore(IntegrationsApi integrationsApi, RealmModelMapper realmModelMapper) {
        // Both arguments are checked for null before they are stored, so a missing binding fails
        // when the object is built rather than at first use. The second check reports the field's
        // name, realmSaveRepository.
        Intrinsics.checkNotNullParameter(integrationsApi, "integrationsApi");
        Intrinsics.checkNotNullParameter(realmModelMapper, "realmSaveRepository");
        this.api = integrationsApi;
        this.realmSaveRepository = realmModelMapper;
    }
}
