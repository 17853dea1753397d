/*
 * Turns FragmentManager lifecycle callbacks into repro steps and dispatcher events, with every
 * callback following one pattern. A null fragment, or one that ActivityTracker ignores, is
 * dropped. Otherwise a step is saved, made of the fragment class name, the current activity class
 * name and an event label, but only while an activity is current and recording is on. The matching
 * DistributeAdapter event is then dispatched whether or not a step was saved. Resume and pause
 * also write ActivityTracker.currentFragment, the state these callbacks share with the tracker.
 */
package app.reprosteps;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

import events.FragmentEventDispatcher;

public final class FragmentLifecycleTracker extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * The context argument is unused, and the activity in the step comes from ActivityTracker
     * rather than from the fragment.
     */
    @Override
    public void onFragmentAttached(FragmentManager fragmentManager, Fragment fragment, Context context) {
        ActivityTracker activityTracker = ActivityTracker.instance;
        if (fragment != null && !ActivityTracker.isIgnored(fragment)) {
            Activity activity = activityTracker.getCurrentActivity();
            // For example, HomeFragment attaching while MainActivity is current saves
            // HomeFragment's name, MainActivity's name and "FRAGMENT_ATTACHED". With no current
            // activity, no step is saved.
            if (activity != null && ActivityTracker.isRecording()) {
                ReproStepsRecorder.getInstance().saveStep(fragment.getClass().getName(), activity.getClass().getName(), "FRAGMENT_ATTACHED");
            }
            // This dispatch sits outside the recording check, so subscribers get the event even
            // when no step was saved.
            FragmentEventDispatcher.getInstance().dispatch(DistributeAdapter.ATTACHED);
        }
    }

    /**
     * Same pattern as attach; the fragment is still passed in here, so its class name can be
     * recorded as it leaves.
     */
    @Override
    public void onFragmentDetached(FragmentManager fragmentManager, Fragment fragment) {
        ActivityTracker activityTracker = ActivityTracker.instance;
        if (fragment != null && !ActivityTracker.isIgnored(fragment)) {
            Activity activity = activityTracker.getCurrentActivity();
            if (activity != null && ActivityTracker.isRecording()) {
                ReproStepsRecorder.getInstance().saveStep(fragment.getClass().getName(), activity.getClass().getName(), "FRAGMENT_DETACHED");
            }
            FragmentEventDispatcher.getInstance().dispatch(DistributeAdapter.DETACHED);
        }
    }

    /**
     * Clears the current fragment before recording, so the tracker never points at a paused
     * fragment.
     */
    @Override
    public void onFragmentPaused(FragmentManager fragmentManager, Fragment fragment) {
        ActivityTracker activityTracker = ActivityTracker.instance;
        if (fragment != null && !ActivityTracker.isIgnored(fragment)) {
            // Any tracked fragment's pause clears the value, even if it is not the stored
            // fragment. If fragment B resumed before fragment A paused, A's pause leaves no
            // current fragment.
            activityTracker.currentFragment = null;
            Activity activity = activityTracker.getCurrentActivity();
            if (activity != null && ActivityTracker.isRecording()) {
                ReproStepsRecorder.getInstance().saveStep(fragment.getClass().getName(), activity.getClass().getName(), "FRAGMENT_PAUSED");
            }
            FragmentEventDispatcher.getInstance().dispatch(DistributeAdapter.PAUSED);
        }
    }

    /**
     * Sets the current fragment first, so the step and every later reader see the resumed
     * fragment.
     */
    @Override
    public void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
        ActivityTracker activityTracker = ActivityTracker.instance;
        if (fragment != null && !ActivityTracker.isIgnored(fragment)) {
            // The resumed fragment becomes the tracker's current fragment.
            activityTracker.currentFragment = fragment;
            Activity activity = activityTracker.getCurrentActivity();
            if (activity != null && ActivityTracker.isRecording()) {
                ReproStepsRecorder.getInstance().saveStep(fragment.getClass().getName(), activity.getClass().getName(), "FRAGMENT_RESUMED");
            }
            // Uses the fragment's own host, not the tracker's current activity, and getActivity is
            // null when the fragment is not attached. WindowCallbackInstaller turns repeat calls
            // for the same activity into no-ops.
            if (fragment.getActivity() != null) {
                WindowCallbackInstaller.wrapWindowCallback(fragment.getActivity());
            }
            FragmentEventDispatcher.getInstance().dispatch(DistributeAdapter.RESUMED);
            Batcher.getInstance().getClass();
        }
    }

    /**
     * Records FRAGMENT_STARTED and dispatches STARTED under the same ignore and recording checks
     * as the other callbacks.
     */
    @Override
    public void onFragmentStarted(FragmentManager fragmentManager, Fragment fragment) {
        ActivityTracker activityTracker = ActivityTracker.instance;
        if (fragment != null && !ActivityTracker.isIgnored(fragment)) {
            Activity activity = activityTracker.getCurrentActivity();
            if (activity != null && ActivityTracker.isRecording()) {
                ReproStepsRecorder.getInstance().saveStep(fragment.getClass().getName(), activity.getClass().getName(), "FRAGMENT_STARTED");
            }
            FragmentEventDispatcher.getInstance().dispatch(DistributeAdapter.STARTED);
        }
    }

    /**
     * Mirrors the start callback with FRAGMENT_STOPPED and STOPPED; the current fragment is left
     * to the pause callback.
     */
    @Override
    public void onFragmentStopped(FragmentManager fragmentManager, Fragment fragment) {
        ActivityTracker activityTracker = ActivityTracker.instance;
        if (fragment != null && !ActivityTracker.isIgnored(fragment)) {
            Activity activity = activityTracker.getCurrentActivity();
            if (activity != null && ActivityTracker.isRecording()) {
                ReproStepsRecorder.getInstance().saveStep(fragment.getClass().getName(), activity.getClass().getName(), "FRAGMENT_STOPPED");
            }
            FragmentEventDispatcher.getInstance().dispatch(DistributeAdapter.STOPPED);
        }
    }

    /**
     * The created view and saved state are not read; only the class names go into the step.
     */
    @Override
    public void onFragmentViewCreated(FragmentManager fragmentManager, Fragment fragment, View v, android.os.Bundle savedInstanceState) {
        ActivityTracker activityTracker = ActivityTracker.instance;
        if (fragment != null && !ActivityTracker.isIgnored(fragment)) {
            Activity activity = activityTracker.getCurrentActivity();
            if (activity != null && ActivityTracker.isRecording()) {
                ReproStepsRecorder.getInstance().saveStep(fragment.getClass().getName(), activity.getClass().getName(), "FRAGMENT_VIEW_CREATED");
            }
            FragmentEventDispatcher.getInstance().dispatch(DistributeAdapter.VIEW_CREATED);
        }
    }
}
