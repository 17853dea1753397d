/*
 * Presenter for an action screen that shows its title. subscribe loads the action, runs the base
 * load handler on each emission, replaces the title with its rendered form through
 * ActionTitleFunction, and hands the resulting model to titleHandler on the presenter's scheduler.
 * attachView or attachActivity has to run before the title step, because that step reads localView
 * for the request params.
 */
package app.presenter.action;

import app.chapter.UserSearch;
import app.config.RealmRepository;
import app.forms.LocalStore;
import app.forms.NotesRenderer;
import app.download.DeviceInfoProvider;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.view.actions.BaseActionActivity;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;

import javax.inject.Inject;

public final class ActionTitlePresenter extends BaseActionPresenter<ActionTitlePresenter.InternalView> {

  public InternalView localView;

  /**
   * The result consumer is a SwitchingCallbackAdapter of kind 6, and its behaviour lives in that
   * class.
   */
  public final SwitchingCallbackAdapter titleHandler =
      new SwitchingCallbackAdapter(6, this);

  @Inject
  public ActionTitlePresenter(
      DeviceInfoProvider deviceInfoProvider,
      LocalStore dataStore,
      NotesRenderer notesRenderer,
      SessionStateManager sessionState,
      UserSearch courseRepo,
      com.mivetor.app.repository.app.AnalyticsTracker anaTracker,
      RealmRepository realmObservableRepository,
      io.reactivex.disposables.CompositeDisposable disposables,
      io.reactivex.Scheduler scheduler
  ) {
    super(deviceInfoProvider, dataStore, notesRenderer, sessionState, courseRepo, anaTracker,
        realmObservableRepository, disposables, scheduler);
  }

  @Override
  public final void subscribe() {
    io.reactivex.Flowable actionObservable =
        loadActionObservable()
            .doOnNext(loadActionHandler)
            .flatMap(new ActionTitleFunction(this, 0));

    // The query runs on the Realm query scheduler, and results are delivered on the injected
    // scheduler. distinctUntilChanged drops a model equal to the one before it, so identical
    // emissions do not reach the view again. Errors go to the base errorHandler, and the
    // subscription joins disposables so it ends with them.
    disposables.add(
        actionObservable.subscribeOn(app.config.RealmQueryScheduler.getInstance()).distinctUntilChanged().observeOn(scheduler)
            .subscribe(titleHandler, errorHandler));
  }

  @Override
  public final void attachView(BaseView v) {
    // The same object is stored as the base view, the action view and the typed localView; a view
    // of any other type fails the cast.
    InternalView internalView = (InternalView) v;
    view = internalView;
    actionView = internalView;
    localView = internalView;
  }

  @Override
  public final void attachActivity(BaseActionActivity a) {
    // An activity is accepted as the view in the same way, so it must implement InternalView.
    InternalView internalView = (InternalView) a;
    view = internalView;
    actionView = internalView;
    localView = internalView;
  }

  public interface InternalView extends BaseActionView {
    void showTitle(String actionTitle);

    void showBreadcrumb(String courseName, String chapterTitle, String actionList);

    void showSubtitle(String subtitle);
  }
}
