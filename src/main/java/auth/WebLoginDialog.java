/*
 * Adds no behavior; the constructor passes context, action and parameters to BaseWebDialog.
 */
package auth;

import android.content.Context;

import app.tasks.BaseWebDialog;

public final class WebLoginDialog extends BaseWebDialog {
    public WebLoginDialog(Context context, String action, String parameters) {
        super(context, action, parameters);
    }
}
