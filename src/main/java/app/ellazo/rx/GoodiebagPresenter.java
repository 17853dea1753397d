/*
 * Drives a goodiebag editing screen: each action starts from the account switcher's
 * subscription-name stream, flatMaps it through an EditStepHandler, LambdaDispatcher or
 * CallbackDispatcher step, applies the presenter's scheduler and hands results to consumer fields
 * that update the view. attach must run before any stream delivers, since each consumer field
 * calls view. Refresh and file loading own separate disposable sets, cleared on each call so
 * repeated calls replace their subscriptions, while upload and publish add to the inherited
 * subscriptions set. A publish result triggers refreshGoodiebag.
 */
package app.ellazo.rx;

import android.content.Context;
import android.net.Uri;

import com.mivetor.app.models.realm.Goodiebag;
import com.mivetor.app.models.realm.GoodiebagFile;
import com.mivetor.app.models.viewmodels.EditViewModel;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.ellazo.curators.base.BaseEditView;

import java.util.ArrayList;

import javax.inject.Inject;

import app.forms.AccountSwitcher;
import app.presenter.BaseEditPresenter;
import app.di2.UploadManager;
import app.view.dialog.ThemedDialog;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import app.presentation.explore.CallbackDispatcher;
import app.reactive.ValueHolder;
import app.adapters.CourseRepository;
import app.dispatch.LambdaDispatcher;
import app.dispatch.ObservableUtils;
import app.config.ContentRepository;
import app.course.OptionalStringKey;

public final class GoodiebagPresenter extends BaseEditPresenter<GoodiebagPresenter.GoodiebagView> {
    /**
     * Set by attach and null until then.
     */
    public GoodiebagView view;
    public String selectedId;
    public final OptionalStringKey.Builder uploadState = new OptionalStringKey.Builder();

    public final Consumer<Goodiebag> shareConsumer = new Consumer<Goodiebag>() {
        @Override
        public void accept(Goodiebag goodiebag) throws Exception {
            // The link is a fixed base address, a slash and the goodiebag's url path, so a path
            // "x1" gives the base followed by "/x1", shown together with the title.
            view.showShareLink(String.format("%s/%s", "https://share.example", goodiebag.getUrlPath()), goodiebag
                    .getTitle());
        }
    };

    public final Consumer<Goodiebag> filesConsumer = new Consumer<Goodiebag>() {
        @Override
        public void accept(Goodiebag goodiebag) throws Exception {
            // One entry per file with its id, name and url; a goodiebag with no files yields an
            // empty list and turns the empty state on.
            ArrayList<EditParams> list = new ArrayList<>();
            for (GoodiebagFile file : goodiebag.getFiles()) {
                list.add(new EditParams(file.realmGet$id(), file.getName(), file.getUrl()));
            }
            view.showFiles(list);
            view.showEmptyState(list.isEmpty());
        }
    };

    public final Consumer<Boolean> refreshConsumer = new Consumer<Boolean>() {
        @Override
        public void accept(Boolean aBoolean) throws Exception {
            // Stops the loading indicator before reporting the result, then reloads so the view
            // reflects the new state.
            view.setLoading(false);
            view.showUploadResult(aBoolean);
            refreshGoodiebag();
        }
    };

    public final EditStepHandler loadFilesMapper = new EditStepHandler(this, 3);
    public final EditStepHandler uploadSuccessConsumer = new EditStepHandler(this, 4);
    /**
     * Shared onError handler for every subscription this presenter makes.
     */
    public final EditStepHandler errorHandler = new EditStepHandler(this, 5);
    /**
     * Starts out holding a ValueHolder with a null value, so every new subscriber receives that
     * placeholder at once.
     */
    public final BehaviorSubject<ValueHolder<String>> queryRelay = BehaviorSubject.createDefault(new ValueHolder<String>(null));
    /**
     * Owned by refreshGoodiebag and cleared at the start of each refresh.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Owned by loadFiles and kept apart, so reloading files does not cancel a running refresh and
     * a refresh does not cancel a file load.
     */
    public final CompositeDisposable downloadDisposables = new CompositeDisposable();

    public final Consumer<Boolean> loadingConsumer = new Consumer<Boolean>() {
        @Override
        public void accept(Boolean isLoading) throws Exception {
            view.setLoading(isLoading);
        }
    };

    public final ContentRepository studyRepository;
    public final AccountSwitcher accountSwitcher;
    public final CourseRepository chapterRepository;
    public final UploadManager firebaseNotifier;
    public final AnalyticsTracker organizationRepository;

