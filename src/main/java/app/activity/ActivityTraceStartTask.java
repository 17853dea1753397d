/*
 * Starts the trace for an activity by handing the registry, the activity, the completion callback
 * and every fragment after the first to a StepTask run by BackgroundExecutor.m. invoke only
 * packages these four values and queues them, then returns Unit.
 */
package app.activity;

import android.app.Activity;

import kotlin.Unit;

import h5.StepTask;

import java.util.List;

import mv.concurrent.BackgroundExecutor;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ActivityTraceStartTask extends Lambda implements Function0 {
    public final ScreenTraceRegistry screenTracer;
    public final Activity activity;
    public final List fragments;
    public final Function0 onComplete;

    public ActivityTraceStartTask(ScreenTraceRegistry screenTraceRegistry, Activity activity, List list, Function0 function0) {
        super(0);
        this.screenTracer = screenTraceRegistry;
        this.activity = activity;
        this.fragments = list;
        this.onComplete = function0;
    }

    @Override
    public final Object invoke() {
        List list = this.fragments;
        // Skips the first element; an empty list makes subList throw before anything is queued.
        List subList = list.subList(1, list.size());
        Activity activity = this.activity;
        Function0 function0 = this.onComplete;
        ScreenTraceRegistry screenTraceRegistry = this.screenTracer;
        // Throws NullPointerException here if the registry is null, before any task is scheduled.
        screenTraceRegistry.getClass();
        BackgroundExecutor.m(new StepTask(screenTraceRegistry, subList, activity, function0, 5));
        return Unit.INSTANCE;
    }
}
