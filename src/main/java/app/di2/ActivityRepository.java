/*
 * Wraps the injected ActivityApi in a public final field for callers to read and adds no
 * behaviour.
 */
package app.di2;

import com.mivetor.app.repository.api.ActivityApi;

import javax.inject.Inject;

public final class ActivityRepository {
    public final ActivityApi api;

    @Inject
    public ActivityRepository(ActivityApi activityApi) {
        this.api = activityApi;
    }
}
