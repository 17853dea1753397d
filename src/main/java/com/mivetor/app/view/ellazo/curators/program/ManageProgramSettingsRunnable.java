/*
 * Deferred actions for the program settings screen, one per type given at construction. Type 0
 * saves the program. Types 1, and any type above 8, close the screen. Types 2 to 4 track an upsell
 * click for a named feature and then watch subscription events. Types 5 to 7 expand or collapse
 * one section together with its toggle text. Type 8 publishes the course through a reactive chain
 * held in the presenter's disposables.
 */
package com.mivetor.app.view.ellazo.curators.program;

import app.config.DeferredTransformer;
import app.config.RealmQueryScheduler;
import app.dispatch.ResponseHandler;
import app.dispatch.SubscriptionChanger;
import app.course.edit.EditCoursePresenter2;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

public final class ManageProgramSettingsRunnable implements Runnable {
    public final int type;
    public final ManageProgramSettingsActivity activity;

    public ManageProgramSettingsRunnable(ManageProgramSettingsActivity manageProgramSettingsActivity, int type) {
        this.type = type;
        this.activity = manageProgramSettingsActivity;
    }

    @Override
    public final void run() {
        int type = this.type;
        ManageProgramSettingsActivity manageProgramSettingsActivity = this.activity;
        switch (type) {
            case 0: {
                int defaultValue = ManageProgramSettingsActivity.DEFAULT_VALUE;
                manageProgramSettingsActivity.saveProgram(true);
                return;
            }
            case 1: {
                int defaultValue = ManageProgramSettingsActivity.DEFAULT_VALUE;
                manageProgramSettingsActivity.finishWithSlideOut();
                return;
            }
            case 2:
                manageProgramSettingsActivity.presenter.trackUpsellClick("assessment_mode_basic");
                // The click is tracked first, so it is recorded whatever the subscription
                // observation then does; types 3 and 4 follow the same order.
                manageProgramSettingsActivity.presenter.observeSubscriptionEvents();
                return;
            case 3:
                manageProgramSettingsActivity.presenter.trackUpsellClick("assessment_mode_pro");
                manageProgramSettingsActivity.presenter.observeSubscriptionEvents();
                return;
            case 4:
                manageProgramSettingsActivity.presenter.trackUpsellClick("certificate");
                manageProgramSettingsActivity.presenter.observeSubscriptionEvents();
                return;
            case 5:
                // toggleSection is static and takes a section's parent view and its toggle text;
                // types 5 to 7 differ only in which pair they pass.
                ManageProgramSettingsActivity.toggleSection(manageProgramSettingsActivity.graduationParent, manageProgramSettingsActivity.certificateExpandText);
                return;
            case 6:
                ManageProgramSettingsActivity.toggleSection(manageProgramSettingsActivity.assessmentBasicParent, manageProgramSettingsActivity.assessmentsBasicExpandText);
                return;
            case 7:
                ManageProgramSettingsActivity.toggleSection(manageProgramSettingsActivity.assessmentProParent, manageProgramSettingsActivity.assessmentsProExpandText);
                return;
            case 8: {
                EditCoursePresenter2 editCoursePresenter = manageProgramSettingsActivity.presenter;
                CompositeDisposable compositeDisposable = editCoursePresenter.disposables;
                // The publish request is built for the course id stored on the presenter.
                Observable publish = editCoursePresenter.editCourseUseCase.publish(editCoursePresenter.courseId);
                SubscriptionChanger subscriptionChanger = editCoursePresenter.featureFlags;
                // A missing feature-flag holder fails here, while the chain is set up, instead of
                // later inside the stream.
                Objects.requireNonNull(subscriptionChanger);
                // A ResponseHandler built on the feature-flag holder sees each publish response
                // before the subscriber does.
                Observable handled = publish.doOnNext(new ResponseHandler(subscriptionChanger, 2));
                RealmQueryScheduler realmQueryScheduler = RealmQueryScheduler.instance;
                // The transformer applies the presenter's scheduler. Progress shows on subscribe
                // and hides on completion or error, but not on dispose. onPublishRequested takes
                // the result and errorConsumer takes any failure.
                compositeDisposable.add(handled.compose(new DeferredTransformer(editCoursePresenter.scheduler)).doOnSubscribe(disposable -> editCoursePresenter.view.showProgress()).doOnTerminate(() -> editCoursePresenter.view.hideProgress()).subscribe(editCoursePresenter.onPublishRequested, editCoursePresenter.errorConsumer));
                return;
            }
            default: {
                int defaultValue = ManageProgramSettingsActivity.DEFAULT_VALUE;
                // Type 1 and any type above 8 both end up closing the screen.
                manageProgramSettingsActivity.finishWithSlideOut();
                return;
            }
        }
    }
}
