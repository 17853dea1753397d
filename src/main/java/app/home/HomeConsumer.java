/*
 * Routes values from HomePresenter's streams into its HomeView, with the id given at construction
 * picking the branch. Id 0 enables the view, 1 shows loading, 2 hides loading and signals a
 * reload, 3 shows rows, 4 toggles the empty state, and ids 5 and up refresh the list. Branches
 * that read the value cast it to the type their view call needs.
 */
package app.home;

import io.reactivex.functions.Consumer;

import java.util.List;

// Dispatches to the HomePresenter callback selected by switching_field.
public final class HomeConsumer implements Consumer {
    public final int switching_field;
    public final HomePresenter presenter;

    public HomeConsumer(HomePresenter presenter, int switching_field) {
        this.switching_field = switching_field;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object t) {
        int i = this.switching_field;
        HomePresenter homePresenter = this.presenter;
        switch (i) {
            case 0:
                homePresenter.homeView.setEnabled((Boolean) t);
                return;
            case 1:
                homePresenter.homeView.showLoading();
                return;
            case 2:
                homePresenter.homeView.hideLoading();
                // Loading is hidden first, and only then does reloadSubject emit TRUE.
                homePresenter.reloadSubject.onNext(Boolean.TRUE);
                return;
            case 3:
                homePresenter.homeView.showRows((List) t);
                return;
            case 4:
                homePresenter.homeView.setEmptyStateVisible((Boolean) t);
                return;
            default:
                homePresenter.homeView.refreshList();
                return;
        }
    }
}
