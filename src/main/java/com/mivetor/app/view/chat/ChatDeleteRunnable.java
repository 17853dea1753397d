/*
 * Runs one of two chat follow-ups, picked by kind. Kind 0 queues a ChatDeleteTask built from the
 * two strings. Any other kind reloads the tasks and then applies a filter with the same two
 * strings and a null third argument.
 */
package com.mivetor.app.view.chat;

import com.mivetor.app.models.queue.ChatDeleteTask;

import app.tasks2.TaskListPresenter;

public final class ChatDeleteRunnable implements Runnable {
	public final String firstArg;
	public final int kind;
	public final ChatActivity activity;
	public final String secondArg;

	public ChatDeleteRunnable(ChatActivity activity, String firstArg, String secondArg, int kind) {
		this.kind = kind;
		this.activity = activity;
		this.firstArg =  firstArg;
		this.secondArg = secondArg;
	}


	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				ChatActivity chatActivity = this.activity;
				String str = this.firstArg;
				String str2 = this.secondArg;
				TaskListPresenter taskListPresenter = chatActivity.chatPresenter;
				taskListPresenter.preferences.enqueueTask(new ChatDeleteTask(str, str2));
				return;
			default:
				activity.chatPresenter.reloadTasks();
				activity.chatPresenter.applyFilter(firstArg, secondArg, null);
				return;
		}
	}
}
