/*
 * Drives the announcement screen by asking the attached view to refresh on resume and on a refresh
 * request. The view comes from viewReference and is cast to AnnouncementView, and a cleared
 * reference skips the call. The other lifecycle callbacks do nothing.
 */
package app.survey.announcement;

import android.view.GestureDetector;

import app.base.BasePresenter;
import app.base.ViewContract;

import gestures.SurveyTouchHelper;
import gestures.SwipeGestureListener;

public final class AnnouncementPresenter extends BasePresenter implements SurveyTouchHelper.SurveyTouchCallback, SwipeGestureListener.SwipeCallback {
    public GestureDetector gestureDetector;

    public AnnouncementPresenter(ViewContract view) {
        super(view);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
        // The cast needs the view given to the constructor to implement AnnouncementView.
        AnnouncementView view = (AnnouncementView) viewReference.get();
        if (view != null) {
            view.refresh();
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onRefresh() {
        AnnouncementView view = (AnnouncementView) viewReference.get();
        if (view != null) {
            view.refresh();
        }
    }


    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }
}
