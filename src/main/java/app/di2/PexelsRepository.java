/*
 * Holds the PexelsApi in a public final field. A null argument is rejected by Kotlin's parameter
 * check when the wrapper is built.
 */
package app.di2;

import kotlin.jvm.internal.Intrinsics;
import com.mivetor.app.repository.api.PexelsApi;

import javax.inject.Inject;

public final class PexelsRepository {
    public final PexelsApi api;

    @Inject
    public PexelsRepository(PexelsApi pexelsApi) {
        Intrinsics.checkNotNullParameter(pexelsApi, "pexelsApi");
        this.api = pexelsApi;
    }
}
