/*
 * Handles the left panel presenter's stream events by type. Type 0 shows the items, type 1 logs an
 * error and shows it as a dialog only when a view is attached, and any other type shows a single
 * panel item.
 */
package com.mivetor.app.presentation.main;

import app.view.dialog.ThemedDialog;

import java.util.List;

public final class ProgramsPresenterHandler implements io.reactivex.functions.Consumer {

	public final int type;
	public final LeftPanelPresenter presenter;

	public ProgramsPresenterHandler(LeftPanelPresenter leftPanelPresenter, int type) {
		this.type = type;
		this.presenter = leftPanelPresenter;
	}

	/** @noinspection NullableProblems */
	@Override
	public final void accept(Object currentState) {
		switch (this.type) {
			case 0:
				List event = (List) currentState;
				presenter.leftPanelView.showItems(event);
				return;
			case 1:
				Throwable event2 = (Throwable) currentState;
				if (presenter.leftPanelView != null) {
					events2.Logger2.error(String.format("Error happened %s", event2.getMessage()));
					presenter.leftPanelView.showException(event2, ThemedDialog.DialogStyle.REGULAR_DIALOG);
					return;
				}
				return;
			default:
				LeftPanelPresenter.LeftPanelItem event3 = (LeftPanelPresenter.LeftPanelItem) currentState;
				boolean completed = event3.isCompleted;
				LeftPanelPresenter leftPanelPresenter = presenter;
				// A completed item shows the empty state. Otherwise the item is shown in its
				// selected form, with image and badge only, when the session's company id equals
				// the selected group id, and in full form with label and subtitle when it does
				// not.
				if (completed) {
					leftPanelPresenter.leftPanelView.showEmptyState();
					return;
				}
				if (leftPanelPresenter.courseService.getSession().getCompanyId().equals(leftPanelPresenter.selectedGroupId)) {
					leftPanelPresenter.leftPanelView.showSelectedItem(event3.imageUrl, event3.badge);
				} else {
					leftPanelPresenter.leftPanelView.showItem(event3.label, event3.subtitle, event3.imageUrl, event3.badge);
				}
				return;
		}
	}
}
