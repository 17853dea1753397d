/*
 * Presenter that adds nothing beyond handing its view to BasePresenter.
 */
package feedback.ui;

import app.base.BasePresenter;
import app.base.ViewContract;

public final class FeedbackController
        extends BasePresenter
{

	public FeedbackController(ViewContract view)
	{
		super(view);
	}
}
