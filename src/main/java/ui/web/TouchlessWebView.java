package ui.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

// Lets the WebView handle touches and clicks but reports them as not handled
public final class TouchlessWebView extends WebView {

    public TouchlessWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs the WebView's own touch handling, then returns false so parent views still see the
     * event as unhandled.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        super.onTouchEvent(ev);
        return false;
    }

    @Override
    public final boolean performClick() {
        // The click still reaches the WebView, but reports false to the caller.
        super.performClick();
        return false;
    }
}
