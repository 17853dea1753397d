/*
 * Handles the search presenter's stream events by type. Type 0 passes the first list item matching
 * ItemFilter case 3 to ChatUiConsumer case 4, type 1 shows the list as results, and any other type
 * shows the empty state.
 */
package com.mivetor.app.presentation.main;

import app.home.ItemFilter;
import app.reactive.ValueHolder;
import app.tasks2.ChatUiConsumer;


import java.util.List;

public final class MainListHandler implements io.reactivex.functions.Consumer {

	public final int type;
	public final ProgramSearchPresenter presenter;

	public MainListHandler(ProgramSearchPresenter programSearchPresenter, int type) {
		this.type = type;
		this.presenter = programSearchPresenter;
	}

	/** @noinspection NullableProblems */
	@Override
	public final void accept(Object currentState) {
		switch (this.type) {
			case 0:
				List event = (List) currentState;
				// An empty list, or one with no match, does nothing because the Optional stays
				// empty.
				event.stream().filter(new ItemFilter(3)).findFirst().ifPresent(new ChatUiConsumer(4, presenter));
				return;
			case 1:
				event = (List) currentState;
				presenter.searchView.showResults(event);
				return;
			default:
				ValueHolder holder = (ValueHolder) currentState;
				presenter.searchView.showEmptyState();
				return;
		}
	}
}
