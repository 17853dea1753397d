/*
 * Turns a dialog cancel into a rewards refresh on the owning screen's presenter, passing the flag
 * it was built with. Index 0, used by showRatingDialog, casts target to BaseActivity; any other
 * index casts it to RewardFragment.
 */
package com.mivetor.app.view.base;

import android.content.DialogInterface;

import com.mivetor.app.presentation.base.BaseView;

public final class CancelDelegate implements DialogInterface.OnCancelListener {
    public final int index;
    public final Object target;
    public final boolean flag;

    public CancelDelegate(int index, BaseView target, boolean flag) {
        this.index = index;
        this.target = target;
        this.flag = flag;
    }

    @Override public final void onCancel(DialogInterface dialog) {
        switch(index) {
            case 0:
                ((BaseActivity)target).presenter.refreshRewards(flag);
                break;

            default:
                ((RewardFragment)target).presenter.refreshRewards(flag);
                break;
        }
    }
}
