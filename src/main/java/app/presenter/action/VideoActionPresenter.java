/*
 * Presents a video action: subscribe combines the action stream, rewards and the signature for the
 * company-course key into one state handled by rewardHandler, and saveVideoState records playback
 * progress in the shared VideoSavedState. Views attach through either attachView or
 * attachActivity, and both store the same object as view, actionView and videoView.
 */
package app.presenter.action;

import android.net.Uri;

import app.combine.StateCombiner;
import app.chapter.UserSearch;
import app.config.RealmRepository;
import app.forms.LocalStore;
import app.forms.NotesRenderer;
import app.download.DeviceInfoProvider;
import app.signature.SignatureCache;
import app.tasks.SwitchCallable;
import app.util.StringUtils;

import com.mivetor.app.models.other.VideoSavedState;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.actions.BaseActionActivity;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

public final class VideoActionPresenter extends BaseActionPresenter<VideoActionPresenter.VideoActionView> {
    public final VideoSavedState videoSavedState;
    public final SignatureCache fileSignaturesInteractor;
    /**
     * Built with kind 9 and this presenter, it receives each combined state from subscribe.
     */
    public final SwitchingCallbackAdapter rewardHandler = new SwitchingCallbackAdapter(9, this);
    public VideoActionView videoView;

    @Inject
    public VideoActionPresenter(DeviceInfoProvider eventBoxInteractor,
                                LocalStore localStore, NotesRenderer notesRenderer, SessionStateManager sessionStateManager,
                                UserSearch userSearch, SignatureCache signatureCache, RealmRepository realmRepository,
                                VideoSavedState videoSavedState, AnalyticsTracker analyticsTracker, CompositeDisposable compositeDisposable, Scheduler scheduler) {
        super(eventBoxInteractor, localStore, notesRenderer, sessionStateManager, userSearch, analyticsTracker, realmRepository, compositeDisposable, scheduler);
        this.videoSavedState = videoSavedState;
        this.fileSignaturesInteractor = signatureCache;
    }

    /**
     * combineLatest waits until the action, rewards and signature sources have each emitted, then
     * passes each new StateCombiner result to rewardHandler; errors from any source go to
     * errorHandler. The signature request is subscribed on the presenter's scheduler, and
     * actionModel must be set first because every source reads its ids.
     */
    @Override
    public final void subscribe() {
        // The latest signature is kept under backpressure. distinctUntilChanged drops repeated
        // combined states, and the stream is wrapped in SwitchCallable with the same 7 used by the
        // other presenters.
        // The loaded action's description is rendered first (ActionRunnable.apply kind 25, as the
        // other step presenters map their action).
        this.disposables.add(Flowable.fromPublisher(Flowable.defer(new SwitchCallable(
                Flowable.combineLatest(loadActionObservable().switchMap(new SwitchingCallbackAdapter(25, this)), loadRewards(),
                        this.fileSignaturesInteractor.getSignature(StringUtils.buildKey(this.actionModel.getCompanyId(), this.actionModel.getCourseId())).toFlowable(BackpressureStrategy.LATEST)
                                .subscribeOn(this.scheduler), new StateCombiner(25, this)).distinctUntilChanged(), 7,
                this.scheduler))).subscribe(this.rewardHandler, this.errorHandler));
    }

    /**
     * One record serves all actions: each call overwrites the position, the duration and the
     * owning action id, so a stored position is only valid for the action id saved with it.
     */
    public final void saveVideoState(long j, long j2) {
        VideoSavedState videoSavedState2 = this.videoSavedState;
        videoSavedState2.setLastPlayedPosition(j);
        videoSavedState2.setDurationInMillis(j2);
        videoSavedState2.setLastPlayedActionId(this.actionModel.getActionId());
    }

    /**
     * A view that is not a VideoActionView fails the cast with ClassCastException; attachActivity
     * does the same for an activity.
     */
    @Override
    public final void attachView(BaseView baseView) {
        VideoActionView videoActionView = (VideoActionView) baseView;
        this.view = videoActionView;
        this.actionView = videoActionView;
        this.videoView = videoActionView;
    }

    @Override
    public final void attachActivity(BaseActionActivity baseActionActivity) {
        VideoActionView videoActionView = (VideoActionView) baseActionActivity;
        this.view = videoActionView;
        this.actionView = videoActionView;
        this.videoView = videoActionView;
    }

    public interface VideoActionView extends BaseActionView {
        void showVideo(String str, String str2, List<String> list, Uri uri, Uri uri2, String str3, String str4, String str5, long j);
    }
}
