/*
 * Contract for the program list screen that GroupsHandler drives: empty and license-exceeded
 * states, subscription rows, per-program loading state and scrolling.
 */
package com.mivetor.app.presentation.main;

import com.mivetor.app.presentation.base.BaseView;

import app.model.Row;

import java.util.List;

public interface ProgramsView extends BaseView {
	void showEmpty();

	void showGroupName(String organisationId, String companyName);

	void setProgramState(String subscriptionId, boolean isLoading);

	void showSubscriptions(List<Row> left_panel_items);

	void showLicenseExceeded();

	void hideListLoading();

	void scrollToTop();
}
