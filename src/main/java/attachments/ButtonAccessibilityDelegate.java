package attachments;

import android.view.View;

import accessibility.AccessibilityDelegate;
import nodeinfo.NodeInfo;

/**
 * Same as PlainButtonDelegate: default setup, then announced as a button.
 */
public final class ButtonAccessibilityDelegate extends AccessibilityDelegate {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfo info) {
        DEFAULT_DELEGATE.onInitializeAccessibilityNodeInfo(view, info.node);
        info.setClassName("Button");
    }
}
