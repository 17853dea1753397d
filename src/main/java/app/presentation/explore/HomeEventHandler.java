package app.presentation.explore;

import app.feed.ContentDependencies;

import java.util.List;

import app.view.dialog.ThemedDialog;

import io.reactivex.functions.Consumer;

/**
 * Forwards stream events to {@link HomePresenter}; {@code caseId} selects which presenter callback is used.
 */
public final class HomeEventHandler implements Consumer {
    public final int caseId;
    public final HomePresenter presenter;

    public HomeEventHandler(HomePresenter homePresenter, int caseId) {
        this.caseId = caseId;
        this.presenter = homePresenter;
    }

    @Override
    public final void accept(Object obj) {
        // Case 0 expects to run on subscribe and case 1 on every emitted event; cases 3 and 4 cast
        // the value to Boolean and ItemListHolder, so a value of another type throws
        // ClassCastException.
        int caseId = this.caseId;
        HomePresenter homePresenter = this.presenter;
        switch (caseId) {
            case 0:
                homePresenter.homeView.showLoading();
                return;
            case 1:
                homePresenter.homeView.hideLoading();
                return;
            case 2:
                homePresenter.loadHomeFeed();
                return;
            case 3:
                Boolean bool = (Boolean) obj;
                // Only notify the view when the liked state actually changes.
                if (homePresenter.liked != bool.booleanValue()) {
                    boolean booleanValue = bool.booleanValue();
                    homePresenter.liked = booleanValue;
                    homePresenter.homeView.setLiked(booleanValue);
                    return;
                }
                return;
            case 4:
                // The holder is built from Row lists (BundlesMapper) though its field says ListRow.
                homePresenter.homeView.showPrograms((List) ((ContentDependencies.ItemListHolder) obj).items);
                return;
            // Every id other than 0 to 4 is treated as an error path and casts the value to
            // Throwable.
            default:
                homePresenter.homeView.showException((Throwable) obj, ThemedDialog.DialogStyle.REGULAR_DIALOG);
                return;
        }
    }
}
