/*
 * Presenter for an edit screen that keeps its injected repository, account switcher, analytics
 * tracker, disposables and scheduler, and passes stream results on to the attached view. Its two
 * public consumers read the view field only when they are invoked, so attachView must run before
 * any stream delivers a title or an error to them. attachView stores the same object in both the
 * inherited attachedView field and the local typed view field.
 */
package app.ellazo.rx;

import javax.inject.Inject;

import app.adapters.CourseRepository;
import app.forms.AccountSwitcher;
import app.presenter.BaseEditPresenter;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.ellazo.curators.base.BaseEditView;

public final class EditPresenter extends BaseEditPresenter<EditPresenter.EditView> {
    /**
     * Casts each received item to String before showing it; a non-String item throws
     * ClassCastException inside the stream instead of reaching the view.
     */
    public final io.reactivex.functions.Consumer titleObserver = new io.reactivex.functions.Consumer() {
        @Override
        public void accept(Object member) throws Exception {
            view.showTitle((String) member);
        }
    };

    public final io.reactivex.functions.Consumer errorObserver = new io.reactivex.functions.Consumer() {
        @Override
        public void accept(Object throwable) throws Exception {
            // The received item is cast to Throwable, so this consumer fits the error slot of a
            // subscribe call.
            view.showError((Throwable) throwable);
        }
    };
    public final CourseRepository editRepository;
    public final AccountSwitcher remoteService;
    public final AnalyticsTracker localRepository;

    public EditView view;

    @Inject
    public EditPresenter(CourseRepository editRepository, AccountSwitcher courseService, AnalyticsTracker localRepository, io.reactivex.disposables.CompositeDisposable compositeDisposable, io.reactivex.Scheduler scheduler) {
        // The injected courseService argument is the one kept as remoteService.
        this.remoteService = courseService;
        this.editRepository = editRepository;
        this.localRepository = localRepository;
        this.disposables = compositeDisposable;
        this.scheduler = scheduler;
    }

    @Override
    public void attachView(BaseEditView baseEditView) {
        // The cast fails with ClassCastException unless the view also implements EditView.
        EditView editView = (EditView) baseEditView;
        this.attachedView = editView;
        this.view = editView;
    }

    public interface EditView extends BaseEditView {
        void refresh();

        void hideProgress2();

        void showTitle(String title);

        void showError(Throwable throwable);
    }
}
