/*
 * Handles two presenter actions, chosen by kind. Kind 0 sends an edited chat message to the server
 * through a GraphQL mutation. Any other kind records a button-click analytics event for a program
 * search screen. The two constructor strings mean different things per kind: message text and
 * message id for edits, and button name and screen name for analytics.
 */
package app.tasks2;

import android.text.TextUtils;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.view.search.SearchProgramPresenter;

import chatlist.ChatListItem;
import chatlist.ChatMessage2;

import com.google.common.base.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.schedulers.Schedulers;

import java.util.function.Consumer;

import java.util.HashMap;

import messages.MessageUpdateMapper;

import app.graphql.UpdateChatMessageMutation;

import app.adapters.CourseRepository;

import com.apollographql.apollo.rx2.Rx2Apollo;

import app.util.StringUtils;

public final class ChatMessageConsumer implements Consumer {
    public final int kind;
    public final BasePresenter target;
    public final String text;
    public final String identifier;

    public ChatMessageConsumer(BasePresenter basePresenter, String str, String str2, int i8) {
        this.kind = i8;
        this.target = basePresenter;
        this.text = str;
        this.identifier = str2;
    }

    @Override // j$.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        switch (this.kind) {
            case 0:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }

    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        String str = this.text;
        String str2 = this.identifier;
        BasePresenter basePresenter = this.target;
        switch (this.kind) {
            case 0:
                ChatListItem chatListItem = (ChatListItem) obj;
                TaskListPresenter taskListPresenter = (TaskListPresenter) basePresenter;
                taskListPresenter.getClass();
                ChatMessage2 chatMessage2 = (ChatMessage2) chatListItem;
                // A message that carries share data is stored with that data as a prefix. For
                // example, shareData "abc" and text "hi" become "{{abc}}hi".
                if (!TextUtils.isEmpty(chatMessage2.shareData)) {
                    str = String.format("{{%s}}%s", chatMessage2.shareData, str);
                }
                CompositeDisposable compositeDisposable = taskListPresenter.disposables;
                // The presenter's dueDate is used as the chat urn, both for the mutation and for
                // the MessageUpdateMapper step that follows it.
                String str3 = taskListPresenter.dueDate;
                CourseRepository courseRepository = taskListPresenter.taskDetailInteractor.appRepository;
                courseRepository.getClass();
                UpdateChatMessageMutation.UpdateChatMessageBuilder builder = new UpdateChatMessageMutation.UpdateChatMessageBuilder();
                builder.urn = str3;
                builder.messageId = str2;
                builder.message = str;
                // Guava's checkNotNull throws NullPointerException with these messages if the
                // text, id or urn is null, and this happens before any request is built.
                Preconditions.checkNotNull(str, "message == null");
                Preconditions.checkNotNull(builder.messageId, "messageId == null");
                Preconditions.checkNotNull(builder.urn, "urn == null");
                UpdateChatMessageMutation mutation = new UpdateChatMessageMutation(builder.message, builder.messageId, builder.urn);
                // The mutation runs on the repository's executor and its response goes through
                // MessageUpdateMapper. The subscription is added to the presenter's disposables,
                // so clearing them cancels an edit still in flight. Results and errors go to the
                // presenter's shared handlers.
                compositeDisposable.add(Rx2Apollo.from(courseRepository.apiClient.mutate(mutation)).flatMap(new MessageUpdateMapper(courseRepository, str3, str2, str)).subscribeOn(Schedulers.from(courseRepository.executor)).subscribe(taskListPresenter.resultHandler, taskListPresenter.errorHandler));
                return;
            default:
                SearchProgramPresenter searchProgramPresenter = (SearchProgramPresenter) basePresenter;
                String str4 = (String) obj;
                searchProgramPresenter.getClass();
                // The group id and the program id are both derived from the same incoming string
                // by StringUtils.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("groupId", StringUtils.getGroupId(str4));
                hashMap.put("programId", StringUtils.getProgramId(str4));
                hashMap.put("button", str);
                hashMap.put("onScreen", str2);
                searchProgramPresenter.appRepository.trackWithProperties("Button Clicked", hashMap);
                return;
        }
    }
}
