package com.mivetor.app.view.ellazo.curators.session;

import app.chapter.SubscriptionEvent;

import curator.SessionSettingsPresenter;

import java.util.HashMap;

import streams.FlowableUtils;

import util.StringUtils;

/**
 * Runnable for the settings screen buttons: 0 saves, 1 closes, 2 records the upsell and watches
 * the subscription, any other index toggles the assessment section.
 */
public final class EditSessionSettingsClickTask implements Runnable {

    public final EditSessionSettingsActivity activity;

    public final int index;

    public EditSessionSettingsClickTask(EditSessionSettingsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0: {
                activity.saveSettings(true);
                break;
            }
            case 1: {
                activity.finishWithSlideOut();
                break;
            }
            case 2: {
                SessionSettingsPresenter presenter = activity.presenter;
                String programKey = presenter.accountManager.getSelectedProgramKey();
                HashMap<String, Object> map = new HashMap<>();
                map.put("button", "assessment_mode_basic");
                map.put("onScreen", "edit_session");
                // Group and program ids both come from the one selected program key.
                map.put("groupId", StringUtils.extractGroupId(programKey));
                map.put("programId", StringUtils.extractProgramId(programKey));
                presenter.analytics.track("Upsell Navigation Clicked", map);
                SessionSettingsPresenter settingsPresenter = activity.presenter;
                // LATEST keeps only the newest subscription event when the consumer lags, so a
                // slow consumer sees current state, not a backlog.
                io.reactivex.Flowable<SubscriptionEvent> flowable = settingsPresenter.subscriptionManager.observeSubscription()
                        .toFlowable(io.reactivex.BackpressureStrategy.LATEST);
                io.reactivex.Scheduler scheduler = settingsPresenter.scheduler;
                settingsPresenter.disposables.add(FlowableUtils.withScheduler(flowable, 7, scheduler)
                        .P(settingsPresenter.scheduler).H(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .L(settingsPresenter.subscriptionConsumer, settingsPresenter.errorConsumer));
                break;
            }
            default: {
                EditSessionSettingsActivity.toggleExpandable(activity.assessmentsParent,
                    activity.assessmentModeExpandText);
            }
        }

    }
}
