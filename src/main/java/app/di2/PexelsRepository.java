package app.di2;

import com.mivetor.app.repository.api.PexelsApi;

import javax.inject.Inject;

/**
 * Holds PexelsApi, checked for null at construction.
 */
public final class PexelsRepository {
    public final PexelsApi api;

    @Inject
    public PexelsRepository(PexelsApi pexelsApi) {
        o00.m_2.f("pexelsApi", pexelsApi);
        this.api = pexelsApi;
    }
}