    @Inject
    public GoodiebagPresenter(ContentRepository repository,
                              AccountSwitcher accountSwitcher,
                              CourseRepository chapterRepository,
                              UploadManager firebaseNotifier, AnalyticsTracker organizationRepository,
                              CompositeDisposable disposables,
                              Scheduler scheduler2) {
        this.studyRepository = repository;
        this.accountSwitcher = accountSwitcher;
        this.chapterRepository = chapterRepository;
        this.firebaseNotifier = firebaseNotifier;
        this.organizationRepository = organizationRepository;
        // The injected CompositeDisposable becomes the inherited subscriptions set, not the
        // disposables field, and scheduler2 becomes the inherited scheduler.
        this.subscriptions = disposables;
        this.scheduler = scheduler2;
    }

    @Override
    public final void attach(BaseEditView view) {
        // A view that is not a GoodiebagView fails here with ClassCastException; both the base
        // field and the typed field then point at the same view.
        GoodiebagView goodiebagView = (GoodiebagView) view;
        this.attachedView = goodiebagView;
        this.view = goodiebagView;
    }

    public final void refreshGoodiebag() {
        CompositeDisposable disposables = this.disposables;
        // Clearing first disposes the previous refresh's streams, so repeated calls never stack
        // duplicate subscriptions.
        disposables.clear();
        AccountSwitcher accountSwitcher = this.accountSwitcher;
        Observable goodiebagObservable = accountSwitcher.getSubscriptionNames().flatMap(new EditStepHandler(this, 0));
        Observable scheduled = ObservableUtils.applySchedulers(this.scheduler, goodiebagObservable);
        disposables.add(scheduled.subscribe(shareConsumer, errorHandler));
        // A second, independent pass over the subscription names feeds the loading flag; both
        // passes share the error handler and the disposable set.
        Observable loadingObservable = accountSwitcher.getSubscriptionNames().flatMap(new EditStepHandler(this, 3));
        disposables.add(ObservableUtils.applySchedulers(this.scheduler, loadingObservable).subscribe(loadingConsumer, errorHandler));
    }

    public final void loadFiles() {
        CompositeDisposable downloadDisposables = this.downloadDisposables;
        downloadDisposables.clear();
        Observable filesObservable = accountSwitcher.getSubscriptionNames().flatMap(new EditStepHandler(this, 1));
        downloadDisposables.add(ObservableUtils.applySchedulers(this.scheduler, filesObservable).subscribe(filesConsumer, errorHandler));
    }

    public final void uploadFile(Context context, Uri uri) {
        // The uri and context are captured per call, and each subscription-name emission starts
        // one upload step.
        Observable uploadObservable = accountSwitcher.getSubscriptionNames().flatMap(new LambdaDispatcher(24, this, uri, context));
        // The same step-0 handler runs on subscribe and on terminate, which covers completion and
        // error but not disposal; uploads go to subscriptions and survive refreshes.
        subscriptions.add(ObservableUtils.applySchedulers(this.scheduler, uploadObservable)
                .doOnSubscribe(new EditStepHandler(this, 0))
                .doOnTerminate(new EditStepHandler(this, 0))
                .subscribe(uploadSuccessConsumer, errorHandler));
    }

    public final void setPublished(boolean isPublished) {
        // The publish flag is captured in the dispatcher, and each result goes to refreshConsumer,
        // which reloads the goodiebag.
        Observable publishObservable = accountSwitcher.getSubscriptionNames().flatMap(new CallbackDispatcher(3, this, isPublished));
        subscriptions.add(ObservableUtils.applySchedulers(this.scheduler, publishObservable)
                .doOnSubscribe(new EditStepHandler(this, 1))
                .doOnTerminate(new EditStepHandler(this, 1))
                .subscribe(refreshConsumer, errorHandler));
    }

    /**
     * Screen contract the presenter drives; showFiles receives the EditParams list built by
     * filesConsumer.
     */
    public interface GoodiebagView extends BaseEditView {
        void showEmptyState(boolean isEmpty);

        void showFiles(ArrayList files);

        void showUploadResult(boolean isSuccess);

        void showShareLink(String link, String title);

        void showEditor(EditViewModel viewModel);

        void refresh();

        void hideProgress2();

        void showException(Throwable throwable, ThemedDialog.DialogStyle errorDialog2);

        void setLoading(boolean isLoading);
    }

}
