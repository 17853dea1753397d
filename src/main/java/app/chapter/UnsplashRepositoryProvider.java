/*
 * Holds the injected UnsplashRepository. Kotlin's parameter check throws on a null argument and
 * reports it under the name unsplashRepository.
 */
package app.chapter;

import app.di2.UnsplashRepository;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class UnsplashRepositoryProvider
{

    public final UnsplashRepository unsplashRepository;

    @Inject
    public UnsplashRepositoryProvider( UnsplashRepository _unsplashRepository )
    {
        Intrinsics.checkNotNullParameter(_unsplashRepository, "unsplashRepository");
        this.unsplashRepository = _unsplashRepository;
    }
}
