/*
 * Logs errors from the theme fetch subscriptions by printing the throwable's stack trace.
 */
package com.mivetor.app.view.misc;

public final class ErrorConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final ThemeColorManager manager;

    public ErrorConsumer(ThemeColorManager manager, int kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void accept(Object o) {
        // Kind 0 comes from fetchColor and kind 1 comes from fetchColors; each branch prints the
        // trace.
        if (this.kind == 0) {
            ((Throwable) o).printStackTrace();
        } else {
            ((Throwable) o).printStackTrace();
        }
    }
}
