/*
 * Forwards button clicks on the business id screen to its activity, choosing between submitting
 * and closing by the stored kind.
 */
package com.mivetor.app.view.profile;

import android.view.View;

public final class ConnectBusinessIdClickListener implements View.OnClickListener {
    // Selects the handler: 0 submits the business id, anything else closes the screen.
    public final int classId;
    public final ConnectBussinessIdActivity activity;

    public ConnectBusinessIdClickListener(ConnectBussinessIdActivity connectBussinessIdActivity, int i) {
        this.classId = i;
        this.activity = connectBussinessIdActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.classId;
        ConnectBussinessIdActivity connectBussinessIdActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = ConnectBussinessIdActivity.DEFAULT_VALUE;
                connectBussinessIdActivity.onDonePressed();
                break;
            // Every kind other than 0 lands here, so closing is the fallback for any unknown
            // value.
            default:
                int i3 = ConnectBussinessIdActivity.DEFAULT_VALUE;
                connectBussinessIdActivity.finishWithSlideOut();
                break;
        }
    }
}
