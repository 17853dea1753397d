package app.chapter;

import app.di2.UnsplashRepository;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only holds the repository; the presenter reaches the Unsplash API through it.
 */
public final class UnsplashImagesInteractor {
    public final UnsplashRepository repository;

    @Inject
    public UnsplashImagesInteractor(UnsplashRepository unsplashRepository) {
        Intrinsics.checkNotNullParameter(unsplashRepository, "repository");
        this.repository = unsplashRepository;
    }
}
