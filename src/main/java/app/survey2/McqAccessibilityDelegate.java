/*
 * Accessibility delegate for one multiple-choice row. It builds a spoken description from the
 * row's 1-based position, the adapter's item count, the choice text and a selected or unselected
 * label, and it adds a labelled click action.
 */
package app.survey2;

import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.instabug.survey.R;

import app.support.SelectionStrings;

public final class McqAccessibilityDelegate extends AccessibilityDelegateCompat {
  public final McqAdapter adapter;
  public final int position;
  /**
   * Selection state captured when the row was bound; the delegate does not read the adapter's
   * current selection again.
   */
  public final boolean selected;

  public McqAccessibilityDelegate(McqAdapter adapter, int position, boolean selected) {
    super();
    this.adapter = adapter;
    this.position = position;
    this.selected = selected;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
    AccessibilityNodeInfo nodeInfo = info.unwrap();
    super.onInitializeAccessibilityNodeInfo(host, info);
    Resources resources = host.getResources();
    String label = SelectionStrings.getSelectionLabel(resources, this.selected);
    String description;
    // The position is shifted by one so rows read as "item k of N"; for example, position 2 in a
    // list of four choices gives 3 and 4.
    Object[] arrObject = {this.position + 1, this.adapter.getCount(), this.adapter.getItem(this.position), label};
    description = (String) resources.getString(R.string.ib_msq_item_description, arrObject);
    // The raw node's setImportantForAccessibility exists only from API 24, so older versions skip
    // this call.
    if (Build.VERSION.SDK_INT >= 24) {
      nodeInfo.setImportantForAccessibility(true);
    }

    info.setContentDescription((CharSequence) description);
    // Action id 16 is the standard click action; passing a label gives it the localized "select"
    // text.
    AccessibilityNodeInfoCompat.AccessibilityActionCompat clickAction =
        new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, (CharSequence) resources.getString(R.string.ib_action_select));
    info.addAction(clickAction);
  }
}
