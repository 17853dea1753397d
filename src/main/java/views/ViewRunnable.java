package views;

import android.view.View;

/**
 * Acts on a view later; kind 4 moves the focus to it (the "next" key of the field before it).
 */
public final class ViewRunnable implements Runnable {
    public final View view;
    public final int kind;

    public ViewRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 4) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        view.requestFocus();
    }
}
