/*
 * Places the fab's companion view C beside the fab. It sets C's left margin one C-width left of
 * l's left margin, takes the right margin from q minus that left margin, and centres C vertically
 * on l's height plus K.
 */
package app.capture;

import android.view.View;
import android.widget.FrameLayout;

import com.instabug.bug.invocation.invoker.ScreenRecordingFab;

public final class FabLayoutTask implements Runnable {
    public final ScreenRecordingFab fab;
    public final FrameLayout.LayoutParams layoutParams;

    public FabLayoutTask(ScreenRecordingFab screenRecordingFab, FrameLayout.LayoutParams layoutParams) {
        this.fab = screenRecordingFab;
        this.layoutParams = layoutParams;
    }

    @Override
    public final void run() {
        View view = this.fab.C;
        // Nothing is laid out until both C and l exist, and every later access relies on both
        // being non-null.
        if (view != null && this.fab.l != null) {
            // Shifting left by C's width puts C's right edge on l's left margin.
            int leftMargin = this.fab.l.leftMargin - view.getWidth();

            this.layoutParams.leftMargin = leftMargin;
            ScreenRecordingFab fab = this.fab;
            this.layoutParams.rightMargin = fab.q - fab.l.leftMargin;
            // For example a height of 100, K of 20 and a view height of 30 give an offset of (120 −
            // 30) / 2 = 45.
            this.layoutParams.topMargin = fab.l.topMargin + (((fab.l.height + fab.K) - fab.C.getHeight()) / 2);

            this.fab.C.setLayoutParams(this.layoutParams);
        }
    }
}
