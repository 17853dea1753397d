/*
 * Accessibility delegate for an editable attachment item. When the node is initialized it applies
 * the given description, clears the class name, installs a focus listener and adds a click action
 * labelled with a localized edit string.
 */
package attachments;

import android.content.Context;
import android.view.View;

import com.instabug.bug.R;

import androidx.core.view.AccessibilityDelegateCompat;
import listeners.FocusListener;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import features.FeatureFlags;
import support.StringResolver;

public final class AttachmentEditDelegate extends AccessibilityDelegateCompat {
    public static final int DEFAULT_FLAGS = 0;
    public final AnrFeatures host;
    public final String description;
    /**
     * Holder whose view supplies the context for the action label.
     */
    public final AnrFeatures.EditHolder item;

    public AttachmentEditDelegate(AnrFeatures host, String description, AnrFeatures.EditHolder item) {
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
        // Runs on every node initialization and replaces any focus listener already set on the
        // view, passing mode 2 and this delegate.
        view.setOnFocusChangeListener(new FocusListener(2, this));
        // The label comes from the item's view, not the view passed in, and is resolved in the
        // locale FeatureFlags gives for that context.
        Context context = this.item.view.getContext();
        // 16 is the click action id
        info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, StringResolver.getString(
                R.string.ibg_bug_report_attachment_edit_content_description,
                context,
                FeatureFlags.getLocale(context),
                null)));
    }
}
