package scroll;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A delayed scroll of a list (kind 18: back to its first row).
 */
public final class ScrollRunnable implements Runnable {
    public final int kind;
    public final LinearLayoutManager layoutManager;

    public ScrollRunnable(int kind, LinearLayoutManager layoutManager) {
        this.kind = kind;
        this.layoutManager = layoutManager;
    }

    @Override
    public void run() {
        layoutManager.scrollToPositionWithOffset(0, 0);
    }
}
