package app.chapter;

import app.di2.IntegrationsStore;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only holds the integrations repository, whose API generates the images.
 */
public final class AiImageInteractor {
    public final IntegrationsStore repository;

    @Inject
    public AiImageInteractor(IntegrationsStore integrationsStore) {
        Intrinsics.checkNotNullParameter(integrationsStore, "repository");
        this.repository = integrationsStore;
    }
}
