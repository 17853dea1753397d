/*
 * View contract for every action screen. BaseActionPresenter.updateView drives the completed,
 * reminder and pending setters together, and the other methods are fed by presenter streams and
 * ActionLoadHandler.
 */
package app.presenter.action;

import com.mivetor.app.models.viewmodels.RewardViewModel;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.view.gcm.DeeplinkData;

import java.util.ArrayList;

public interface BaseActionView extends BaseView {
    void clearReminder();
    /**
     * The first flag is completion; the second is sharedToGroup only in the completed state, and
     * false otherwise.
     */
    void setCompletedState(boolean z, boolean z2);
    void setFeedbackVisible(boolean z);
    void setReminderText(String str);
    void setReminderVisible(boolean z);
    void setRemindersVisible(boolean z);
    void setShared(boolean z);
    void setSharingEnabled(boolean z);
    void setSubmitEnabled(boolean z);
    void showCompletedState();
    void showDeeplink(DeeplinkData deeplinkData);
    void showMessage(String str);
    void showAnswer(String str);
    void showPendingState();
    void showReminderStart();
    void showRewardList(ArrayList<RewardViewModel> arrayList);
    void showRewardsFor(String str);
    void showShareDialog(String str, String str2, String str3);
    void showShareDisabled();
    void showSharingProgress();
}
