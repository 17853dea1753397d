package com.mivetor.app.view.session.viewholders;

import android.view.View;
import android.view.ViewGroup;

import com.mivetor.app.R;
import com.mivetor.app.view.profile.subscriptions.SubscriptionClickListener;

import app.util.ViewAnimations;

// Mode 0 lays out the collapsed description; any other mode animates the expand/collapse toggle.
public final class ExpandCollapseRunnable implements Runnable
{
	public final int _id;
	public final HeaderViewHolder holder;

	public ExpandCollapseRunnable(HeaderViewHolder holder, int id)
	{
		_id = id;
		this.holder = holder;
	}

	@Override
	public final void run()
	{
		switch(_id)
		{
			case 0:
			{
				// Six lines is the collapsed limit; text that fits within it gets no toggle or fade overlay.
				if(holder.text.getLineCount() <= 6)
				{
					holder.collapsed = false;
					holder.more_less_layout.setVisibility(View.GONE);
					holder.collapsedOverlay.setVisibility(View.GONE);
				}
				else
				{
					holder.collapsed = true;
					holder.more_less_layout.setVisibility(View.VISIBLE);
					holder.moreImage.setRotation(0);
					holder.tv_more_less.setText(R.string.session_description_expand);
					holder.collapsedOverlay.setVisibility(View.VISIBLE);
				}
				ViewGroup.LayoutParams l = holder.text.getLayoutParams();
				// Height caps at six lines, e.g. 10 lines of 40px give 240px, 3 lines give 120px.
				l.height = Math.min(6, holder.text.getLineCount()) * holder.text.getLineHeight();
				holder.text.requestLayout();
				//assign collapse toggle depending on collapsed state
				View.OnClickListener v = new SubscriptionClickListener(6, holder);
				// The toggle is only wired while collapsed; passing null also removes a stale
				// listener from a reused holder.
				holder.more_less_layout.setOnClickListener(holder.collapsed ? v : null);
				holder.text.setOnClickListener(holder.collapsed ? v : null);
				break;
			}
			default:
			{
				// The animation target is the opposite of the current collapsed flag; the six-line
				// height is the collapsed size.
				boolean target = !holder.collapsed;
				ViewAnimations.createTextHeightAnimator(target, holder.text, 6 * holder.text.getLineHeight()).start();
				break;
			}
		}
	}

}
