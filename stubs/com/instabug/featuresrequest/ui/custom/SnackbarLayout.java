// Stand-in for the SDK's snackbar view of the feature-request screens (the SDK is served by no registry):
// a message text and an action text in a row.
package com.instabug.featuresrequest.ui.custom;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.instabug.featuresrequest.R;

public class SnackbarLayout extends LinearLayout {
    public int duration;
    private final TextView messageView;
    private final TextView actionView;

    public SnackbarLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        messageView = new TextView(context);
        messageView.setId(R.id.snackbar_text);
        actionView = new TextView(context);
        addView(messageView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(actionView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public TextView getMessageView() {
        return messageView;
    }

    public TextView getActionView() {
        return actionView;
    }
}
