/*
 * Waits for the first layout pass in which the distribute screen's list has a view holder at
 * adapter position 1, and stores that holder (null until it exists) on the activity on every pass.
 * Once the holder is found, the listener removes itself from the list's ViewTreeObserver and
 * subscribes the presenter's loading stream, so loading starts only after that row can be reached
 * on screen.
 */
package app.dialog;

import android.view.ViewTreeObserver;

import com.mivetor.app.view.ellazo.curators.distribute.ManageGroupDistributeProgramActivity;

import app.changes.ManageGroupDistributePresenter;
import app.course.enroll.RxFunctions;
import kotlin.jvm.internal.Intrinsics;
import ui.ActivityDistributeProgramBinding;
import io.reactivex.disposables.CompositeDisposable;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ManageGroupDistributeProgramActivity activity;

    public LayoutReadyListener(ManageGroupDistributeProgramActivity manageGroupDistributeProgramActivity) {
        this.activity = manageGroupDistributeProgramActivity;
    }

    @Override
    public final void onGlobalLayout() {
        ManageGroupDistributeProgramActivity manageGroupDistributeProgramActivity = this.activity;
        ActivityDistributeProgramBinding activityDistributeProgramBinding = manageGroupDistributeProgramActivity.binding;
        // A layout callback before the activity has built its binding throws instead of searching
        // a missing list.
        if (activityDistributeProgramBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if ((manageGroupDistributeProgramActivity.viewHolder = activityDistributeProgramBinding.list.findViewHolderForAdapterPosition(1)) != null) {
            // The second item is laid out: stop listening and start loading.
            ActivityDistributeProgramBinding activityDistributeProgramBinding2 = manageGroupDistributeProgramActivity.binding;
            if (activityDistributeProgramBinding2 != null) {
                // Removal comes before the subscription, so later layout passes cannot subscribe
                // the loading stream a second time.
                activityDistributeProgramBinding2.list.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ManageGroupDistributePresenter presenter = manageGroupDistributeProgramActivity.getPresenter();
                CompositeDisposable compositeDisposable = presenter.disposables;
                RxFunctions rxFunctions = presenter.errorHandler;
                // The subscription joins the presenter's CompositeDisposable so it is disposed
                // with the presenter's other work. Results go to primaryCallback and errors to
                // errorHandler.
                compositeDisposable.add(presenter.loading.subscribe(presenter.primaryCallback, rxFunctions));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
