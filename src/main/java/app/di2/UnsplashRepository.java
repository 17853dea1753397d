/*
 * Holds the UnsplashApi in a public final field. A null argument is rejected by Kotlin's parameter
 * check when the wrapper is built.
 */
package app.di2;

import kotlin.jvm.internal.Intrinsics;
import com.mivetor.app.repository.api.UnsplashApi;

import javax.inject.Inject;

public final class UnsplashRepository {
    public final UnsplashApi api;

    @Inject
    public UnsplashRepository(UnsplashApi unsplashApi) {
        Intrinsics.checkNotNullParameter(unsplashApi, "unsplashApi");
        this.api = unsplashApi;
    }
}
