package editor;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Runs the callback when the keyboard's action key is the one the field was set up with; other
 * actions are left to the default handling.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int action;
    public final Runnable callback;

    public EditorActionListener(int action, Runnable callback) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != action) {
            return false;
        }
        callback.run();
        return true;
    }
}
