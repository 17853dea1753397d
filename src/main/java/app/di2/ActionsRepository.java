/*
 * Holds the injected ActionsApi in one public final field that callers read directly, with no
 * methods of its own.
 */
package app.di2;

import com.mivetor.app.repository.api.ActionsApi;

import javax.inject.Inject;

public final class ActionsRepository {
    public final ActionsApi api;

    @Inject
    public ActionsRepository(ActionsApi actionsApi) {
        this.api = actionsApi;
    }
}
