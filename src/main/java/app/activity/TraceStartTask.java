/*
 * Starts a screen trace for an activity. It queues an ExecutorTask on BackgroundExecutor.k with
 * the screenshot state, the activity and a ready-made TraceFinishTask. The start and finish steps
 * therefore share one registry and one event object.
 */
package app.activity;

import android.app.Activity;

import androidx.emoji2.text.ExecutorTask;

import kotlin.Unit;

import mv.concurrent.BackgroundExecutor;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import screenshot.ScreenshotState;

public final class TraceStartTask extends Lambda implements Function0 {
    public final ScreenTraceRegistry screenTracer;
    public final Activity activity;
    public final ScreenshotState event;

    public TraceStartTask(ScreenTraceRegistry screenTraceRegistry, Activity activity, ScreenshotState screenshotState) {
        super(0);
        this.screenTracer = screenTraceRegistry;
        this.activity = activity;
        this.event = screenshotState;
    }

    @Override
    public final Object invoke() {
        // Built before queuing so the executor task gets the finish step bound to this same
        // registry and event.
        final TraceFinishTask traceFinishTask = new TraceFinishTask(screenTracer, event);
        int i = ScreenTraceRegistry.c;
        // Throws NullPointerException before queuing if the registry is null.
        screenTracer.getClass();
        final int taskId = 20;
        BackgroundExecutor.k(new ExecutorTask(taskId, event, activity, traceFinishTask));
        return Unit.INSTANCE;
    }
}
