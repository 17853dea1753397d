/*
 * Click listener whose action is picked by a mode fixed at construction; in mode 0 a click
 * dismisses the dialog held in NotificationOnboarding's static field.
 */
package app.util;

import android.view.View;

import com.mivetor.app.view.search.viewholders.HeaderViewHolder;

public final class ActionClickListener implements View.OnClickListener {

    public final int mode;

    public ActionClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                // That static dialog must already be set when the click arrives, or this call
                // throws NullPointerException.
                NotificationOnboarding.dialog.dismiss();
                break;
            }
            case 1: {
                int viewType = HeaderViewHolder.VIEW_TYPE;
                break;
            }
        }
    }
}
