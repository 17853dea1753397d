/*
 * Presenter for an action inside a chapter that runs two subscriptions in subscribe, both added to
 * the shared disposables. The first forwards changed Boolean values from statusSubject to
 * refreshAction on the view. The second combines the observed action, after loadActionHandler and
 * a code-21 adapter, with loadRewards through a code-22 StateCombiner. Each distinct result then
 * goes first to a code-0 ReadActionConsumer and then to the code-1 completeAction. actionModel
 * must be set before subscribe, because its chapter and action ids select the observed action.
 */
package app.presenter.action;

import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.view.actions.BaseActionActivity;

import java.util.List;

import javax.inject.Inject;

import app.combine.StateCombiner;
import app.dispatch.ObservableUtils;
import app.forms.LocalStore;
import app.forms.NotesRenderer;
import app.chapter.UserSearch;
import app.config.RealmRepository;
import app.download.DeviceInfoProvider;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;

public final class ChapterActionPresenter extends BaseActionPresenter<ChapterActionPresenter.ChapterActionView> {

    public ChapterActionView chapterView;

    /**
     * A BehaviorSubject replays its latest value to a new subscriber, so a status pushed before
     * subscribe still triggers one refresh once subscribe runs.
     */
    public final io.reactivex.subjects.BehaviorSubject<Boolean> statusSubject = io.reactivex.subjects.BehaviorSubject.create();

    public final io.reactivex.functions.Consumer refreshObserver = new io.reactivex.functions.Consumer() {
        @Override
        public void accept(Object aBoolean) throws Exception {
            // The Boolean value is ignored; any value that gets through asks the view to refresh.
            chapterView.refreshAction();
        }
    };

    public final ReadActionConsumer completeAction = new ReadActionConsumer(this, 1);

    @Inject
    public ChapterActionPresenter(DeviceInfoProvider deviceInfoProvider, LocalStore localStore, NotesRenderer notesRenderer, SessionStateManager sessionStateManager, UserSearch userSearch, RealmRepository courseRepository, AnalyticsTracker analyticsTracker, io.reactivex.disposables.CompositeDisposable compositeDisposable, io.reactivex.Scheduler scheduler) {
        super(deviceInfoProvider, localStore, notesRenderer, sessionStateManager, userSearch, analyticsTracker, courseRepository, compositeDisposable, scheduler);
    }

    @Override
    public void subscribe() {
        // distinctUntilChanged lets two equal statuses in a row cause only one refresh.
        disposables.add(ObservableUtils.withScheduler(scheduler,
                statusSubject.distinctUntilChanged())
                .subscribe(refreshObserver, errorHandler));
        // combineLatest waits until both the action stream and the rewards stream have emitted.
        // The code-0 consumer runs in doOnNext after observeOn, so for each result it runs on the
        // injected scheduler before completeAction.
        disposables.add(io.reactivex.Flowable.combineLatest(realmObservableRepository.observeAction(actionModel.getChapterId(), actionModel.getActionId(), scheduler)
                        .doOnNext(loadActionHandler)
                        .flatMap(new SwitchingCallbackAdapter(21, this)),
                loadRewards(), new StateCombiner(22, this)).subscribeOn(app.config.RealmQueryScheduler.getInstance()).distinctUntilChanged().observeOn(scheduler).doOnNext(new ReadActionConsumer(this, 0)).subscribe(completeAction, errorHandler));
    }

    @Override
    public void attachView(BaseView iView) {
        // All three view fields receive the same object, and a view that does not implement
        // ChapterActionView throws ClassCastException.
        ChapterActionView chapterActionView = (ChapterActionView) iView;
        view = chapterActionView;
        actionView = chapterActionView;
        chapterView = chapterActionView;
    }

    @Override
    public void attachActivity(BaseActionActivity activity) {
        ChapterActionView chapterActionView = (ChapterActionView) activity;
        view = chapterActionView;
        actionView = chapterActionView;
        chapterView = chapterActionView;
    }

    public interface ChapterActionView extends BaseActionView {

        void showActionDetails(String name,
                               String description,
                               String type,
                               String actionId,
                               List<String> notes,
                               String url,
                               String thumbnail,
                               String videoUri);

        void refreshAction();


    }


}
