/*
 * Handles the chat screen's clicks, with kind choosing the action. Kind 0 returns the user,
 * company, course, chapter and action ids as an OK result and closes. Kind 1 sends the typed
 * message, 2 reloads, 3 scrolls the list to the top and 4 closes without a result. Any other kind
 * clears the reply being composed, and every action reads or changes state on the ChatActivity
 * given at construction.
 */
package com.mivetor.app.view.chat;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.mivetor.app.models.queue.ChatSendTask;

import app.dispatch.ItemMapper;
import app.dispatch.StringMatchPredicate;
import app.feed.ModelConverter;
import app.tasks2.TaskListPresenter;

import java.util.stream.Collectors;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ChatClickListener implements View.OnClickListener {

	public final int kind;
	public final ChatActivity activity;

	public ChatClickListener(ChatActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		int i;
		int i2 = 0;
		ChatActivity chatActivity = this.activity;
		switch (this.kind) {
			case 0:
				i = ChatActivity.DEFAULT_INDEX;
				Intent intent = chatActivity.getIntent();
				intent.putExtra("userId", chatActivity.userId);
				intent.putExtra("companyId", chatActivity.companyId);
				intent.putExtra("courseId", chatActivity.courseId);
				intent.putExtra("chapterId", chatActivity.chapterId);
				intent.putExtra("actionId", chatActivity.actionId);
				chatActivity.setResult(Activity.RESULT_OK, intent);
				chatActivity.finishWithSlideOut();
				return;
			case 1:
				i = ChatActivity.DEFAULT_INDEX;
				view.performHapticFeedback(1);
				TaskListPresenter taskListPresenter = chatActivity.chatPresenter;
				// The reply reference is put in front of the trimmed text, so a pending reply is
				// still sent when the box is empty.
				String i3 = chatActivity.replyReference + chatActivity.text_message.getText().toString().trim();
				if (!TextUtils.isEmpty(i3)) {
					StringBuilder stringBuilder = new StringBuilder();
					// Example: "Hi @Ann" splits into "Hi " and "Ann", and only the later parts
					// keep their mapped form because the first part is restored raw below.
					List arrayList = Arrays.asList(i3.split("@"));
					String str = (String) arrayList.get(0);
					arrayList = (List<?>) arrayList.stream().map(new ModelConverter(6)).collect(Collectors.toList());
					// Put the text before the first '@' back in front of the mapped parts
					arrayList.remove(0);
					Collections.reverse(arrayList);
					arrayList.add(str);
					Collections.reverse(arrayList);
					while (i2 < arrayList.size()) {
						String str2 = (String) arrayList.get(i2);
						// Only parts that still hold an '@' after mapping are looked up among the
						// presenter's categories, and a part with no match is kept as it is.
						if (str2.contains("@") && str2.length() > 1) {
							str2 = (String) taskListPresenter.selection.categories.stream().filter(new StringMatchPredicate(str2, 12)).findAny().map(new ItemMapper(str2, 1)).orElse(str2);
						}
						stringBuilder.append(str2);
						i2++;
					}
					// With no current filter the text is queued as a new ChatSendTask, and
					// otherwise it goes to selectTask together with the filter value.
					if (TextUtils.isEmpty(taskListPresenter.currentFilter)) {
						ChatSendTask chatSendTask = new ChatSendTask(taskListPresenter.dueDate, stringBuilder.toString());
						taskListPresenter.preferences.enqueueTask(chatSendTask);
						taskListPresenter.view.showRefreshed();
					} else {
						taskListPresenter.selectTask(taskListPresenter.currentFilter, stringBuilder.toString());
					}
					taskListPresenter.view.hideKeyboard();
					if (!taskListPresenter.analytics.stateRepository.connected) {
						taskListPresenter.view.hideLoading();
					}
				}
				// Runs even when nothing was sent.
				chatActivity.chatPresenter.reloadTasks();
				return;
			case 2:
				chatActivity.chatPresenter.reloadTasks();
				return;
			case 3:
				chatActivity.recyclerView.smoothScrollToPosition(0);
				return;
			case 4:
				i = ChatActivity.DEFAULT_INDEX;
				chatActivity.finishWithSlideOut();
				return;
			default:
				chatActivity.replyReference = "";
				chatActivity.updateReplyingView();
				return;
		}
	}
}
