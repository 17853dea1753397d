/*
 * Accessibility delegate for a video attachment item. It sets the given description, clears the
 * class name, installs a focus listener and adds a click action labelled with the video play
 * string. It follows AttachmentEditDelegate but uses focus mode 3 and an ImageHolder.
 */
package attachments;

import android.view.View;

import com.instabug.bug.R;

import androidx.core.view.AccessibilityDelegateCompat;
import listeners.FocusListener;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class VideoPlayDelegate extends AccessibilityDelegateCompat {
    public static final int DEFAULT_FLAGS = 0;
    public final AnrFeatures host;
    public final String description;
    /**
     * Holder whose view supplies the context for the action label.
     */
    public final AnrFeatures.ImageHolder item;

    public VideoPlayDelegate(AnrFeatures host, String description, AnrFeatures.ImageHolder item) {
        this.host = host;
        this.description = description;
        this.item = item;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.setContentDescription(this.description);
        // An empty class name means no widget type is reported for this node.
        info.setClassName("");
        // Replaces any focus listener on the view each time the node is initialized, passing mode
        // 3 and this delegate.
        view.setOnFocusChangeListener(new FocusListener(3, this));
        // 16 is the click action id
        info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16,
                this.item.view.getContext().getString(R.string.ibg_bug_report_video_play_content_description)));
    }
}
