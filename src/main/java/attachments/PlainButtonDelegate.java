package attachments;

import android.view.View;

import accessibility.AccessibilityDelegate;
import nodeinfo.NodeInfo;

/**
 * Makes the view be announced as a button.
 */
public final class PlainButtonDelegate extends AccessibilityDelegate {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfo info) {
        DEFAULT_DELEGATE.onInitializeAccessibilityNodeInfo(view, info.node);
        info.setClassName("Button");
    }
}
