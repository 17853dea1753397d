/*
 * Row for an action the user has not completed. The constructor sends clicks on the title to an
 * ActionClickListener. bind fills in the action verb, the title, the duration text, the background
 * color and the optional tag label. It reads the inherited item field and casts it to ActionItem.
 */
package com.mivetor.app.view.session.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.main.CourseTag;
import com.mivetor.app.view.profile.ActionClickListener;
import com.mivetor.app.view.session.SessionActionListener;

import java.util.Locale;

import app.util.LocaleUtils;
import app.util.ViewAnimations;
import content.Block;

public class UncompletedActionViewHolder extends BaseSessionActionViewHolder
{
	public static final int DEFAULT_VALUE = 0;

	@BindView(R.id.initialSessionItemAction)
	TextView action;

	@BindView(R.id.initialSessionItemTitle)
	TextView title;

	@BindView(R.id.initialSessionItemTime)
	TextView time;

	@BindView(R.id.initialSessionActionBackground)
	LinearLayout initialSessionActionBackground;

	public UncompletedActionViewHolder(View itemView, final SessionActionListener listener)
	{
		super(itemView, listener);
		// Only the title is clickable; the other views in the row get no listener here.
		title.setOnClickListener(new ActionClickListener(this, 15, listener));
	}

	@Override
	public void bind(Block _item)
	{
		// The lines below read the inherited item field, not _item, and cast it to
		// sessionmodel.ActionItem, so a block of another kind throws ClassCastException.
		super.bindAction(_item);
		action.setText(LocaleUtils.lookupUserAction(context, ((sessionmodel.ActionItem) item).userAction));
		title.setText(item.label);

		// The number comes first, then the plural form of the minutes resource picked for that
		// count; for example, 1 and 5 select different quantity strings. Locale.US keeps the
		// digits ASCII whatever the device locale.
		time.setText(String.format(Locale.US, "%1$d %2$s", ((sessionmodel.ActionItem) item).interactionTime, context.getResources().getQuantityString(R.plurals.minutes, ((sessionmodel.ActionItem) item).interactionTime)));

		initialSessionActionBackground.setBackgroundResource(ViewAnimations.actionColorRes(((sessionmodel.ActionItem) item).contentType));

		// activityIdentifier is null-checked before use. When the tag is NONE the view is hidden,
		// but its text is still set from NONE's labelRes.
		if(activityIdentifier != null)
		{
			activityIdentifier.setVisibility(item.tag == CourseTag.NONE? View.GONE : View.VISIBLE);
			activityIdentifier.setText(item.tag.labelRes);
		}
	}

}
