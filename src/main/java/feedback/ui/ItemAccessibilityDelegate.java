package feedback.ui;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import app.content.ChoiceItem;

import java.util.List;

public final class ItemAccessibilityDelegate
        extends p0.a_2
{

	public final List items;
	public final int position;

	public ItemAccessibilityDelegate(List items, int position)
	{
		this.items = items;
		this.position = position;
	}

	/**
	 * Reports the item's subtitle as the node's extra text, only when the item and its subtitle
	 * are both non-null.
	 */
	@Override
	public final void d(View host, q0.e_2 info)
	{
		AccessibilityNodeInfo raw = info.a;
		a.onInitializeAccessibilityNodeInfo(host, raw);
		// Position is fixed at construction; a shorter list later makes this throw.
		ChoiceItem item = (ChoiceItem) items.get(position);
		if (item != null)
		{
			String str = item.subtitle;
			if (str != null)
			{
				info.s(str);
				info.r(true);
			}
		}
	}
}
