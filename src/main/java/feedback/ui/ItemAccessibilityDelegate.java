/*
 * Accessibility delegate that exposes one list entry's subtitle as the node's hint text. It looks
 * up the entry at the position fixed at construction in the list it is given.
 */
package feedback.ui;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import app.content.ChoiceItem;

import java.util.List;

public final class ItemAccessibilityDelegate
        extends androidx.core.view.AccessibilityDelegateCompat
{

	public final List items;
	public final int position;

	public ItemAccessibilityDelegate(List items, int position)
	{
		this.items = items;
		this.position = position;
	}

	@Override
	public final void onInitializeAccessibilityNodeInfo(View host, androidx.core.view.accessibility.AccessibilityNodeInfoCompat info)
	{
		AccessibilityNodeInfo raw = info.unwrap();
		super.onInitializeAccessibilityNodeInfo(host, info);
		// Entries must be ChoiceItem; a null entry or a null subtitle leaves the default node info
		// unchanged.
		ChoiceItem item = (ChoiceItem) items.get(position);
		if (item != null)
		{
			String str = item.subtitle;
			if (str != null)
			{
				info.setHintText(str);
				info.setShowingHintText(true);
			}
		}
	}
}
