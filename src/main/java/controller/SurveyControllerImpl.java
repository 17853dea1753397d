package controller;

import android.app.Activity;

import app.sdk.api.Request2;

import com.instabug.survey.SurveyPlugin;

import java.lang.ref.WeakReference;

import models.Survey;

import org.json.JSONException;

import surveynetwork.RequestService;

/**
 * Presenter of the survey screen: keeps which view state the screen is in and sends the answers
 * when the survey is done.
 */
public final class SurveyControllerImpl {
    public final WeakReference<Activity> view;
    public int viewState;
    public int state;

    public SurveyControllerImpl(Activity view) {
        this.view = new WeakReference<>(view);
    }

    public void changeViewState(int viewState, boolean animate) {
        this.viewState = viewState;
    }

    /** Closes the survey without sending it. */
    public void dismiss(Survey survey) {
        Activity activity = view.get();
        if (activity != null) {
            activity.finish();
        }
    }

    /** Sends the answers given; the screen closes once the server took them. */
    public void submit(final Survey survey) {
        try {
            RequestService.getInstance().submitSurvey(survey, new Request2.RequestCallback() {
                @Override
                public void onSucceeded(Object response) {
                    SurveyPlugin.markAnswered(survey);
                    final Activity activity = view.get();
                    if (activity != null) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                activity.finish();
                            }
                        });
                    }
                }

                @Override
                public void onFailed(Object error) {
                }
            });
        } catch (JSONException e) {
            // The answers could not be written as JSON; nothing is sent.
        }
    }
}
