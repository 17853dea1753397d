/*
 * Presenter for a view that shows one image or reports an error. It holds an image interactor and
 * an account switcher, and keeps the injected scheduler and disposable container in inherited
 * fields for later subscriptions. attachView stores the same view object in the inherited generic
 * field and in a typed field, so the view's two callbacks can be called without a cast.
 */
package app.imagesearch;

import app.chapter.AiImageInteractor;

import app.forms.AccountSwitcher;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.AnalyticsTracker;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

public final class AiImagePresenter extends BasePresenter<AiImagePresenter.AiImageView> {
    public final AiImageInteractor aiImageInteractor;
    public final AccountSwitcher clientDataInteractor;
    public AiImageView aiImageView;

    @Inject
    public AiImagePresenter(AiImageInteractor aiImageInteractor, AccountSwitcher clientDataInteractor, AnalyticsTracker trackEventsManager, Scheduler scheduler, CompositeDisposable compositeDisposable) {
        // Each dependency is checked before it is assigned, so a null injection fails here with
        // the parameter's name rather than later on first use.
        Intrinsics.checkNotNullParameter(aiImageInteractor, "aiImageInteractor");
        Intrinsics.checkNotNullParameter(clientDataInteractor, "clientDataInteractor");
        Intrinsics.checkNotNullParameter(trackEventsManager, "trackEventsManager");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        this.aiImageInteractor = aiImageInteractor;
        this.clientDataInteractor = clientDataInteractor;
        this.scheduler = scheduler;
        this.disposables = compositeDisposable;
    }

    /**
     * The cast throws ClassCastException when the view does not implement AiImageView.
     */
    public final void attachView(BaseView baseView) {
        AiImageView aiImageView = (AiImageView) baseView;
        this.view = aiImageView;
        this.aiImageView = aiImageView;
    }

    public interface AiImageView extends BaseView {
        void showImage(String str, String str2);

        void onError(Throwable th);
    }
}
