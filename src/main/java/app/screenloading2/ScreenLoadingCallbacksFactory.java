/*
 * Builds one NativeScreenLoadingCallbacks for each repository it is given. Every instance shares
 * the executor, the handler provider, the configuration and the logger held here. transform and
 * create produce the same result.
 */
package app.screenloading2;

import app.apm.ApmLogger;
import config.ApmConfigProvider;
import config.ConfigurationProvider;
import app.function.Transformer;
import app.runtime.ValueSupplier;
import app.screenloading.MainHandlerProvider;
import app.screenloading.data.NativeScreenLoadingRepo;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

public final class ScreenLoadingCallbacksFactory implements Transformer, factories.CallbackFactory {
    public final Executor executor;
    public final ConfigurationProvider configuration;
    public final ValueSupplier provider;
    public final ApmLogger logger;

    public ScreenLoadingCallbacksFactory(Executor executor, MainHandlerProvider handlerProvider, ApmConfigProvider configuration, ApmLogger logger) {
        this.executor = executor;
        // The MainHandlerProvider is stored as a ValueSupplier; onActivityTick invokes it and
        // casts the result to Handler.
        this.provider = handlerProvider;
        this.configuration = configuration;
        this.logger = logger;
    }

    @Override
    public final Object transform(Object value) {
        // A value that is not a NativeScreenLoadingRepo throws ClassCastException here. A null
        // passes the cast and is rejected by the not-null check on the next line.
        NativeScreenLoadingRepo type = (NativeScreenLoadingRepo)value;
        Intrinsics.checkNotNullParameter(type, "type");

        // Each call returns a new callbacks object; repeated calls with the same repo do not share
        // state beyond the injected dependencies.
        return new NativeScreenLoadingCallbacks(this.executor, this.provider, this.configuration, type, this.logger);

    }

    /** The callbacks that report into this repo (same as transform). */
    @Override
    public final Object create(Object repo) {
        return transform(repo);
    }
}
