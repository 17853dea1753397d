package com.mivetor.app.presentation.main;

import com.mivetor.app.R;

/**
 * Sort choices for the program list; label is a fixed key and labelResId is the shown text.
 */
public enum ProgramSortOption {

	RECENT("Recent", R.string.program_filter_recent),
	NAME("Title", R.string.sort_program_title),
	COMPLETION("Completion", R.string.sort_completion),
	CATEGORY("Category", R.string.sort_category);

	public final int labelResId;
	public final String label;
	/**
	 * A mutable selected flag on an enum constant is shared by every user of that constant.
	 */
	public boolean selected = false;
	/** Sort direction of this option, shared the same way; the list sends "asc" or "desc". */
	public boolean ascending = true;

	ProgramSortOption(String key, int labelResId) {
		this.labelResId = labelResId;
		this.label = key;
	}
}
