/*
 * Exposes the injected UserApi through a public final field and has no logic of its own.
 */
package app.di2;

import com.mivetor.app.repository.api.UserApi;

import javax.inject.Inject;

public final class UserRepository {
    public final UserApi api;

    @Inject
    public UserRepository(UserApi userApi) {
        this.api = userApi;
    }
}
