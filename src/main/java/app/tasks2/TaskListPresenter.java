/*
 * Presents a filterable task list. It holds the TaskSelection, the active filter and the search
 * text, and pushes lists and labels to the attached TaskListView. reloadTasks clears the filter
 * and redisplays everything, and selectTask passes on the first matching task. applyFilter either
 * hands the change to the view's updateFilter or applies it directly. The ChatPresenterCallback
 * fields wrap this presenter as stream consumers. The view must be attached before any method
 * runs, since taskListView is used without null checks.
 */
package app.tasks2;

import android.text.TextUtils;

import app.apollo.retry.SyncUseCase;
import app.config.RealmRepository;
import app.dispatch.ItemPredicate;
import app.dispatch.StateObserver;
import app.dispatch.StringMatchPredicate;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.PreferencesStore;


import app.download.DeviceInfoProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;
import chatlist.ChatListItem;
import io.reactivex.disposables.CompositeDisposable;

public final class TaskListPresenter extends BasePresenter<TaskListPresenter.TaskListView> {
    public interface TaskListView extends BaseView {
        void showEmpty();

        void setRefreshing(boolean refreshing);

        void showSearchResults(ArrayList tasks);

        void showTaskDetail(TaskItem task);

        void showSearchHint(String hint);

        void updateFilter(String previousFilter,
                          String previousTitle,
                          String newFilter,
                          String newTitle);

        void hideKeyboard();

        void showAllTasks();

        void showRefreshed();

        void showItems(List<ChatListItem> tasks);

        void showFilterLabel(String title);

        void hideLoading();

        void showTitle(String title);
    }

    /**
     * The lists are final but their contents change and are passed to the view as they are.
     */
    public static final class TaskSelection {
        public final ArrayList tasks = new ArrayList<>();
        public final ArrayList categories = new ArrayList<>();
    }

    /**
     * The constructor always sets position to 0 and label to null.
     */
    public static final class TaskItem {
        public final String categoryId;
        public final int count;
        public final String title;
        public final int position;
        public final String label;
        public final int taskType;
        public final int task;
        public final String description;
        public final int status;

        public TaskItem(String categoryId, int count, String title, int taskType, int task, String description, int status) {
            this.categoryId = categoryId;
            this.count = count;
            this.title = title;
            this.position = 0;
            this.label = null;
            this.taskType = taskType;
            this.task = task;
            this.description = description;
            this.status = status;
        }
    }

    public final TaskSelection selection;
    public final SyncUseCase taskDetailInteractor;
    public final RealmRepository router;

    public final PreferencesStore sessionManager;
    public final DeviceInfoProvider preferences;
    public final StateObserver analytics;
    public final Scheduler taskLoader;

    /**
     * Null after reloadTasks; otherwise it holds the last value applyFilter stored and is what the
     * next call compares against.
     */
    public String currentFilter;

    public TaskListView taskListView;

    public final ChatPresenterCallback onTaskChanged = new ChatPresenterCallback(this, 3);
    public final ChatPresenterCallback onFilterChanged = new ChatPresenterCallback(this, 4);
    public final ChatPresenterCallback onSelectionChanged = new ChatPresenterCallback(this, 5);

    /**
     * A BehaviorSubject, so each new subscriber receives the latest search text at once.
     */
    public final BehaviorSubject<String> searchSubject = BehaviorSubject.createDefault("");

    public final ChatPresenterCallback onRefresh = new ChatPresenterCallback(this, 6);
    // What the chat screen subscribes: the member load emits the selection (kind 4 shows it), the
    // header emits the chat's TaskItem (kind 5), load errors go to kind 3.
    public final ChatPresenterCallback membersConsumer = onFilterChanged;
    public final ChatPresenterCallback headerConsumer = onSelectionChanged;
    public final ChatPresenterCallback loadErrorConsumer = onTaskChanged;
    // The live changes of the chat channel (ChatPresenterCallback kind 0 subscribes them for dueDate).
    public final MessageSource messageSource = new MessageSource(this);
    public String chapterId;

    public static final class MessageSource {
        public final TaskListPresenter presenter;

        public MessageSource(TaskListPresenter presenter) {
            this.presenter = presenter;
        }

        /**
         * Each call builds a new kind-0 callback and casts its invoke result to Observable.
         */
        public io.reactivex.Observable observe(String urn) {
            return (io.reactivex.Observable) new ChatPresenterCallback(presenter, 0).invoke(urn);
        }
    }

    public String assigneeId;
    public String query;
    public String categoryId;
    public String dueDate;

    @Inject
    public TaskListPresenter(SyncUseCase
                       taskDetailInteractor, RealmRepository router, PreferencesStore sessionManager, DeviceInfoProvider preferences, StateObserver analytics, CompositeDisposable compositeDisposable, Scheduler taskLoader) {
        selection = new TaskSelection();
        this.taskDetailInteractor = taskDetailInteractor;

        this.router = router;
        this.sessionManager = sessionManager;
        this.preferences = preferences;
        this.analytics = analytics;
        disposables = compositeDisposable;
        this.taskLoader = taskLoader;
    }


    public final void reloadTasks() {
        currentFilter = null;
        TaskSelection selection = this.selection;
        // ActionDispatchConsumer runs on each task passing ItemPredicate(21) before showItems, so
        // its effects are in place when the list is drawn.
        selection.tasks.stream().filter(new ItemPredicate(21)).forEach(new ActionDispatchConsumer(0));

        taskListView.showItems(selection.tasks);

        taskListView.showAllTasks();
    }


    public final void selectTask(String categoryId, String title) {
        // Only the first task matching categoryId is passed on with title and categoryId; if none
        // matches, nothing happens.
        selection.tasks.stream().filter(new StringMatchPredicate(categoryId, 13)).findFirst().ifPresent(new ChatMessageConsumer(this, title, categoryId, 0));
    }

    public final void applyFilter(String value, String filter, String value2) {
        boolean isEmpty = TextUtils.isEmpty(value);
        TaskSelection selection = this.selection;
        // Example: currentFilter "a", value "b", value2 "x". If any task passing ItemPredicate(22)
        // matches MessageFilter on "x", the view gets updateFilter("a", "x", "b", filter) and
        // currentFilter stays "a".
        if (!isEmpty && !TextUtils.isEmpty(this.currentFilter) && !this.currentFilter.equals(value) && !TextUtils.isEmpty(value2)) {
            if (selection.tasks.stream().filter(new ItemPredicate(22)).anyMatch(new MessageFilter(this, value2, 1))) {
                this.taskListView.updateFilter(this.currentFilter, value2, value, filter);
                return;
            }
        }
        // Otherwise the value is stored, even when empty, and each task passing ItemPredicate(23)
        // goes through ChatUiConsumer before the redraw.
        this.currentFilter = value;
        selection.tasks.stream().filter(new ItemPredicate(23)).forEach(new ChatUiConsumer(0, this));
        // An empty value shows all tasks and a non-empty one shows the filter label; showItems
        // follows in both cases.
        if (TextUtils.isEmpty(value)) {
            this.taskListView.showAllTasks();
        } else {
            this.taskListView.showFilterLabel(filter);
        }
        this.taskListView.showItems(selection.tasks);
    }
}
