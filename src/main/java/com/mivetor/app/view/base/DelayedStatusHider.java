/*
 * Runnable that hides one sync banner of a BaseActivity. Index 0 hides the queue banner. Any other
 * index first signals a reward update through the presenter, then hides the query banner.
 */
package com.mivetor.app.view.base;

import android.view.View;

public final class DelayedStatusHider implements Runnable {
    public final int index;
    public final BaseActivity activity;

    public DelayedStatusHider(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override public final void run() {
        switch(index) {
            case 0:
                activity.queueStatus.setVisibility(View.GONE);
                break;

            default:
                activity.presenter.signalRewardUpdate();
                activity.queryStatus.setVisibility(View.GONE);
                break;
        }
    }
}
