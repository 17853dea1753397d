/*
 * View callbacks extending ViewContract with two position-indexed item notifications.
 */
package feedback.ui;

import app.base.ViewContract;

public interface FeedbackListener
        extends ViewContract
{
	public abstract void onItemSelected(int position);
	public abstract void onItemChanged(int pos);
}
