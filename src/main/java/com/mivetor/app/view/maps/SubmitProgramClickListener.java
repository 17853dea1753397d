/*
 * Handles both buttons of SubmitProgramActivity: the back action finishes the screen with a
 * slide-out, any other action validates the endorser inputs and submits. A passing or skipped
 * check builds a submit stream on the presenter and tracks it in the presenter's disposables.
 */
package com.mivetor.app.view.maps;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import app.course.enroll.CoursePresenter;
import app.course.enroll.ViewActionConsumer;
import app.course.enroll.EnrollmentMapper;
import app.dispatch.ObservableUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public final class SubmitProgramClickListener implements View.OnClickListener {

    public final int actionType;
    public final SubmitProgramActivity activity;
    public SubmitProgramClickListener(SubmitProgramActivity activity, int actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (actionType) {
            case SubmitProgramActivity.BACK_ACTION:
                activity.finishWithSlideOut();
                break;
            default:
                CoursePresenter presenter = activity.presenter;
                String name = activity.endorserName.getText().toString().trim();
                String email = activity.endorserEmail.getText().toString().trim();
                // True when the endorser fields are hidden; then every check below is skipped and
                // the trimmed values, possibly empty, go straight to EnrollmentMapper.
                boolean emailVisible = activity.endorserParent.getVisibility() == View.GONE;
                // Checks run in order name, empty email, email pattern. Example: a name of spaces
                // trims to empty, so showEmptyState runs and nothing is sent.
                if (TextUtils.isEmpty(name) && !emailVisible) {
                    presenter.view.showEmptyState();
                } else if (TextUtils.isEmpty(email) && !emailVisible) {
                    presenter.view.hideProgress();
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches() && !emailVisible) {
                    presenter.view.showProgress();
                } else {
                    // The consumer built with 0 runs on subscribe and the one built with 1 on
                    // every event; values and errors go to those built with 2 and 3.
                    io.reactivex.disposables.CompositeDisposable disposables = presenter.disposables;
                    Observable submitObservable = presenter.courseRepository.getSubscriptionNames()
                            .flatMap(new EnrollmentMapper(0, presenter, name, email, emailVisible));
                    Scheduler scheduler = presenter.scheduler;
                    disposables.add(ObservableUtils.schedule(scheduler, submitObservable)
                            .doOnSubscribe(new ViewActionConsumer(presenter, 0))
                            .doOnEach(new ViewActionConsumer(presenter, 1))
                            .subscribe(new ViewActionConsumer(presenter, 2), new ViewActionConsumer(presenter, 3)));
                }
                break;
        }
    }
}
