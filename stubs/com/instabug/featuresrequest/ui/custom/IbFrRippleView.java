// Stand-in for the SDK's ripple view of the feature-request screens (the SDK is served by no registry).
package com.instabug.featuresrequest.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IbFrRippleView extends View {
    public IbFrRippleView(Context context) {
        super(context);
    }

    public IbFrRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
