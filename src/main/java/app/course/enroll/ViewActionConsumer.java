/*
 * Routes stream events to the course view, with kind picking the view call and the presenter's
 * view24 as the target, so attachView must have run first.
 */
package app.course.enroll;

import app.view.dialog.ThemedDialog;

import io.reactivex.functions.Consumer;

import io.reactivex.Notification;

import io.reactivex.disposables.Disposable;

public final class ViewActionConsumer implements Consumer
{
	public final int kind;
	public final CoursePresenter presenter;

	public ViewActionConsumer( CoursePresenter presenter, int kind )
	{
		this.kind = kind;
		this.presenter = presenter;
	}

	@Override
	public final void accept( Object input )
	{
		int kind = this.kind;
		CoursePresenter presenter = this.presenter;
		switch( kind )
		{
			case 0:
			{
				// Kind 0 receives a Disposable and ignores it; kinds 1 and 2 likewise use the
				// event only as a trigger.
				Disposable disposable = (Disposable) input;
				presenter.view24.showError2();
				return;
			}
			case 1:
			{
				Notification completion = (Notification) input;
				presenter.view24.hideLoading3();
				return;
			}
			case 2:
			{
				presenter.view24.showLoginRequired();
				return;
			}
			default:
			{
				// Any other kind shows the Throwable in a regular dialog.
				Throwable e = (Throwable) input;
				presenter.view24.showException( e, ThemedDialog.DialogStyle.REGULAR_DIALOG );
				return;
			}
		}
	}
}
