/*
 * Immutable holder for the cache handler, session mapper, capture store and task executor used in
 * early crash handling, plus a fixed timeout. Only cacheHandler and configurationProvider are
 * null-checked; the session provider and executor are stored as given and may be null.
 */
package app.earlycrashes;

import app.crash.early.CrashTaskExecutor;

import app.functions.Mapper;

import cache.CacheHandler;

import crash.EarlyCaptureStore;

import storage.SessionProvider;

import app.wrapper.PublishOrganizationCompanyBinding;

import kotlin.jvm.internal.Intrinsics;

public final class EarlyCrashesParams {

    public final CacheHandler cacheHandler;
    public final Mapper sessionProvider;
    public final EarlyCaptureStore configurationProvider;
    public final CrashTaskExecutor executor;
    /**
     * Always 3, independent of the constructor arguments.
     */
    public final long timeoutSeconds;

    public EarlyCrashesParams(CacheHandler cacheHandler, SessionProvider sessionProvider, EarlyCaptureStore configurationProvider, PublishOrganizationCompanyBinding executor) {

        Intrinsics.checkNotNullParameter(cacheHandler, "cacheHandler");

        Intrinsics.checkNotNullParameter(configurationProvider, "configurationProvider");

        this.cacheHandler = cacheHandler;
        this.sessionProvider = sessionProvider;
        this.configurationProvider = configurationProvider;
        this.executor = executor;

        this.timeoutSeconds = 3L;
    }

    /**
     * Holds no members.
     */
    public static final class Options {
    }
}
