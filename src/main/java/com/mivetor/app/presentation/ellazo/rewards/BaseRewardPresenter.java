/*
 * Shared base for the reward editor presenters. attach wires the editor screen and the
 * ActionModel, then refresh subscribes to the subclass's observeFormValid, so every Boolean it
 * emits turns the save button on or off. loadReward turns a holder with a saved reward into a
 * delete-reward mutation and one without into a single placeholder item, while filterRewards runs
 * a reward load through its mappers with progress shown on subscribe. Results and failures go to
 * the three BaseRewardConsumer handlers, and every subscription is added to the shared
 * disposables.
 */
package com.mivetor.app.presentation.ellazo.rewards;

import app.adapters.CourseRepository;
import app.adapters.PairActionHandler;
import app.dispatch.ObservableUtils;
import app.dispatch.ValueMapper;
import app.changes.ActionHandler;
import app.forms.RewardRepository;
import com.mivetor.app.presentation.base.BasePresenter;
import app.reactive.ValueHolder;
import app.scheduling.ScheduleHelper;

import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.models.viewmodels.RewardViewModel;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.view.ellazo.curators.base.BaseEditView;
import com.mivetor.app.view.ellazo.curators.rewards.BaseEditRewardActivity;

import app.view.dialog.ThemedDialog;

import io.reactivex.functions.Consumer;

import com.apollographql.apollo.api.internal.Utils;

import app.graphql.DeleteRewardMutation;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public abstract class BaseRewardPresenter<V extends BaseRewardPresenter.BaseRewardView> extends BasePresenter<V> {
    /**
     * Set in attach; the reward loads read its action, course and chapter ids from it, so it must
     * be set before refresh.
     */
    public ActionModel actionModel;
    @Inject
    protected RewardRepository repository;
    @Inject
    protected CourseRepository rewardManager;
    public BaseRewardView view;
    /**
     * Kind 0 records the save result, turns saving off and runs refresh again.
     */
    public final BaseRewardConsumer saveHandler = new BaseRewardConsumer(this, 0);
    public final BaseRewardConsumer successHandler = new BaseRewardConsumer(this, 1);
    public final BaseRewardConsumer errorHandler = new BaseRewardConsumer(this, 2);
    /**
     * A BehaviorSubject hands its latest value to each new subscriber, so a later observeFormValid
     * subscription still sees a title or text pushed earlier.
     */
    public final io.reactivex.subjects.BehaviorSubject<ValueHolder<String>> titleSubject = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<ValueHolder<String>> textSubject = io.reactivex.subjects.BehaviorSubject.create();
    public final Consumer validityHandler = new Consumer() {
        @Override
        public final void accept(Object obj) throws Exception {
            BaseRewardPresenter.this.view.setSaveEnabled(((Boolean) obj).booleanValue());
        }
    };

    /**
     * Static so that it can serve as a mapping step; the presenter's fields are only read.
     */
    public static Flowable loadReward(BaseRewardPresenter baseRewardPresenter, ValueHolder valueHolder) {
        baseRewardPresenter.getClass();
        Flowable flowable;
        RewardViewModel rewardViewModel = (RewardViewModel) valueHolder.value;
        // A null reward means nothing is saved, so the else branch emits one placeholder Object
        // and makes no server call.
        if (rewardViewModel != null) {
            CourseRepository courseRepository = baseRewardPresenter.rewardManager;
            String rewardId = rewardViewModel.getRewardId();
            String courseId = baseRewardPresenter.actionModel.getCourseId();
            courseRepository.getClass();
            DeleteRewardMutation.Builder builder = new DeleteRewardMutation.Builder();
            builder.rewardId = rewardId;
            builder.courseId = courseId;
            // Utils.checkNotNull throws with the given message if an id is null, before the
            // mutation object is created.
            Utils.checkNotNull(rewardId, "rewardId == null");
            Utils.checkNotNull(builder.courseId, "courseId == null");
            DeleteRewardMutation mutation = new DeleteRewardMutation(builder.rewardId, builder.courseId);
            // Rx2Apollo adapts the Apollo mutate call to an Observable, whose response is then
            // flatMapped through PairActionHandler with the same ids.
            Observable observable = com.apollographql.apollo.rx2.Rx2Apollo.from(courseRepository.apiClient.mutate(mutation)).flatMap(new PairActionHandler(courseRepository, rewardId, courseId, 1));
            // Work is subscribed on the repository's executor, and only the latest item is kept
            // when the consumer lags behind.
            flowable = observable.subscribeOn(io.reactivex.schedulers.Schedulers.from(courseRepository.executor)).toFlowable(BackpressureStrategy.LATEST);
        } else {
            flowable = Flowable.just(new Object());
        }
        return flowable;
    }

    public final void filterRewards(String str) {
        CompositeDisposable compositeDisposable = this.disposables;
        // Progress shows on subscribe through kind 3, the filter string goes to ValueMapper, each
        // result calls showSuccess and an error calls showException.
        compositeDisposable.add(ScheduleHelper.applyScheduler(this.repository.loadRewards(this.actionModel.getActionId()).flatMap(new ValueMapper(str, 18)).flatMap(new ActionHandler(3, this)), 7, this.scheduler).doOnSubscribe(new BaseRewardConsumer(this, 3)).doOnTerminate(new SwitchingCallbackAdapter(5, this)).subscribe(this.successHandler, this.errorHandler));
    }

    public void attach(BaseEditRewardActivity baseEditRewardActivity, ActionModel actionModel2) {
        // The order matters: bindView hands the screen to the base presenter, the typed fields
        // follow, then the subclass's attachView, and refresh comes last because it needs the view
        // and actionModel already set.
        bindView((V) baseEditRewardActivity);
        this.view = baseEditRewardActivity;
        this.actionModel = actionModel2;
        attachView((V) baseEditRewardActivity);
        refresh();
    }

    public void refresh() {
        CompositeDisposable compositeDisposable = this.disposables;
        Observable bindScheduler = ObservableUtils.bindScheduler(this.scheduler, observeFormValid());
        // An error ends this validity stream and is shown through errorHandler.
        Disposable subscribe = bindScheduler.subscribe(this.validityHandler, this.errorHandler);
        compositeDisposable.add(subscribe);
    }

    public abstract Observable<Boolean> observeFormValid();

    /**
     * The editor screen as the subclass stores it in attachView.
     */
    public BaseEditView baseView;

    /**
     * Each editor keeps its own typed view; attach hands the screen over after bindView.
     */
    public abstract void attachView(BaseEditView editView);

    /**
     * Gives the screen to the base presenter, so its reward and error calls reach it too.
     */
    public void bindView(V rewardView) {
        super.attachView(rewardView);
    }

    /**
     * Screen contract that the BaseRewardConsumer handlers and validityHandler call into; the
     * progress, loading and save-state methods are driven from the Rx callbacks.
     */
    public interface BaseRewardView extends BaseEditView {
        void hideProgress();

        void showLoading();

        void setSaveEnabled(boolean z);

        void setSaved(boolean z);

        void showException(Throwable th, ThemedDialog.DialogStyle dialogStyle);

        void showProgress();

        void showSuccess();
    }
}
