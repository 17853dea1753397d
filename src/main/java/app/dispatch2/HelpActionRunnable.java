/*
 * Dismisses the progress dialog of the activity held by a help-center web view client when run.
 * The type-0 branch and the default branch do the same thing, so every type value gives that
 * result. The helper must be non-null, because both branches dereference it.
 */
package app.dispatch2;

import com.mivetor.app.view.help.HelpCenterActivity;
import com.mivetor.app.view.help.HelpCenterWebViewClient;

public final class HelpActionRunnable implements Runnable {
    public final int type;
    public final HelpCenterWebViewClient helper;

    /**
     * The helper comes before the type here, which is the reverse of ActionRunnable's constructor
     * order.
     */
    public HelpActionRunnable(HelpCenterWebViewClient helper, int type) {
        this.type = type;
        this.helper = helper;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                HelpCenterWebViewClient client = this.helper;
                int helpDefaultState = HelpCenterActivity.DEFAULT_STATE;
                client.getClass();
                client.activity.dismissProgressDialog();
                return;
            default:HelpCenterWebViewClient defaultClient = this.helper;
                int defaultHelpState = HelpCenterActivity.DEFAULT_STATE;
                defaultClient.getClass();
                defaultClient.activity.dismissProgressDialog();
        }
    }
}
