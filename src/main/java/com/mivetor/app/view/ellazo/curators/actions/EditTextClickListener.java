/*
 * Handles a click by index: 0 and 1 both load EditTextActivity.SAVE_HTML_SCRIPT into the
 * activity's web view, 2 closes the activity with the slide-out finish, and any other index
 * records a "Generate Icon" event before loading TEXT_SCRIPT.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.view.View;

public final class EditTextClickListener implements View.OnClickListener {

    public final int index;
    public final EditTextActivity activity;

    public EditTextClickListener(EditTextActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                activity.webView.loadUrl(EditTextActivity.SAVE_HTML_SCRIPT);
                break;
            case 1:
                activity.webView.loadUrl(EditTextActivity.SAVE_HTML_SCRIPT);
                break;
            case 2:
                activity.finishWithSlideOut();
                break;
            default:
                activity.trackEvent("Generate Icon");
                activity.webView.loadUrl(EditTextActivity.TEXT_SCRIPT);
                break;
        }
    }
}
