/*
 * Builds chat screen data for the task list presenter. As a BiFunction it turns a user and a chat
 * into an Rx stream that ends in the presenter's task selection. As a Function3 it turns three
 * optional holders (member, chapter, chat) into the TaskItem header. The header layout is chosen
 * from the presenter's query string, so query must be set before the three-argument apply runs.
 */
package app.tasks2;

import com.mivetor.app.R;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.Chat;
import com.mivetor.app.models.realm.ChatMember;
import com.mivetor.app.models.realm.User;

import app.dispatch.LambdaDispatcher;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;

import app.feed.MappingFunction;

import app.reactive.ListMapper;
import app.reactive.ValueHolder;

public final class ChatHeaderMapper implements BiFunction, Function3 {
    public final TaskListPresenter presenter;

    public ChatHeaderMapper(TaskListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        User user = (User) obj;
        ValueHolder valueHolder = (ValueHolder) obj2;
        TaskListPresenter taskListPresenter = this.presenter;
        taskListPresenter.getClass();
        return ListMapper.mapList(((Chat) valueHolder.value).getMemberList(), new MappingFunction(3)).flatMap(new LambdaDispatcher(taskListPresenter, valueHolder, user, 22)).map(new ChatPresenterCallback(taskListPresenter, 2)::invoke);
    }

    @Override // io.reactivex.functions.Function3
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // The holders are read as member, chapter and chat, in that order. Any holder's value may
        // be null, and each branch checks it before casting.
        ValueHolder valueHolder = (ValueHolder) obj;
        ValueHolder valueHolder2 = (ValueHolder) obj2;
        ValueHolder valueHolder3 = (ValueHolder) obj3;
        TaskListPresenter taskListPresenter = this.presenter;
        // The chat type decides which header fields are filled in
        int type = -1;
        // A query string not listed here leaves type at -1 and falls through to the blank
        // TaskItem.
        switch (taskListPresenter.query) {
            case "talktoeditor":
                type = 0;
                break;
            case "private":
                type = 1;
                break;
            case "share":
                type = 2;
                break;
            case "chapter":
                type = 3;
                break;
            default:
                break;
        }
        TaskListPresenter.TaskItem taskItem;
        switch (type) {
            case 0:
                // When the signed-in user is the assignee, the header shows the chat's course
                // title with the curators string. Otherwise it names the member and shows the
                // deleted-user string if the member or its name is missing. For example, a member
                // with a null name gives fullName null and nameRes message_user_deleted.
                if (taskListPresenter.sessionManager.getUserId().equals(taskListPresenter.assigneeId)) {
                    taskItem = new TaskListPresenter.TaskItem(valueHolder3.value != null ? ((Chat) valueHolder3.value).realmGet$courseTitle() : null, 0, null, 0, 0, null, R.string.chatting_with_curators);
                } else {
                    String fullName = valueHolder3.value != null && valueHolder.value != null ? ((ChatMember) valueHolder.value).getFullName() : null;
                    int nameRes = (valueHolder.value == null || ((ChatMember) valueHolder.value).getFullName() == null) ? R.string.message_user_deleted : 0;
                    String courseTitle = valueHolder3.value != null ? ((Chat) valueHolder3.value).realmGet$courseTitle() : null;
                    taskItem = new TaskListPresenter.TaskItem(fullName, nameRes, null, 0, 0, courseTitle, R.string.curator_chat_for);
                }
                break;
            case 1:
                // Private chats show only the member name, with an empty subtitle, and use the
                // same deleted-user fallback as above.
                String fullName = valueHolder.value != null ? ((ChatMember) valueHolder.value).getFullName() : null;
                int nameRes = (valueHolder.value == null || ((ChatMember) valueHolder.value).getFullName() == null) ? R.string.message_user_deleted : 0;
                taskItem = new TaskListPresenter.TaskItem(fullName, nameRes, "", 0, 0, null, 0);
                break;
            case 2:
                String title;
                // Categories starting with POST get no chapter title, no session string and order
                // 0. Other categories show the uppercased chapter title after ": ACTIONS: "
                // together with session_number and the chapter order, or order 0 if there is no
                // chapter.
                if (taskListPresenter.categoryId.startsWith("POST")) {
                    title = "";
                } else {
                    title = String.format(": ACTIONS: %s", valueHolder2.value != null ? ((Chapter) valueHolder2.value).getTitle().toUpperCase() : null);
                }
                int sessionRes = taskListPresenter.categoryId.startsWith("POST") ? 0 : R.string.session_number;
                int order;
                if (!taskListPresenter.categoryId.startsWith("POST") && valueHolder2.value != null) {
                    order = ((Chapter) valueHolder2.value).getOrder();
                } else {
                    order = 0;
                }
                taskItem = new TaskListPresenter.TaskItem(null, R.string.chat, title, sessionRes, order, null, 0);
                break;
            case 3:
                // Chapter chats use the chapter title and session_number whatever the category is,
                // and the order falls back to 0 when the chapter is missing.
                String format = String.format(": ACTIONS: %s", valueHolder2.value != null ? ((Chapter) valueHolder2.value).getTitle().toUpperCase() : null);
                int chapterOrder = valueHolder2.value == null ? 0 : ((Chapter) valueHolder2.value).getOrder();
                taskItem = new TaskListPresenter.TaskItem(null, R.string.chat, format, R.string.session_number, chapterOrder, null, 0);
                break;
            default:
                // An all-empty item, so the view still receives a header for a query that is not
                // listed.
                taskItem = new TaskListPresenter.TaskItem(null, 0, null, 0, 0, null, 0);
                break;
        }
        return taskItem;
    }
}
