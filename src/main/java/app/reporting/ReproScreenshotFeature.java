/*
 * Screenshot repro feature. While active, capture requests go to the captor. After an update
 * leaves no provider enabling it, its cached screenshot directory is deleted. Enablement comes
 * from each provider's isReproAvailable value through ScreenshotStateGetter.
 */
package app.reporting;

import mv.concurrent.OrderedExecutor;
import app.control.CacheStorage;
import kotlin.io.FilesKt;
import app.screenshots.ScreenshotCaptor;
import app.screenshots.ScreenshotCaptorImpl;
import capture.CaptureController;
import kotlin.jvm.functions.Function1;

import java.io.File;

public final class ReproScreenshotFeature extends ReproFeatureBase implements ReproEventProcessor {
    public final ScreenshotCaptor captor;

    public final CacheStorage savingDirectory;

    public ReproScreenshotFeature(ScreenshotCaptorImpl captor, CacheStorage savingDirectory, OrderedExecutor executor) {
        super(executor, "repro-screenshots-exec");
        this.captor = captor;
        this.savingDirectory = savingDirectory;
    }

    @Override
    public final void collect(CaptureController controller) {
        // An inactive feature still answers the request, reporting a NoCaptor failure to the
        // controller's listener.
        if (!this.isActive()) {
            NoCaptor noCaptor = new NoCaptor("Repro screenshots capturing is disabled for all report types or feature not available");
            controller.listener.onFailure(noCaptor);
            return;
        }
        this.captor.capture(controller);
    }

    @Override
    public final void onDisabled() {
        // This runs after every activeIds update, but deletion happens only once the set is empty.
        if (!this.isActive()) {
            try {
                File file = this.savingDirectory.getDirectory();
                // A null or nonexistent directory is skipped. Any Throwable from the lookup or the
                // recursive delete is caught and not rethrown.
                if (file != null) {
                    file = (file.exists()
                            ? file
                            : null);
                    if (file != null) {
                        FilesKt.deleteRecursively(file);
                    }
                }
            } catch (Throwable throwable) {
                kotlin.ResultKt.createFailure(throwable);
            }
        }
    }

    @Override
    public final Function1 getStateReader() {
        return (Function1) ((Function1) ScreenshotStateGetter.INSTANCE);
    }
}
