/*
 * Exposes the injected AdminApi through a single public final field, with no logic of its own.
 */
package app.di2;

import com.mivetor.app.repository.api.AdminApi;

import javax.inject.Inject;

public final class AdminRepository {
    public final AdminApi api;

    @Inject
    public AdminRepository(AdminApi adminApi) {
        this.api = adminApi;
    }
}
