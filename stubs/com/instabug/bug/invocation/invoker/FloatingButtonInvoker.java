// Stand-in for the bug-reporting SDK's floating-button invoker (the SDK is not served by any
// registry): the members the gesture tracker reads, the button it shows (v) and the button's
// position on screen (p, q). This project sets no floating-button invocation, so none is shown.
package com.instabug.bug.invocation.invoker;

import android.content.Context;
import android.view.View;

import java.lang.ref.Reference;

public class FloatingButtonInvoker {
    public Reference<FloatingButton> v;

    public static class FloatingButton extends View {
        public float p;
        public float q;

        public FloatingButton(Context context) {
            super(context);
        }
    }
}
