/*
 * Presenter for editing the email reward tied to an action. refresh first restarts the inherited
 * validity check, built here from the saved rewards plus the latest title, text and delay index,
 * and then shows the saved reward's delay, title and text. sendReward creates or updates the
 * reward through EmailRewardMapper and reports to the save handler, while loadRewards calls
 * sendToMeReward for the saved reward. delayOptions is the shared table that maps a delay choice
 * in the view to the delay text stored on a reward.
 */
package com.mivetor.app.presentation.ellazo.rewards;

import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.EditViewModel;
import com.mivetor.app.models.viewmodels.RewardViewModel;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.ellazo.curators.base.BaseEditView;

import app.config.ContentRepository;
import app.course.edit.RewardMapper;
import app.course.enroll.RxFunctions;
import app.dispatch.ApiHolder;
import app.dispatch.ConstantFlagFunction;
import app.forms.AccountSwitcher;
import app.model2.Tag;
import app.reactive.ValueHolder;
import app.scheduling.ScheduleHelper;

import io.reactivex.functions.Consumer;


import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public final class EditRewardPresenter extends BaseRewardPresenter {
    public EditRewardView rewardView;
    public final AnalyticsTracker analytics;
    public final RxFunctions loadHandler = new RxFunctions(25);
    public final ContentRepository manager;
    public final AccountSwitcher actionRepository;
    /**
     * Index 0 has empty text, so a reward saved without a delay maps back to the first option; the
     * view index, the Function4 check and EmailRewardMapper all read this same list by position.
     */
    public final List<Tag> delayOptions = Arrays.asList(new Tag[]{new Tag(R.string.reward_send_right_away, ""), new Tag(R.string.reward_send_next_morning, "at 7:00 am"), new Tag(R.string.reward_send_next_evening, "at 6:00 pm"), new Tag(R.string.reward_send_in_3_days, "at 7:00 am #in 3 work days#"), new Tag(R.string.reward_send_in_5_days, "at 7:00 am #in 5 work days#")});
    public final ApiHolder rewardService;
    /**
     * Shows the saved reward's delay choice, title and text, along with whether a reward exists at
     * all.
     */
    public final Consumer delayHandler = new Consumer() {
        @Override
        public final void accept(Object obj) throws Exception {
            int i;
            ValueHolder valueHolder = (ValueHolder) obj;
            EditRewardView editRewardView = EditRewardPresenter.this.rewardView;
            List options = EditRewardPresenter.this.delayOptions;
            RewardViewModel rewardViewModel = (RewardViewModel) valueHolder.value;
            if (rewardViewModel != null) {
                String delay = rewardViewModel.getDelay();
                int i2 = 0;
                // A linear search for the option whose text equals the saved delay; for example,
                // "at 6:00 pm" gives index 2, and an unknown delay or a missing reward falls back
                // to index 0.
                while (true) {
                    if (i2 >= EditRewardPresenter.this.delayOptions.size()) {
                        i = 0;
                        break;
                    } else if (((Tag) EditRewardPresenter.this.delayOptions.get(i2)).text.equals(delay)) {
                        i = i2;
                        break;
                    } else {
                        i2++;
                    }
                }
            } else {
                i = 0;
            }
            RewardViewModel rewardViewModel2 = (RewardViewModel) valueHolder.value;
            editRewardView.showDelayAndContent(options, i, rewardViewModel2 != null ? rewardViewModel2.getTitle() : null, (RewardViewModel) valueHolder.value != null ? ((RewardViewModel) valueHolder.value).getText() : null, (RewardViewModel) valueHolder.value != null);
        }
    };
    /**
     * Holds the selected delay index; observeFormValid needs it to have emitted at least once.
     */
    public final io.reactivex.subjects.BehaviorSubject<Integer> delayIndexSubject = io.reactivex.subjects.BehaviorSubject.create();

    @Inject
    public EditRewardPresenter(ApiHolder apiHolder, AccountSwitcher accountSwitcher, ContentRepository contentRepository, AnalyticsTracker analyticsTracker, CompositeDisposable compositeDisposable, Scheduler scheduler) {
        this.rewardService = apiHolder;
        this.actionRepository = accountSwitcher;
        this.manager = contentRepository;
        this.analytics = analyticsTracker;
        // Fills the inherited disposables and scheduler that every subscription and applyScheduler
        // call below rely on.
        this.disposables = compositeDisposable;
        this.scheduler = scheduler;
    }

    @Override
    public final void attachView(BaseEditView baseEditView) {
        EditRewardView editRewardView = (EditRewardView) baseEditView;
        this.baseView = editRewardView;
        this.rewardView = editRewardView;
    }

    @Override
    public final Observable<Boolean> observeFormValid() {
        // combineLatest waits until all four sources have emitted, so validityHandler is not
        // called until a title, a text and a delay index have each been pushed; after that, any
        // change re-runs EditRewardHandler's check.
        return Observable.combineLatest(Observable.fromPublisher(this.repository.loadRewards(this.actionModel.getActionId())), this.titleSubject, this.textSubject, this.delayIndexSubject, new EditRewardHandler(this, 0));
    }

    @Override
    public final void refresh() {
        // The validity subscription is set up first, then the reward display.
        super.refresh();
        CompositeDisposable compositeDisposable = this.disposables;
        Flowable flowable = this.repository.loadRewards(this.actionModel.getActionId()).flatMap(new RewardMapper(21));
        compositeDisposable.add(ScheduleHelper.applyScheduler(flowable, 7, this.scheduler).subscribe(this.delayHandler, this.errorHandler));
    }

    /**
     * i is the delay index, str the title and str2 the text; EmailRewardMapper takes the text
     * before the title, so the two strings are passed in swapped order.
     */
    public final void sendReward(int i, String str, String str2, boolean z) {
        CompositeDisposable compositeDisposable = this.disposables;
        // Progress is shown on subscribe and hidden on terminate by kind 2, and the final mapped
        // value is read by saveHandler as a Boolean.
        compositeDisposable.add(ScheduleHelper.applyScheduler(this.repository.loadRewards(this.actionModel.getActionId()).flatMap(new RewardMapper(23)).flatMap(new EmailRewardMapper(this, str2, i, str, z)), 7, this.scheduler).doOnSubscribe(new EditRewardHandler(this, 2)).doOnTerminate(new EditRewardHandler(this, 2)).map(new ConstantFlagFunction(8, z)).subscribe(this.saveHandler, this.errorHandler));
    }

    public final void loadRewards() {
        CompositeDisposable compositeDisposable = this.disposables;
        // switchMap drops an unfinished sendToMeReward request when a new reward list arrives;
        // progress is shown on subscribe and hidden on terminate.
        compositeDisposable.add(Observable.fromPublisher(this.repository.loadRewards(this.actionModel.getActionId())).switchMap(new RewardMapper(22)).switchMap(new EditRewardHandler(this, 1)).doOnSubscribe(new EditRewardHandler(this, 1)).doOnTerminate(new EditRewardHandler(this, 1)).subscribe(this.loadHandler, this.errorHandler));
    }

    /**
     * showDelayAndContent receives the options, the selected index, the title and text (null when
     * no reward exists) and whether a reward exists.
     */
    public interface EditRewardView extends BaseRewardPresenter.BaseRewardView {
        void showDelayAndContent(List<Tag> list, int i, String str, String str2, boolean z);

        void showEditor(EditViewModel editViewModel);
    }
}
