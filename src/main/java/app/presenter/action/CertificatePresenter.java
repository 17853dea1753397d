/*
 * Presenter for a certificate action. downloadCertificate turns the action title into a request id
 * and asks the certificate service's API for a download URL on the io scheduler, delivering
 * results on the Android main thread. Each result passes through a SwitchingCallbackAdapter side
 * effect and then to a CallbackDispatcher that also receives the title. A failure first goes to
 * RefreshUponErrorFunction, and only what it does not recover reaches errorHandler. handleError
 * closes the certificate on the view when a view is attached.
 */
package app.presenter.action;

import app.chapter.UserSearch;
import app.config.RealmRepository;
import app.dispatch.CallbackDispatcher;
import app.dispatch.MarketingMetadataUpdater;
import app.dispatch.RefreshUponErrorFunction;
import app.forms.LocalStore;
import app.forms.NotesRenderer;
import app.download.DeviceInfoProvider;
import app.util.StringUtils;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.actions.BaseActionActivity;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;

import javax.inject.Inject;

public final class CertificatePresenter extends BaseActionPresenter<CertificatePresenter.InternalView> {

  public final MarketingMetadataUpdater certificateService;

  public InternalView localView;

  @Inject
  public CertificatePresenter(
      DeviceInfoProvider deviceInfoProvider,
      LocalStore dataStore,
      NotesRenderer notesRenderer,
      SessionStateManager sessionState,
      UserSearch courseRepo,
      AnalyticsTracker anaTracker,
      MarketingMetadataUpdater certificateService,
      RealmRepository realmObservableRepository,
      io.reactivex.disposables.CompositeDisposable disposables,
      io.reactivex.Scheduler scheduler) {
    super(deviceInfoProvider, dataStore, notesRenderer, sessionState, courseRepo, anaTracker,
        realmObservableRepository, disposables, scheduler);
    this.certificateService = certificateService;
  }

  public final void downloadCertificate(String actionTitle) {
    String requestId = StringUtils.toRequestId(actionTitle);
    // The request joins disposables, which ties it to the presenter's lifetime. The raw title, not
    // the request id, is what the error fallback and the dispatcher receive.
    disposables.add(
        certificateService.apiClient.api.getDownloadCertUrl(requestId)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .onErrorResumeNext(new RefreshUponErrorFunction(actionTitle, 12))
            .doOnNext(new SwitchingCallbackAdapter(5, this))
            .subscribe(new CallbackDispatcher(this, 6, actionTitle), errorHandler));
  }

  public final void handleError() {
    // Before any view has been attached, localView is still null, so the check turns the call into
    // a no-op.
    if (localView != null) {
      localView.dismissCertificate();
    }
  }

  @Override
  public final void attachView(BaseView v) {
    InternalView internalView = (InternalView) v;
    view = internalView;
    actionView = internalView;
    localView = internalView;
  }

  @Override
  public final void attachActivity(BaseActionActivity a) {
    InternalView internalView = (InternalView) a;
    view = internalView;
    actionView = internalView;
    localView = internalView;
  }

  public interface InternalView extends BaseActionView {
    void showCertificateUrl(String certificate);

    void dismissCertificate();
  }
}
