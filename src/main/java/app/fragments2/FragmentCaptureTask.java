/*
 * Runs one fragment-capture transition chosen by the action code, using the dependencies in a
 * FragmentCaptureConfig. Action 0 releases and unregisters the listener and asks the controller to
 * showLoading; action 1 only releases and unregisters; any other value registers the listener when
 * the feature is enabled and supported. Each branch catches every Throwable from its work, passes
 * the outcome to k_2.b, and on a non-null return logs a branch-specific message to both Logger2
 * and ApmLogger.
 */
package app.fragments2;

import b00.k_2;
import b00.q_2;

import app.session.a_2;

import o00.m_2;

import task.ConfigurableTask;

import ui.ScreenFeatureController;

import logging.Logger2;

import app.apm.ApmLogger;

import apmconfig.ConfigurationProvider;

public final class FragmentCaptureTask implements Runnable {

    public final FragmentCaptureConfig feature;
    /**
     * 0 and 1 are matched exactly, and every other int, negative ones included, falls to the start
     * branch; for example, action 2 registers the listener.
     */
    public final int action;

    public FragmentCaptureTask(FragmentCaptureConfig feature, int action) {
        this.action = action;
        this.feature = feature;
    }

    @Override
    public final void run() {
        final int i = this.action;
        FragmentCaptureConfig fragmentCaptureConfig = this.feature;
        switch (i) {
            case 0: {
                // The feature was turned off: unregister and notify the controller.
                m_2.f("this$0", fragmentCaptureConfig);
                Object result;
                try {
                    int resultState = k_2.m;
                    ConfigurableTask configurableTask = fragmentCaptureConfig.listener;
                    // release runs before removal, so if release throws, the remove and
                    // showLoading steps are skipped, the listener stays in the set, and the error
                    // goes to the catch.
                    configurableTask.release();
                    FragmentCaptureRegistry.guard.getClass();
                    // Removing a listener that was never added, or that was already removed,
                    // leaves the set unchanged.
                    FragmentCaptureRegistry.listeners.remove(configurableTask);
                    // The supplier may return null, in which case the notify step is skipped.
                    ScreenFeatureController screenFeatureController = (ScreenFeatureController) fragmentCaptureConfig.callbackProvider.invoke();
                    if (screenFeatureController != null) {
                        screenFeatureController.showLoading();
                    }
                    result = q_2.a;
                } catch (Throwable th) {
                    int resultState = k_2.m;
                    result = a_2.h(th);
                }
                // The logged text is the fixed prefix plus getMessage(); for a Throwable with a
                // null message, StringBuilder.append writes the literal text null.
                Throwable failure = k_2.b(result);
                if (failure != null) {
                    StringBuilder sb = new StringBuilder("Error occurred while handling fragments capturing feature feature disabled: ");
                    String message = failure.getMessage();
                    sb.append(message);
                    final String errorText = sb.toString();
                    Logger2.log(0, errorText, failure);
                    fragmentCaptureConfig.logger.getClass();
                    ApmLogger.logTaggedMessage(errorText);
                    break;
                }
                break;
            }
            case 1: {
                // Stop capturing: unregister the listener.
                m_2.f("this$0", fragmentCaptureConfig);
                Object result;
                try {
                    int resultState = k_2.m;
                    ConfigurableTask configurableTask = fragmentCaptureConfig.listener;
                    // Same release-then-remove order as the disable branch, but no controller is
                    // fetched, so stopping has no UI side effect.
                    configurableTask.release();
                    FragmentCaptureRegistry.guard.getClass();
                    FragmentCaptureRegistry.listeners.remove(configurableTask);
                    result = q_2.a;
                } catch (Throwable th) {
                    int resultState = k_2.m;
                    result = a_2.h(th);
                }
                Throwable failure = k_2.b(result);
                if (failure != null) {
                    StringBuilder sb = new StringBuilder("Error occurred while stopping fragments capturing feature: ");
                    String message = failure.getMessage();
                    sb.append(message);
                    final String errorText = sb.toString();
                    Logger2.log(0, errorText, failure);
                    fragmentCaptureConfig.logger.getClass();
                    ApmLogger.logTaggedMessage(errorText);
                    break;
                }
                break;
            }
            default: {
                // Start capturing: register the listener when the feature is available.
                m_2.f("this$0", fragmentCaptureConfig);
                Object result;
                try {
                    int resultState = k_2.m;
                    ConfigurationProvider configurationProvider = fragmentCaptureConfig.configurationProvider;
                    // Both checks must pass: for example, if isEnabled is true but isSupported is
                    // false, nothing is added.
                    if (configurationProvider.isEnabled() && configurationProvider.isSupported()) {
                        FragmentCaptureRegistry.guard.getClass();
                        ConfigurableTask configurableTask = fragmentCaptureConfig.listener;
                        m_2.f("listener", configurableTask);
                        // Adding a listener that is already present does not change the set, so
                        // starting twice registers it once.
                        FragmentCaptureRegistry.listeners.add(configurableTask);
                    }
                    result = q_2.a;
                } catch (Throwable th) {
                    int resultState = k_2.m;
                    result = a_2.h(th);
                }
                Throwable failure = k_2.b(result);
                if (failure != null) {
                    StringBuilder sb = new StringBuilder("Error occurred while starting fragments capturing feature: ");
                    String message = failure.getMessage();
                    sb.append(message);
                    final String errorText = sb.toString();
                    Logger2.log(0, errorText, failure);
                    fragmentCaptureConfig.logger.getClass();
                    ApmLogger.logTaggedMessage(errorText);
                    break;
                }
                break;
            }
        }
    }
}
