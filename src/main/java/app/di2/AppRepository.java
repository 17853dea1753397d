/*
 * Gives callers the injected AppApi through one public final field and nothing else.
 */
package app.di2;

import com.mivetor.app.repository.api.AppApi;

import javax.inject.Inject;

public final class AppRepository {
    public final AppApi api;

    @Inject
    public AppRepository(AppApi appApi) {
        this.api = appApi;
    }
}
