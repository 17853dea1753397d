/*
 * Maps the holder of the saved in-app reward to the server call that saves the form, on channel 1
 * and with an optional image. With no saved reward, it builds a new action-completed notification
 * event and submits it with loadCourseSection; with a saved reward, it sends a ContentConfig to
 * claimReward. When uploadImageIfChanged returns a Flowable, the save is chained after it with
 * flatMap instead of running at once. Either way, the result is mapped through a
 * ConstantFlagFunction carrying resultFlag.
 */
package com.mivetor.app.presentation.ellazo.rewards;

import android.text.TextUtils;

import app.course.ContentConfig;
import app.course.NotificationEvent;
import app.dispatch.ConstantFlagFunction;
import app.dispatch.LambdaDispatcher;
import app.ellazo.rx.ActionMapper;
import app.reactive.ValueHolder;

import com.mivetor.app.models.viewmodels.RewardViewModel;

import io.reactivex.functions.Function;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public final class InAppRewardMapper implements Function {
    public final EditRewardPresenter2 presenter;
    /**
     * Sent as the sticky input on create and as the enabled input on update.
     */
    public final boolean messageFlag;
    public final String text;
    public final String title;
    /**
     * Given to ConstantFlagFunction 10 on create or 11 on update.
     */
    public final boolean resultFlag;

    public InAppRewardMapper(EditRewardPresenter2 inAppRewardPresenter, boolean z, String str, String str2, boolean z2) {
        this.presenter = inAppRewardPresenter;
        this.messageFlag = z;
        this.text = str;
        this.title = str2;
        this.resultFlag = z2;
    }

    @Override
    public final Object apply(Object obj) {
        Flowable flowable;
        ConstantFlagFunction flagFunction;
        ValueHolder valueHolder = (ValueHolder) obj;
        EditRewardPresenter2 inAppRewardPresenter = this.presenter;
        inAppRewardPresenter.getClass();
        RewardViewModel rewardViewModel = (RewardViewModel) valueHolder.value;
        BackpressureStrategy strategy = BackpressureStrategy.LATEST;
        boolean z = this.messageFlag;
        String str = this.text;
        String str2 = this.title;
        boolean z2 = this.resultFlag;
        if (rewardViewModel == null) {
            NotificationEvent.NotificationEventBuilder notificationEventBuilder = new NotificationEvent.NotificationEventBuilder();
            notificationEventBuilder.channel = 1;
            notificationEventBuilder.courseId = inAppRewardPresenter.actionModel.getCourseId();
            notificationEventBuilder.sticky = com.apollographql.apollo.api.Input.fromNullable(z);
            notificationEventBuilder.name = String.format("Action completed - %s", new Object[]{inAppRewardPresenter.actionModel.getActionId()});
            notificationEventBuilder.eventName = "Action completed";
            // A null or empty image name is sent as "" on this create path, whereas the update
            // path below sends null.
            notificationEventBuilder.actionUrl = com.apollographql.apollo.api.Input.fromNullable(!TextUtils.isEmpty(inAppRewardPresenter.imageName) ? inAppRewardPresenter.imageName : "");
            notificationEventBuilder.text = str;
            notificationEventBuilder.title = str2;
            notificationEventBuilder.eventData = inAppRewardPresenter.actionModel.getActionId();
            Flowable uploadImageIfChanged = inAppRewardPresenter.uploadImageIfChanged();
            // A null result means no upload step, and the event goes straight to
            // loadCourseSection; otherwise the unbuilt builder is handed to ActionMapper inside
            // flatMap, which runs after the upload emits.
            if (uploadImageIfChanged != null) {
                uploadImageIfChanged = uploadImageIfChanged.flatMap(new ActionMapper(inAppRewardPresenter, 2, notificationEventBuilder));
            } else {
                uploadImageIfChanged = inAppRewardPresenter.rewardManager.loadCourseSection(notificationEventBuilder.build(), inAppRewardPresenter.actionModel.getCourseId(), inAppRewardPresenter.actionModel.getChapterId()).toFlowable(strategy);
            }
            // Analytics fire through InAppMessageHandler kind 3 for each item from either create
            // route.
            flowable = uploadImageIfChanged.doOnNext(new InAppMessageHandler(inAppRewardPresenter, 3));
            flagFunction = new ConstantFlagFunction(10, z2);
        } else {
            String rewardId = rewardViewModel.getRewardId();
            ContentConfig.ContentConfigBuilder contentConfigBuilder = new ContentConfig.ContentConfigBuilder();
            // tertiaryLabel carries the image name, null when empty, while the secondary label,
            // primary label and enabled carry the text, the title and messageFlag.
            contentConfigBuilder.tertiaryLabel = com.apollographql.apollo.api.Input.fromNullable(!TextUtils.isEmpty(inAppRewardPresenter.imageName) ? inAppRewardPresenter.imageName : null);
            contentConfigBuilder.secondaryLabel = com.apollographql.apollo.api.Input.fromNullable(str);
            contentConfigBuilder.primaryLabel = com.apollographql.apollo.api.Input.fromNullable(str2);
            contentConfigBuilder.enabled = com.apollographql.apollo.api.Input.fromNullable(z);
            Flowable uploadImageIfChanged2 = inAppRewardPresenter.uploadImageIfChanged();
            if (uploadImageIfChanged2 != null) {
                // LambdaDispatcher receives the config builder and the reward id, so the update
                // runs inside flatMap after the upload emits.
                flowable = uploadImageIfChanged2.flatMap(new LambdaDispatcher(26, inAppRewardPresenter, contentConfigBuilder, rewardId));
            } else {
                flowable = inAppRewardPresenter.rewardManager.claimReward(contentConfigBuilder.build(), rewardId, inAppRewardPresenter.actionModel.getCourseId()).toFlowable(strategy);
            }
            flagFunction = new ConstantFlagFunction(11, z2);
        }
        // Both branches end in a map through the flag function chosen above.
        return flowable.map(flagFunction);
    }
}
