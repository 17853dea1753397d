/*
 * A Runnable that carries one of three screen-loading jobs, chosen by kind. Kind 0 starts the
 * controller when screen loading is enabled and otherwise calls updateTraces. Kind 1 only starts
 * it when enabled. Any other kind asks the active native screen-loading repo to cache its traces,
 * catching errors and logging them through the controller's ApmLogger.
 */
package app.screenload;

import announcement.db.SurveyUtils;

import app.apm.ApmLogger;

import kotlin.Unit;

import config.ConfigurationProvider;

import ui.ScreenFeatureController;

import app.screenloading.data.NativeScreenLoadingRepo;

import app.session.SessionHelpers;

public final class ScreenLoadingCacheTask implements Runnable {
    public final int kind;
    public final ScreenFeatureController manager;

    public ScreenLoadingCacheTask(ScreenFeatureController manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ScreenFeatureController manager = this.manager;
        switch (kind) {
            case 0:
                // The setting is read when the task runs, not when it is created, so a change made
                // in between is honoured.
                if (((ConfigurationProvider) manager.owner).isScreenLoadingEnabled()) {
                    manager.start();
                } else {
                    manager.updateTraces();
                }
                return;
            case 1:
                if (((ConfigurationProvider) manager.owner).isScreenLoadingEnabled()) {
                    manager.start();
                }
                return;
            default: {
                ApmLogger apmLogger = (ApmLogger) manager.reporter;
                Object result;
                try {
                    NativeScreenLoadingRepo nativeScreenLoadingRepo = (NativeScreenLoadingRepo) manager.active;
                    // With no active repo there is nothing to cache, and the run still counts as a
                    // success.
                    if (nativeScreenLoadingRepo != null) {
                        nativeScreenLoadingRepo.cache();
                    }
                    result = Unit.INSTANCE;
                } catch (Throwable throwable) {
                    result = SessionHelpers.wrapFailure(throwable);
                }
                // Only a throwable caught above yields an error here; a missing repo or a finished
                // cache logs nothing.
                Throwable error = SessionHelpers.exceptionOrNull(result);
                if (error != null) {
                    SurveyUtils.logErrorMessage(apmLogger, "An error occurred while caching screenLoading traces", error);
                }
                return;
            }
        }
    }
}
