package invocation.prompt;

import android.view.animation.Animation;
import android.widget.ListView;

/**
 * Animation listener that disables the list view's scroll bar
 * during the animation and re-enables it afterward.
 */
public final class ScrollBarToggleListenerAlt implements Animation.AnimationListener {
    public final ListView listView;

    public ScrollBarToggleListenerAlt(ListView view) {
        this.listView = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        // The scroll bar is hidden while the animation runs so it does not show during the
        // transition.
        listView.setVerticalScrollBarEnabled(false);
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Not called on cancel without end, so the bar could stay hidden.
        listView.setVerticalScrollBarEnabled(true);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
