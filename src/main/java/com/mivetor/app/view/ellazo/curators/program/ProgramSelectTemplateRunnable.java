/*
 * Deferred actions on the template selection screen, chosen by type. Type 0 fetches upsell data
 * and passes it to the presenter's event and error consumers. Any other type records an Upsell
 * Modal Shown event for the Import Powerpoint button. Both paths need the activity's presenter to
 * be set; if it is null they throw Kotlin's uninitialized-property exception naming presenter.
 */
package com.mivetor.app.view.ellazo.curators.program;

import app.chapter.SubscriptionEvent;
import app.config.RealmQueryScheduler;
import app.course.edit.UpsellPresenter;
import app.scheduling.ScheduleHelper;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ProgramSelectTemplateRunnable implements Runnable {
    public final int type;
    public final ProgramSelectTemplateActivity activity;

    public ProgramSelectTemplateRunnable(ProgramSelectTemplateActivity programSelectTemplateActivity, int type) {
        this.type = type;
        this.activity = programSelectTemplateActivity;
    }

    @Override
    public final void run() {
        int type = this.type;
        ProgramSelectTemplateActivity programSelectTemplateActivity = this.activity;
        switch (type) {
            case 0: {
                int defaultValue = ProgramSelectTemplateActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(programSelectTemplateActivity, "this$0");
                UpsellPresenter upsellPresenter = programSelectTemplateActivity.presenter;
                if (upsellPresenter != null) {
                    CompositeDisposable compositeDisposable = upsellPresenter.disposables;
                    // Under backpressure only the latest upsell event is kept, so a slow consumer
                    // gets the newest event and older ones are dropped.
                    Flowable<SubscriptionEvent> flowable = upsellPresenter.upsellModeInteractor.fetchUpsell().toFlowable(BackpressureStrategy.LATEST);
                    Scheduler scheduler = upsellPresenter.scheduler;
                    RealmQueryScheduler realmQueryScheduler = RealmQueryScheduler.instance;
                    flowable.getClass();
                    io.reactivex.functions.Function identity = Functions.identity();
                    // Work is subscribed on the presenter's scheduler and delivered on the Android
                    // main thread, so both consumers run on the UI thread. The subscription joins
                    // the presenter's disposables, so disposing them cancels the fetch.
                    compositeDisposable.add(ScheduleHelper.applyScheduler(flowable, 7, scheduler).subscribeOn(upsellPresenter.scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(upsellPresenter.eventConsumer, upsellPresenter.errorHandler));
                    return;
                }
                // The Kotlin helper always throws, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            default: {
                int defaultValue = ProgramSelectTemplateActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(programSelectTemplateActivity, "this$0");
                UpsellPresenter upsellPresenter2 = programSelectTemplateActivity.presenter;
                if (upsellPresenter2 != null) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("button", "Import Powerpoint");
                    hashMap.put("onScreen", "create_course");
                    String userId = upsellPresenter2.sharedPreferencesManager.getUserId();
                    // A null user id fails here with an exception, before any event is sent.
                    Intrinsics.checkNotNullExpressionValue(userId, "sharedPreferencesManager.userId");
                    hashMap.put("userId", userId);
                    // The event carries the button label, the screen name create_course and the
                    // user id.
                    upsellPresenter2.trackEventsManager.trackWithProperties("Upsell Modal Shown", hashMap);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        }
    }
}
