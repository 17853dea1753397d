/*
 * Passes every Context call through to the wrapped base context unchanged.
 */
package com.mivetor.app.view.misc;

import android.content.Context;
import android.content.ContextWrapper;

public final class WrappedContext extends ContextWrapper {
    public WrappedContext(Context base) {
        super(base);
    }
}
