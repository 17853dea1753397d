/*
 * One class fills several RxJava roles for EditRewardPresenter, split by kind and by which
 * interface method is called. As a Function, kind 0 looks up a user organization and other kinds
 * call sendToMeReward for the saved reward. As a Consumer it shows the editor, shows progress on
 * subscribe or tracks analytics; as an Action it hides progress; and as a Function4 it decides
 * whether the email form may be saved. The presenter uses kind 0 for form validity, kind 1 in
 * loadRewards and kind 2 for sendReward's progress hooks, and EmailRewardMapper uses kind 3.
 */
package com.mivetor.app.presentation.ellazo.rewards;

import android.text.TextUtils;

import app.model2.Tag;
import app.reactive.ValueHolder;
import app.util.ActivityRouter;
import app.text.HtmlTextUtils;

import com.mivetor.app.models.viewmodels.EditViewModel;
import com.mivetor.app.models.viewmodels.RewardViewModel;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import org.reactivestreams.Subscription;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class EditRewardHandler implements Function, Consumer, io.reactivex.functions.Function4, Action {
    public final int kind;
    public final EditRewardPresenter presenter;

    @Override
    public final Object apply(Object obj) {
        EditRewardPresenter editRewardPresenter = this.presenter;
        switch (this.kind) {
            case 0:
                ValueHolder valueHolder = (ValueHolder) obj;
                editRewardPresenter.getClass();
                String str = (String) valueHolder.value;
                // The holder carries a String that is passed unchanged to getUserOrganization.
                return editRewardPresenter.manager.getUserOrganization(str);
            default:
                ValueHolder valueHolder2 = (ValueHolder) obj;
                editRewardPresenter.getClass();
                // Without a saved reward, one placeholder item is emitted, so the chain still
                // produces a value without any server call.
                if (((RewardViewModel) valueHolder2.value) != null) {
                    String courseId = editRewardPresenter.actionModel.getCourseId();
                    String rewardId = ((RewardViewModel) valueHolder2.value).getRewardId();
                    // The request runs on the io scheduler and its result is delivered on the
                    // Android main thread.
                    return editRewardPresenter.rewardService.api.api.sendToMeReward(courseId, rewardId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                }
                return Observable.just(new Object());
        }
    }

    @Override
    public final void run() {
        EditRewardPresenter editRewardPresenter = this.presenter;
        switch (this.kind) {
            // Both branches hide progress; loadRewards passes kind 1 and sendReward passes kind 2
            // as doOnTerminate.
            case 1:
                editRewardPresenter.rewardView.hideProgress();
                return;
            default:
                editRewardPresenter.rewardView.hideProgress();
                return;
        }
    }

    public EditRewardHandler(EditRewardPresenter editRewardPresenter, int i) {
        this.kind = i;
        this.presenter = editRewardPresenter;
    }

    @Override
    public void accept(Object obj) {
        EditRewardPresenter editRewardPresenter = this.presenter;
        switch (this.kind) {
            case 0:
                editRewardPresenter.rewardView.showEditor((EditViewModel) obj);
                return;
            case 1:
                // Kind 1 is doOnSubscribe for the Observable chain in loadRewards, which passes a
                // Disposable; kind 2 is the Flowable hook in sendReward, which passes a
                // Subscription.
                Disposable disposable = (Disposable) obj;
                editRewardPresenter.rewardView.showProgress();
                return;
            case 2:
                Subscription subscription = (Subscription) obj;
                editRewardPresenter.rewardView.showProgress();
                return;
            default:
                // Reached from doOnNext in EmailRewardMapper after a new email reward is created,
                // and it sends the course id under programId together with the action id.
                String courseId = editRewardPresenter.actionModel.getCourseId();
                String actionId = editRewardPresenter.actionModel.getActionId();
                HashMap hashMap = new HashMap();
                hashMap.put("programId", courseId);
                hashMap.put("actionId", actionId);
                editRewardPresenter.analytics.trackWithProperties("Automated Email Message Created", hashMap);
                return;
        }
    }

    // True when the email reward form differs from the saved one and has both a title and a text
    @Override
    public Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        // The four inputs are the current reward list, the title and text holders and the chosen
        // delay index, in the order given to combineLatest in observeFormValid.
        List list = (List) obj;
        ValueHolder valueHolder = (ValueHolder) obj2;
        ValueHolder valueHolder2 = (ValueHolder) obj3;
        Integer num = (Integer) obj4;
        EditRewardPresenter editRewardPresenter = this.presenter;
        editRewardPresenter.getClass();
        Iterator it = list.iterator();
        boolean z;
        while (true) {
            boolean hasNext = it.hasNext();
            z = false;
            if (hasNext) {
                RewardViewModel rewardViewModel = (RewardViewModel) it.next();
                // Rewards on other channels are skipped, and the first email reward decides the
                // result, because both outcomes below end the loop.
                if (!rewardViewModel.getChannel().equals("email")) {
                    continue;
                }
                // Saving is refused when the title or the HTML-trimmed text is empty, or when
                // title, text and delay all match the saved reward. For example, with a saved
                // delay of "at 6:00 pm" and unchanged title and text, index 2 matches and gives
                // false, while index 1 gives "at 7:00 am" and true. A null or empty saved delay
                // compares as index 0's text, and the index must lie within delayOptions.
                if (TextUtils.isEmpty((CharSequence) valueHolder.value) || TextUtils.isEmpty(HtmlTextUtils.parseHtmlTrimmed((String) valueHolder2.value))
                        || ActivityRouter.objectsEqual(rewardViewModel.getTitle(), valueHolder.value) && ActivityRouter.objectsEqual(rewardViewModel.getText(), valueHolder2.value)
                        && ((Tag) editRewardPresenter.delayOptions.get(num.intValue())).text.equals(TextUtils.isEmpty(rewardViewModel.getDelay()) ? "" : rewardViewModel.getDelay())) {
                    break;
                }
            } else if (TextUtils.isEmpty((CharSequence) valueHolder.value) || TextUtils.isEmpty(HtmlTextUtils.parseHtmlTrimmed((String) valueHolder2.value))) {
                // Reached when no email reward exists and the title or trimmed text is empty; with
                // no email reward and both present, control falls through to z = true.
                break;
            }
            z = true;
            break;
        }
        return z;
    }
}
