package app.di2;

import com.mivetor.app.repository.api.UnsplashApi;

import javax.inject.Inject;

/**
 * Holds UnsplashApi, checked for null at construction.
 */
public final class UnsplashRepository {
    public final UnsplashApi api;

    @Inject
    public UnsplashRepository(UnsplashApi unsplashApi) {
        o00.m_2.f("unsplashApi", unsplashApi);
        this.api = unsplashApi;
    }
}
