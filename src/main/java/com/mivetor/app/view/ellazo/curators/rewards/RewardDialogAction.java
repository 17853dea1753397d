package com.mivetor.app.view.ellazo.curators.rewards;

/**
 * Button actions of the reward editor's dialogs: 0 saves the pending edits, 1 leaves without
 * saving, 2 removes the reward of the editor's type.
 */
public final class RewardDialogAction implements Runnable {

    public final BaseEditRewardActivity activity;
    public final int kind;

    public RewardDialogAction(BaseEditRewardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                activity.submitReward(false);
                break;
            case 1:
                activity.finishWithSlideOut();
                break;
            default:
                activity.presenter.filterRewards(activity.getRewardType());
                break;
        }
    }
}
