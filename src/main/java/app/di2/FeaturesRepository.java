/*
 * Wraps the injected FeaturesApi in a public final field. The class is unscoped, so each injection
 * may get a fresh wrapper.
 */
package app.di2;

import com.mivetor.app.repository.api.FeaturesApi;

import javax.inject.Inject;

public final class FeaturesRepository {
    public final FeaturesApi api;

    @Inject
    public FeaturesRepository(FeaturesApi featuresApi) {
        this.api = featuresApi;
    }
}
