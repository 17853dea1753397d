/*
 * Keeps the injected IntegrationsStore for callers. The constructor rejects a null store through
 * Kotlin's parameter check, so the field is never null.
 */
package app.chapter;

import app.di2.IntegrationsStore;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class IntegrationsUseCase
{

    public final IntegrationsStore integrationsRepository;

    @Inject
    public IntegrationsUseCase( IntegrationsStore integrationsRepository )
    {
        Intrinsics.checkNotNullParameter(integrationsRepository, "integrationsRepository");
        this.integrationsRepository = integrationsRepository;
    }
}
