/*
 * Kind 0 shows a yes/no dialog asking whether to save an edited message. Kind 1, run as the yes
 * answer, calls selectTask with the first two strings, reloads, and applies a filter with the last
 * two. The no answer is a ChatDeleteRunnable of kind 1 built from the last two strings, so both
 * answers reload and reapply that filter, and only yes calls selectTask.
 */
package com.mivetor.app.view.chat;

import com.mivetor.app.R;

import app.view.dialog.ThemedDialog;
import app.tasks2.TaskListPresenter;
import app.util.DialogBuilder;

public final class ChatEditRunnable implements Runnable {
	public final int kind;
	public final ChatActivity activity;
	public final String firstArg;
	public final String secondArg;
	public final String thirdArg;
	public final String fourthArg;

	public ChatEditRunnable(ChatActivity activity, String firstArg, String secondArg, String thirdArg, String fourthArg, int kind) {
		this.kind = kind;
		this.activity = activity;
		this.firstArg = firstArg;
		this.secondArg = secondArg;
		this.thirdArg = thirdArg;
		this.fourthArg = fourthArg;
	}

	@Override
	public final void run() {
		int i;
		ChatActivity chatActivity = this.activity;
		switch (this.kind) {
			case 0:
				String str = this.firstArg;
				String str2 = this.secondArg;
				String str3 = this.thirdArg;
				String str4 = this.fourthArg;
				i = ChatActivity.DEFAULT_INDEX;
				// The dialog carries only a title, with no message text.
				DialogBuilder.createTextYesNoDialog(chatActivity, chatActivity.getString(R.string.chat_edit_message_save_title), null, new ChatEditRunnable(chatActivity, str, str2, str3, str4, 1), new ChatDeleteRunnable(chatActivity, str3, str4, 1), ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
				return;
			default:
				chatActivity.chatPresenter.selectTask(this.firstArg, this.secondArg);
				chatActivity.chatPresenter.reloadTasks();
				TaskListPresenter taskListPresenter = chatActivity.chatPresenter;
				String third = this.thirdArg;
				String fourth = this.fourthArg;
				taskListPresenter.applyFilter(third, fourth, null);
				return;
		}
	}
}
