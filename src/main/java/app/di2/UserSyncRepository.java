/*
 * Groups the UserApi with the RealmRepository and the RealmModelMapper, which is kept as
 * realmSaveRepository. One injected object thus gives callers the remote API and local Realm
 * access together. It has no methods.
 */
package app.di2;

import com.mivetor.app.repository.api.UserApi;

import app.config.RealmModelMapper;
import app.config.RealmRepository;

import javax.inject.Inject;

public final class UserSyncRepository {
    public final UserApi api;
    public final RealmRepository repository;
    public final RealmModelMapper realmSaveRepository;

    @Inject
    public UserSyncRepository(UserApi userApi, RealmRepository realmRepository, RealmModelMapper realmModelMapper) {
        this.api = userApi;
        this.repository = realmRepository;
        this.realmSaveRepository = realmModelMapper;
    }
}
