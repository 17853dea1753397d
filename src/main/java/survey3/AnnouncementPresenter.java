/*
 * Presenter that, when notified of a change, reads its view and the view's owning activity. It
 * gives the view a text height that TextSizeCalculator computes for that activity with argument 2.
 * It returns early if the view or its owner is gone.
 */
package survey3;

import androidx.fragment.app.FragmentActivity;

import app.base.BasePresenter;
import app.base.ViewContract;
import app.ui.TextSizeCalculator;

public final class AnnouncementPresenter extends BasePresenter {

    public final void onChange(boolean z) {
        // The view may have been released, in which case get returns null and the change is
        // ignored.
        AnnouncementView announcementView = (AnnouncementView) viewRef.get();
        if (announcementView == null || announcementView.getOwner() == null) {
            return;
        }
        // The owner is cast to FragmentActivity, so an owner of any other type throws
        // ClassCastException here.
        FragmentActivity activity = (FragmentActivity) announcementView.getOwner();
        if (activity == null) {
            return;
        }

        announcementView.onAction(TextSizeCalculator.getTextHeight(activity, 2));
    }

    public AnnouncementPresenter(ViewContract viewContract) {
        super(viewContract);
    }
}
