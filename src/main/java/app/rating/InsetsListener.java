/*
 * Window-insets listener whose type picks the target and the action. Type 0 treats the target as a
 * WindowInsetsAttacher and hands each insets update to a background task. Any other type treats
 * the target as a WindowInsetsController and keeps the system bars hidden. Both branches return
 * the insets unchanged.
 */
package app.rating;

import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import app.support.Defaults;

import mv.concurrent.BackgroundExecutor;

import kotlin.jvm.internal.Intrinsics;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    public final int type;
    public final Object target;

    public InsetsListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        switch (type) {
            case 0:
                WindowInsetsAttacher attacher = (WindowInsetsAttacher) target;
                Intrinsics.checkNotNullParameter(attacher, "this$0");
                Intrinsics.checkNotNullParameter(insets, "insets");
                // Microseconds from the monotonic clock, taken at callback time before queuing;
                // 2,500,000,000 ns gives 2,500,000 µs.
                final long timestamp = System.nanoTime() / 1000;
                BackgroundExecutor.execute("KeyboardListener", new uitasks.InsetsRunnable(insets, attacher, timestamp, 2));
                return insets;
            default:
                WindowInsetsController controller = (WindowInsetsController) target;
                int defaultValue = Defaults.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(controller, "$it");
                Intrinsics.checkNotNullParameter(insets, "insets");
                // Hides both bar types whenever either one is showing.
                if (insets.isVisible(WindowInsets.Type.statusBars()) || insets.isVisible(WindowInsets.Type.navigationBars())) {
                    controller.hide(WindowInsets.Type.statusBars());
                    controller.hide(WindowInsets.Type.navigationBars());
                }
                return insets;
        }
    }
}
