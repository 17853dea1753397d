/*
 * Dispatches clicks on the session settings screen by an index fixed at construction: 0 saves the
 * settings, 1 closes the screen with a slide-out, 2 logs an upsell navigation event and fetches
 * upsell data, and any other value toggles the assessment mode section.
 */
package com.mivetor.app.view.ellazo.curators.session;

import app.chapter.SubscriptionEvent;

import app.curator.CuratorPresenter;

import java.util.HashMap;

import app.scheduling.ScheduleHelper;

import app.util.StringUtils;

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
                CuratorPresenter presenter = activity.presenter;
                // Group and program ids both come from the active account's client name.
                String clientName = presenter.useCase.getClientName();
                // The event is tracked before the fetch starts, so it is recorded even if the
                // upsell request later fails.
                HashMap<String, Object> map = new HashMap<>();
                map.put("button", "assessment_mode_basic");
                map.put("onScreen", "edit_session");
                map.put("groupId", StringUtils.getGroupId(clientName));
                map.put("programId", StringUtils.getCourseIdFromSubscription(clientName));
                presenter.appRepository.trackWithProperties("Upsell Navigation Clicked", map);
                // Converting to a Flowable with LATEST means that, if the subscriber falls behind,
                // only the newest pending upsell event is kept.
                io.reactivex.Flowable<SubscriptionEvent> flowable = presenter.fetcher.fetchUpsell()
                        .toFlowable(io.reactivex.BackpressureStrategy.LATEST);
                // The work is subscribed on the presenter's scheduler and results arrive on the
                // Android main thread, so resultSubscriber may touch views. The Disposable joins
                // presenter.disposables and is disposed together with the others there.
                presenter.disposables.add(ScheduleHelper.applyScheduler(flowable, 7, presenter.scheduler)
                        .subscribeOn(presenter.scheduler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(presenter.resultSubscriber, presenter.errorAction));
                break;
            }
            default: {
                // Default covers every index other than 0 to 2. toggleExpandable is static, so the
                // section and its label are passed in explicitly.
                EditSessionSettingsActivity.toggleExpandable(activity.assessmentsParent,
                    activity.assessmentModeExpandText);
            }
        }

    }
}
