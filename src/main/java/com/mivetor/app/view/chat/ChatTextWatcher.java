/*
 * Watches the message box and, after each edit, turns on the presenter view's refreshing state
 * only when the trimmed text is non-empty and no task in the presenter's selection passes a
 * MessageFilter built from that text. Empty or all-space input always turns it off.
 */
package com.mivetor.app.view.chat;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;


import app.tasks2.MessageFilter;
import app.tasks2.TaskListPresenter;

public final class ChatTextWatcher implements TextWatcher {
	public final ChatActivity activity;

	public ChatTextWatcher(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
	}

	@Override
	public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
	}

	@Override
	public final void afterTextChanged(Editable editable) {
		TaskListPresenter taskListPresenter = this.activity.chatPresenter;
		String trim = editable.toString().trim();
		boolean anyMatch = taskListPresenter.selection.tasks.stream().anyMatch(new MessageFilter(taskListPresenter, trim, 0));
		taskListPresenter.view.setRefreshing(!anyMatch && !TextUtils.isEmpty(trim));
	}
}
