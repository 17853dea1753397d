/*
 * Finishes a screen trace by queuing a FinishTraceRunnable on BackgroundExecutor.k. The runnable
 * carries the registry and the screenshot state given at construction, and invoke returns Unit.
 */
package app.activity;

import kotlin.Unit;

import mv.concurrent.BackgroundExecutor;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import pc.FinishTraceRunnable;

import screenshot.ScreenshotState;

public final class TraceFinishTask extends Lambda implements Function0 {
    public final ScreenTraceRegistry screenTracer;
    public final ScreenshotState event;

    public TraceFinishTask(ScreenTraceRegistry screenTraceRegistry, ScreenshotState screenshotState) {
        super(0);
        this.screenTracer = screenTraceRegistry;
        this.event = screenshotState;
    }

    @Override
    public final Object invoke() {
        int i = ScreenTraceRegistry.c;
        ScreenTraceRegistry screenTraceRegistry = this.screenTracer;
        // Throws NullPointerException early when the registry is null, so no runnable is queued
        // with a null registry.
        screenTraceRegistry.getClass();
        BackgroundExecutor.k(new FinishTraceRunnable(screenTraceRegistry, 27, this.event));
        return Unit.INSTANCE;
    }
}
