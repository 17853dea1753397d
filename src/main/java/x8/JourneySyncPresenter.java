/*
 * Drives the journey feed screen: it starts reactive loads through the repository and hands every
 * result to JourneySyncConsumer instances, each bound to a fixed action code. Loaded lists are
 * cached per JourneyFilter in itemsByFilter, and the consumers change that cache and the filter,
 * query and previousFilterKey fields directly before calling back the view. One-off loads are held
 * in requestDisposables, which cancelRequests and destroy clear. A view must be attached before
 * search or any load, since each reads its request params.
 */
package x8;

import app.view.entries.BaseEntry;
import app.view.entries.SortableEntry;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.journey.JourneyFilter;

import app.adapters.CourseRepository;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import app.feed.PostMapper2;
import app.feed.ChapterDownloadTask;

import app.tasks.SwitchCallable;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

public final class JourneySyncPresenter extends BasePresenter<JourneySyncPresenter.JourneySyncView> {
    public final app.download.DeviceInfoProvider apiSource;
    public String programId;
    public CompositeDisposable requestDisposables;
    public final CourseRepository profileRepository;
    public final PostMapper2 journeyRepository;
    public final PreferencesStore appRepository;
    public JourneySyncView view;
    /**
     * Cache keyed by JourneyFilter; its values are mutable lists that the consumers replace,
     * extend and edit in place, and a filter key change clears it entirely.
     */
    public final HashMap itemsByFilter = new HashMap();
    public JourneyFilter filter = JourneyFilter.NONE;
    public String previousFilterKey = null;
    /**
     * Set from the id of each loaded group and reset to null on a filter key change; loadFilter
     * with SESSION searches with it.
     */
    public String query;
    public final JourneySyncConsumer refreshHandler = new JourneySyncConsumer(this, 0);
    public final JourneySyncConsumer loadMoreHandler = new JourneySyncConsumer(this, 1);
    public final JourneySyncConsumer listHandler = new JourneySyncConsumer(this, 2);
    public final JourneySyncConsumer updateHandler = new JourneySyncConsumer(this, 3);
    public final JourneySyncConsumer errorHandler = new JourneySyncConsumer(this, 4);
    public final JourneySyncConsumer finishHandler = new JourneySyncConsumer(this, 5);
    public final JourneySyncConsumer stateHandler = new JourneySyncConsumer(this, 6);

    @Inject
    public JourneySyncPresenter(app.download.DeviceInfoProvider source, PostMapper2 repository, CourseRepository profileRepository, PreferencesStore appRepository, CompositeDisposable disposables, Scheduler scheduler) {
        // Created here, apart from the injected disposables, so cancelRequests can stop one-off
        // loads without touching the change stream that the consumer's case 5 adds to disposables.
        this.requestDisposables = new CompositeDisposable();
        this.apiSource = source;
        this.journeyRepository = repository;
        this.profileRepository = profileRepository;
        this.appRepository = appRepository;
        this.disposables = disposables;
        this.scheduler = scheduler;
    }

    @Override
    public final void destroy() {
        super.destroy();
        this.cancelRequests();
    }

    public final void search(String query) {
        // Results go to refreshHandler, so the filter's cached list is replaced rather than
        // extended, and errors reach errorHandler, which shows them.
        this.requestDisposables.add(io.reactivex.Flowable.defer(new SwitchCallable(io.reactivex.Flowable.defer(new ChapterDownloadTask(this.journeyRepository, this.scheduler, this.programId, query, null, null, this.view.getRequestParams(), 1)), 7, this.scheduler)).subscribe(this.refreshHandler, this.errorHandler));
    }

    public final void loadFilter(JourneyFilter filter) {
        // SESSION is served by search with the stored query; other filters load by filter, and
        // their errors go to a fresh code 8 consumer, which logs and cancels requests instead of
        // showing them.
        if (filter == JourneyFilter.SESSION) {
            this.search(this.query);
        }
        else {
            this.requestDisposables.add(io.reactivex.Flowable.defer(new SwitchCallable(io.reactivex.Flowable.defer(new ChapterDownloadTask(this.journeyRepository, this.scheduler, this.programId, filter, null, null, this.view.getRequestParams(), 2)), 7, this.scheduler)).subscribe(this.refreshHandler, new JourneySyncConsumer(this, 8)));
        }
    }

    public final void reloadFilter(JourneyFilter filter) {
        // Loading is shown before either path; for SESSION the load uses the filter itself rather
        // than the stored query, with errors shown through errorHandler.
        this.view.showLoading(true);
        if (filter != JourneyFilter.SESSION) {
            this.loadFilter(filter);
        }
        else {
            this.requestDisposables.add(io.reactivex.Flowable.defer(new SwitchCallable(io.reactivex.Flowable.defer(new ChapterDownloadTask(this.journeyRepository, this.scheduler, this.programId, JourneyFilter.SESSION, null, null, this.view.getRequestParams(), 2)), 7, this.scheduler)).subscribe(this.refreshHandler, this.errorHandler));
        }
    }

    public final void cancelRequests() {
        CompositeDisposable compositeDisposable = this.requestDisposables;
        if (compositeDisposable != null) {
            // Clearing cancels the running requests but keeps the container usable, so any
            // search or load after a cancel can still add to the field.
            if (!compositeDisposable.isDisposed()) {
                this.requestDisposables.clear();
            }
        }
    }

    public static interface JourneySyncView extends BaseView {
        public void showEntries(List<BaseEntry> items, JourneyFilter filter, String query);

        public void showSortableItems(List<SortableEntry> items);

        public void showLoading(boolean loading);

        public void showMessage(String title, String message);

        public void showFinished(boolean finished);
    }

    /**
     * Value consumed by case 5 of the consumer: finished false starts a fresh load and change
     * stream, true stops loading.
     */
    public static final class ViewParams {
        public final String title;
        public final String message;
        public final boolean finished;

        public ViewParams(String title, String message, boolean finished) {
            this.title = title;
            this.message = message;
            this.finished = finished;
        }
    }
}
