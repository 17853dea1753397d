/*
 * Maps the holder of the saved email reward to the server call that saves the form. With no saved
 * reward, it builds a new notification event on channel 2 for the action-completed event and
 * submits it with loadCourseSection. With a saved reward, it sends the new title, text and delay
 * as a ContentConfig to claimReward under the reward's id. Both paths yield a Flowable that keeps
 * only the latest item under back pressure.
 */
package com.mivetor.app.presentation.ellazo.rewards;

import app.dispatch.ConstantFlagFunction;
import app.reactive.ValueHolder;
import app.course.ContentConfig;
import app.course.NotificationEvent;

import com.mivetor.app.models.viewmodels.RewardViewModel;

import app.model2.Tag;

import io.reactivex.functions.Function;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.List;

public final class EmailRewardMapper implements Function {
    public final EditRewardPresenter presenter;
    public final String text;
    /**
     * Index into delayOptions, which must be 0 to 4 or list.get throws; for example, 3 selects "at
     * 7:00 am #in 3 work days#".
     */
    public final int delayIndex;
    public final String title;
    /**
     * Passed to ConstantFlagFunction on the create path.
     */
    public final boolean resultFlag;

    public EmailRewardMapper(EditRewardPresenter editRewardPresenter, String str, int i, String str2, boolean z) {
        this.presenter = editRewardPresenter;
        this.text = str;
        this.delayIndex = i;
        this.title = str2;
        this.resultFlag = z;
    }

    @Override
    public final Object apply(Object obj) {
        Flowable flowable;
        ValueHolder valueHolder = (ValueHolder) obj;
        EditRewardPresenter editRewardPresenter = this.presenter;
        editRewardPresenter.getClass();
        RewardViewModel rewardViewModel = (RewardViewModel) valueHolder.value;
        BackpressureStrategy strategy = BackpressureStrategy.LATEST;
        String str = this.text;
        int i = this.delayIndex;
        String str2 = this.title;
        List<Tag> list = editRewardPresenter.delayOptions;
        if (rewardViewModel == null) {
            NotificationEvent.NotificationEventBuilder notificationEventBuilder = new NotificationEvent.NotificationEventBuilder();
            notificationEventBuilder.channel = 2;
            notificationEventBuilder.courseId = editRewardPresenter.actionModel.getCourseId();
            // For example, an action id "a1" gives the name "Action completed - a1".
            notificationEventBuilder.name = String.format("Action completed - %s", new Object[]{editRewardPresenter.actionModel.getActionId()});
            notificationEventBuilder.text = str;
            notificationEventBuilder.eventName = "Action completed";
            // The selected delay text goes into the event's group input.
            notificationEventBuilder.group = com.apollographql.apollo.api.Input.fromNullable(list.get(i).text);
            notificationEventBuilder.title = str2;
            notificationEventBuilder.eventData = editRewardPresenter.actionModel.getActionId();
            // Only the create path tracks analytics through EditRewardHandler kind 3 and maps
            // through ConstantFlagFunction; the update path returns claimReward's Flowable as it
            // is.
            flowable = editRewardPresenter.rewardManager.loadCourseSection(notificationEventBuilder.build(), editRewardPresenter.actionModel.getCourseId(), editRewardPresenter.actionModel.getChapterId()).toFlowable(strategy).doOnNext(new EditRewardHandler(editRewardPresenter, 3)).map(new ConstantFlagFunction(9, this.resultFlag));
        } else {
            String rewardId = rewardViewModel.getRewardId();
            ContentConfig.ContentConfigBuilder contentConfigBuilder = new ContentConfig.ContentConfigBuilder();
            // On update, the text, title and delay text fill the secondary, primary and left
            // labels respectively, each wrapped with Input.fromNullable.
            contentConfigBuilder.secondaryLabel = com.apollographql.apollo.api.Input.fromNullable(str);
            contentConfigBuilder.primaryLabel = com.apollographql.apollo.api.Input.fromNullable(str2);
            contentConfigBuilder.leftLabel = com.apollographql.apollo.api.Input.fromNullable(list.get(i).text);
            flowable = editRewardPresenter.rewardManager.claimReward(contentConfigBuilder.build(), rewardId, editRewardPresenter.actionModel.getCourseId()).toFlowable(strategy);
        }
        return flowable;
    }
}
