// Stand-in for the Facebook SDK's web dialog (a sign-in service, which this build stands in for rather than rebuilds): sign-in with
// Facebook is not available on this build, so the dialog shows no web page.
package app.tasks;

import android.app.Dialog;
import android.content.Context;

public class BaseWebDialog extends Dialog {
    public final String action;
    public final String parameters;

    public BaseWebDialog(Context context, String action, String parameters) {
        super(context);
        this.action = action;
        this.parameters = parameters;
    }
}
