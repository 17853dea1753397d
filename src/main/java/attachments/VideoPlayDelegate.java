package attachments;

import android.view.View;

import com.instabug.bug.R;

import accessibility.AccessibilityDelegate;
import listeners.FocusListener;
import nodeinfo.NodeInfo;

/**
 * Accessibility setup for an attachment's video play control, with a click action labelled for
 * playing.
 */
public final class VideoPlayDelegate extends AccessibilityDelegate {
    public static final int DEFAULT_FLAGS = 0;
    public final AnrFeatures host;
    public final String description;
    public final AnrFeatures.ImageHolder item;

    public VideoPlayDelegate(AnrFeatures host, String description, AnrFeatures.ImageHolder item) {
        this.host = host;
        this.description = description;
        this.item = item;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfo info) {
        // Default setup first, so the description and empty class name set next take precedence.
        DEFAULT_DELEGATE.onInitializeAccessibilityNodeInfo(view, info.node);
        info.setContentDescription(this.description);
        info.setClassName("");
        // Uses 3 where the edit delegate uses 2; a new listener replaces any earlier one on each
        // call.
        view.setOnFocusChangeListener(new FocusListener(3, this));
        // 16 is the click action id
        info.addAction(new NodeInfo.Action(16,
                this.item.view.getContext().getString(R.string.ibg_bug_report_video_play_content_description)));
    }
}
