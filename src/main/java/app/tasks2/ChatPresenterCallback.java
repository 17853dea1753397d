/*
 * A callback for the task list presenter's Rx chains, with behaviour chosen by kind. As a Consumer
 * it forwards results to the presenter's view. As a Function1 or Rx Function it builds server
 * streams or the task selection. accept and invoke do different things for the same kind: kind 2
 * shows a title in accept but rebuilds the selection in invoke. Every branch reads the shared
 * presenter, mainly its dueDate, which is passed to the server as the chat urn.
 */
package app.tasks2;

import android.util.Pair;

import com.mivetor.app.models.queue.ChatReadTask;

import bridge.RxCalls;

import chatlist.EmptyChatListItem;

import com.google.common.base.Preconditions;

import app.view.dialog.ThemedDialog;

import app.dispatch.ValueMapper;

import io.reactivex.schedulers.Schedulers;

import filters.ResultFilter;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

import app.graphql2.SearchChatMembersQuery;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.reactive.ValueHolder;

import app.adapters.CourseRepository;
import app.adapters.StringActionHandler;

import app.apollo.retry.RetryingStream;
import app.apollo.retry.SyncUseCase;

import io.reactivex.Observable;

import app.subscriptions.ChatChannelChangesSubscription;

public final class ChatPresenterCallback implements Consumer, Function1, io.reactivex.functions.Function {
    public final int kind;
    public final TaskListPresenter presenter;

    public ChatPresenterCallback(TaskListPresenter taskListPresenter, int i8) {
        this.kind = i8;
        this.presenter = taskListPresenter;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        switch (this.kind) {
            case 0:
                TaskListPresenter taskListPresenter = this.presenter;
                Pair pair = (Pair) obj;
                taskListPresenter.getClass();
                // A refresh is shown only for a non-null pair whose first value is true and whose
                // second value equals the current chat's dueDate, so updates for other chats are
                // ignored.
                if (pair != null && ((Boolean) pair.first).booleanValue() && taskListPresenter.dueDate.equals(pair.second)) {
                    taskListPresenter.view.showRefreshed();
                    return;
                }
                return;
            case 1:
                TaskListPresenter taskListPresenter2 = this.presenter;
                TaskListPresenter.TaskSelection taskSelection = (TaskListPresenter.TaskSelection) obj;
                taskListPresenter2.getClass();
                // Marks the chat as read by queueing a task stamped with the current time. The
                // incoming selection is not read.
                taskListPresenter2.preferences.enqueueTask(new ChatReadTask(System.currentTimeMillis(), taskListPresenter2.dueDate));
                return;
            case 2:
                this.presenter.view.showTitle((String) obj);
                return;
            case 3:
                com.mivetor.app.presentation.base.BaseView baseView = this.presenter.view;
                // Errors that arrive while no view is attached are dropped.
                if (baseView != null) {
                    baseView.showException((Throwable) obj, ThemedDialog.DialogStyle.REGULAR_DIALOG);
                    return;
                }
                return;
            case 4:
                TaskListPresenter taskListPresenter3 = this.presenter;
                TaskListPresenter.TaskSelection taskSelection2 = (TaskListPresenter.TaskSelection) obj;
                // Tasks and categories from the same selection go to two separate view calls.
                taskListPresenter3.view.showItems(taskSelection2.tasks);
                taskListPresenter3.view.showSearchResults(taskSelection2.categories);
                return;
            case 5:
                this.presenter.view.showTaskDetail((TaskListPresenter.TaskItem) obj);
                return;
            default:
                // Any kind other than 0 to 5 unwraps a ValueHolder and shows its value as the
                // title.
                this.presenter.view.showTitle((String) ((ValueHolder) obj).value);
                return;
        }
    }

    /** The same mapping as invoke, for the Rx chains (flatMap/map) the chat screen builds. */
    @Override
    public Object apply(Object obj) {
        return invoke(obj);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Opens a live subscription to changes on the current chat. RetryingStream wraps
                // the raw subscription under the name ChatChannelChanges, and each emission is
                // flatMapped through StringActionHandler kind 1 on the repository executor.
                TaskListPresenter taskListPresenter = this.presenter;
                String str = taskListPresenter.dueDate;
                CourseRepository courseRepository = taskListPresenter.taskDetailInteractor.appRepository;
                courseRepository.getClass();
                ChatChannelChangesSubscription.ChatChannelChangesBuilder subscriptionBuilder = new ChatChannelChangesSubscription.ChatChannelChangesBuilder();
                subscriptionBuilder.urn = str;
                Preconditions.checkNotNull(str, "urn == null");
                ChatChannelChangesSubscription subscription = new ChatChannelChangesSubscription(subscriptionBuilder.urn);
                Observable observable = new RetryingStream<>(courseRepository.apiClient.subscribe(subscription), "ChatChannelChanges").load();
                return observable.subscribeOn(Schedulers.from(courseRepository.executor)).flatMap(new StringActionHandler(courseRepository, str, 1));
            case 1:
                TaskListPresenter taskListPresenter2 = this.presenter;
                String str2 = (String) obj;
                String str3 = taskListPresenter2.dueDate;
                SyncUseCase syncUseCase = taskListPresenter2.taskDetailInteractor;
                syncUseCase.getClass();
                // Every "@" is removed from the typed text, so "@ann" searches for "ann".
                String replace = str2.replace("@", "");
                CourseRepository courseRepository2 = syncUseCase.appRepository;
                courseRepository2.getClass();
                SearchChatMembersQuery.SearchChatMembersBuilder queryBuilder = new SearchChatMembersQuery.SearchChatMembersBuilder();
                // Only the first page of 20 members is requested (skip 0, limit 20).
                queryBuilder.limit = 20;
                queryBuilder.urn = str3;
                queryBuilder.skip = 0;
                queryBuilder.searchText = replace;
                Preconditions.checkNotNull(replace, "searchText == null");
                Preconditions.checkNotNull(queryBuilder.urn, "urn == null");
                SearchChatMembersQuery query = new SearchChatMembersQuery(queryBuilder.searchText, queryBuilder.urn, queryBuilder.skip, queryBuilder.limit);
                // Results are filtered by ResultFilter(15) and mapped by ValueMapper, which
                // receives the original text with its "@". Each emission is delayed by 500 ms.
                // subscribeOn still moves the query onto the repository executor even though it
                // comes after flatMap.
                return RxCalls.toObservable(courseRepository2.apiClient.query(query)).filter(new ResultFilter(15)).flatMap(new StringActionHandler(courseRepository2, str3, 3)).subscribeOn(Schedulers.from(courseRepository2.executor)).map(new ValueMapper(str2, 1)).delay(500L, TimeUnit.MILLISECONDS);
            default:
                TaskListPresenter taskListPresenter3 = this.presenter;
                ArrayList arrayList = (ArrayList) obj;
                taskListPresenter3.getClass();
                // An empty list gets one EmptyChatListItem, so the list that is shown is never
                // empty. This changes the incoming list itself.
                if (arrayList.size() == 0) {
                    arrayList.add(new EmptyChatListItem());
                }
                // The presenter's single TaskSelection is refilled in place and returned, so every
                // call yields the same instance and anything holding it sees the new tasks.
                TaskListPresenter.TaskSelection taskSelection = taskListPresenter3.selection;
                taskSelection.tasks.clear();
                taskSelection.tasks.addAll(arrayList);
                return taskSelection;
        }
    }
}
