/*
 * Dispatches values from the journey presenter's reactive streams, choosing by a fixed action code
 * how each value updates the presenter's shared state and its view. Codes 0 and 1 take a loaded
 * item group, record its title, id and filter on the presenter, and replace or extend that
 * filter's cached list in itemsByFilter before showing it. Code 3 applies live post changes in
 * place to the current filter's cached list, code 5 reacts to a finished flag, and code 6 clears
 * the cache when the filter key changes. Code 4 shows errors to the view, while 7 and any other
 * code only log and cancel requests.
 */
package x8;

import android.text.TextUtils;
import android.util.Log;

import app.view.entries.BaseEntry;
import app.view.entries.SortableEntry;
import app.view.entries.TaskEntry;

import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.journey.JourneyFilter;

import io.reactivex.functions.Consumer;

import app.subscriptions.PostsChangesSubscription;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.ActivityRouter;
import app.util.LogUtils;

import app.reactive.ValueHolder;

import app.feed.PostMapper2;
import app.feed.FeedItemFactory;
import app.feed.LazyFetchCallable;

import app.view.dialog.ThemedDialog;

import app.fragments.PostCommentedFragment;
import app.fragments.PostCreated;
import app.fragments.PostLikeFragment;
import app.fragments.PostRemovedFragment;
import app.fragments.PostUnlikeFragment;
import app.fragments.PostUpdatedFragment;

import app.tasks.SwitchCallable;

import events2.Logger2;

/**
 * Each instance is tied to one presenter and one action, and accept casts its argument to the type
 * that action expects, so a consumer must be subscribed only to a stream emitting that type or a
 * ClassCastException follows.
 */
public final class JourneySyncConsumer implements Consumer {
    public final JourneySyncPresenter presenter;
    /**
     * Values 0 to 7 select a case; any other value, including the 8 the presenter uses for filter
     * load errors, reaches the default branch.
     */
    public final int action;

    public JourneySyncConsumer(JourneySyncPresenter view, int handler) {
        this.action = handler;
        presenter = view;
    }

    @Override
    public final void accept(Object object) {
        PostMapper2.ItemGroup itemGroup;
        JourneyFilter source;
        String key;
        int index3;

        switch (this.action) {
            case 0:
                itemGroup = (PostMapper2.ItemGroup) object;
                JourneySyncPresenter synchronizer = this.presenter;
                // Title, id and source filter are stored first so later change events and the
                // filter-key check of case 6 work against this group.
                synchronizer.previousFilterKey = itemGroup.title;
                key = itemGroup.id;
                synchronizer.query = key;
                source = itemGroup.source;
                synchronizer.filter = source;
                HashMap<JourneyFilter, List<BaseEntry>> entries = synchronizer.itemsByFilter;
                List<BaseEntry> items = entries.get(source);
                // A filter seen for the first time gets a new list, which the put below stores.
                if (items == null) {
                    items = new ArrayList<BaseEntry>();
                }
                // Clearing before addAll is what makes this a refresh: the reused list ends up
                // holding exactly the group's items, replacing any pages loaded before.
                items.clear();
                items.addAll(itemGroup.items);
                entries.put(source, items);
                // The view gets the cached list object itself, not a copy, so the in-place edits
                // of case 3 act on the same list the view was handed.
                synchronizer.view.showEntries(entries.get(source), source, key);
                return;
            case 1:
                itemGroup = (PostMapper2.ItemGroup) object;
                JourneySyncPresenter synchronizer2 = this.presenter;
                synchronizer2.previousFilterKey = itemGroup.title;
                key = itemGroup.id;
                synchronizer2.query = key;
                source = itemGroup.source;
                synchronizer2.filter = source;
                HashMap<JourneyFilter, List<BaseEntry>> entries2 = synchronizer2.itemsByFilter;
                List<BaseEntry> items2 = entries2.get(source);
                if (items2 == null) {
                    items2 = new ArrayList<BaseEntry>();
                }
                // Load more skips the clear, so pages accumulate: 20 cached entries plus a group
                // of 10 leave 30 in the list for this filter.
                items2.addAll(itemGroup.items);
                entries2.put(source, items2);
                synchronizer2.view.showEntries(entries2.get(source), source, key);
                return;
            case 2:
                List<?> itemz3 = (List<?>) object;
                // The list goes to the view as it is and nothing is cached for it.
                this.presenter.view.showSortableItems((List<SortableEntry>) itemz3);
                break;
            case 3:
                // One change event may carry several fragments; each non-null one is applied in
                // turn in the order created, updated, like, unlike, commented, removed, always
                // against the list cached for the presenter's current filter, matching posts by
                // TaskEntry code.
                PostsChangesSubscription.ListenPostsForSubscriptionChanges postsSubscription = (PostsChangesSubscription.ListenPostsForSubscriptionChanges) object;
                JourneySyncPresenter synchronizer4 = this.presenter;
                PostCreated fragment = postsSubscription.fragments.postCreatedFragment;
                HashMap<JourneyFilter, List<BaseEntry>> entries4 = synchronizer4.itemsByFilter;
                if (fragment != null) {
                    List<BaseEntry> items4 = entries4.get(synchronizer4.filter);
                    if (items4 != null) {
                        index3 = 0;
                        // The created post is inserted before the first TaskEntry, so a
                        // created post leads to a redraw of the current list with its new entry
                        // added.
                        while (true) {
                            if (index3 >= items4.size())
                                break;
                            if (items4.get(index3) instanceof TaskEntry)
                                break;
                            index3++;
                        }
                        // With two non-task entries followed by tasks the loop stops at 2 and the
                        // post goes there; with no TaskEntry at all it stops at the size and the
                        // post is appended.
                        items4.add(index3, PostMapper2.mapPost(synchronizer4.journeyRepository, FeedItemFactory.postOf(fragment.post.fragments.postFragment), false));
                    }
                    // The created and updated branches show entries even when the current filter
                    // has nothing cached, passing a null list, whereas the later branches show
                    // only an existing list.
                    synchronizer4.view.showEntries(items4, synchronizer4.filter, synchronizer4.query);
                }
                PostsChangesSubscription.ListenPostsForSubscriptionChanges.Fragments fragments3 = postsSubscription.fragments;
                PostUpdatedFragment fragment2 = fragments3.postUpdatedFragment;
                if (fragment2 != null) {
                    List<BaseEntry> items5 = entries4.get(synchronizer4.filter);
                    if (items5 != null) {
                        index3 = 0;
                        while (true) {
                            if (index3 >= items5.size())
                                break;
                            BaseEntry item = items5.get(index3);
                            if (item instanceof TaskEntry) {
                                TaskEntry task = (TaskEntry) item;
                                // Only the first task whose code equals the update's id is edited
                                // and marked dirty; answer, thumbnail and comment overwrite their
                                // fields only when non-empty, while contentType always replaces
                                // website, even when empty or null.
                                if (task.code.equals(fragment2.id)) {
                                    String answer = fragment2.answer;
                                    if (!TextUtils.isEmpty(answer)) {
                                        task.iconUrl = answer;
                                    }
                                    String thumbnail = fragment2.thumbnail;
                                    if (!TextUtils.isEmpty(thumbnail)) {
                                        task.subtitle = thumbnail;
                                    }
                                    task.website = fragment2.contentType;
                                    String comment = fragment2.comment;
                                    if (!TextUtils.isEmpty(comment)) {
                                        task.notes = comment;
                                    }
                                    task.dirty = true;
                                    items5.set(index3, task);
                                    break;
                                }
                            }
                            index3++;
                        }
                    }
                    synchronizer4.view.showEntries(items5, synchronizer4.filter, synchronizer4.query);
                }
                PreferencesStore preferences5 = synchronizer4.appRepository;
                PostLikeFragment postLikeFragment = fragments3.postLikeFragment;
                if (postLikeFragment != null) {
                    String string2 = preferences5.getUserId();
                    List<BaseEntry> items8 = entries4.get(synchronizer4.filter);
                    if (items8 != null) {
                        index3 = 0;
                        while (true) {
                            if (index3 >= items8.size())
                                break;
                            BaseEntry entry8 = items8.get(index3);
                            if (entry8 instanceof TaskEntry) {
                                TaskEntry task2 = (TaskEntry) entry8;
                                if (task2.code.equals(postLikeFragment.id)) {
                                    // level takes the likes count carried by the event rather than
                                    // being incremented; flagged turns true when the liker is the
                                    // current user and otherwise keeps its earlier value, so
                                    // another user's like never clears it.
                                    task2.level = postLikeFragment.likesCount;
                                    task2.flagged = task2.flagged || postLikeFragment.userIdLiked.equals(string2);
                                    break;
                                }
                            }
                            index3++;
                        }
                        synchronizer4.view.showEntries(items8, synchronizer4.filter, synchronizer4.query);
                    }
                }
                PostUnlikeFragment postUnlikeFragment = fragments3.postUnlikeFragment;
                if (postUnlikeFragment != null) {
                    String string5 = preferences5.getUserId();
                    List<BaseEntry> items11 = entries4.get(synchronizer4.filter);
                    if (items11 != null) {
                        index3 = 0;
                        while (true) {
                            if (index3 >= items11.size())
                                break;
                            BaseEntry entry11 = items11.get(index3);
                            if (entry11 instanceof TaskEntry) {
                                TaskEntry task3 = (TaskEntry) entry11;
                                if (task3.code.equals(postUnlikeFragment.id)) {
                                    task3.level = postUnlikeFragment.likesCount;
                                    // An unlike keeps flagged only when it was set and userIdLiked
                                    // differs from the current user; the current user's unlike clears it.
                                    task3.flagged = task3.flagged && !postUnlikeFragment.userIdLiked.equals(string5);
                                    items11.set(index3, task3);
                                    break;
                                }
                            }
                            index3++;
                        }
                        synchronizer4.view.showEntries(items11, synchronizer4.filter, synchronizer4.query);
                    }
                }
                PostCommentedFragment commentedFragment = fragments3.postCommentedFragment;
                if (commentedFragment != null) {
                    List<BaseEntry> items13 = entries4.get(synchronizer4.filter);
                    if (items13 != null) {
                        index3 = 0;
                        while (true) {
                            if (index3 >= items13.size())
                                break;
                            BaseEntry entry13 = items13.get(index3);
                            if (entry13 instanceof TaskEntry) {
                                TaskEntry task4 = (TaskEntry) entry13;
                                // Comments match on postId instead of id, and priority takes the
                                // reported comment count, so a repeated event leaves the same
                                // value.
                                if (task4.code.equals(commentedFragment.postId)) {
                                    task4.priority = commentedFragment.commentsCount;
                                    items13.set(index3, task4);
                                    break;
                                }
                            }
                            index3++;
                        }
                        synchronizer4.view.showEntries(items13, synchronizer4.filter, synchronizer4.query);
                    }
                }
                PostRemovedFragment postRemovedFragment = fragments3.postRemovedFragment;
                if (postRemovedFragment != null) {
                    List<BaseEntry> items16 = entries4.get(synchronizer4.filter);
                    if (items16 != null) {
                        // At most the first matching task is removed; leaving the loop right after
                        // remove avoids stepping over the entry that shifts into the freed index.
                        for (index3 = 0; index3 < items16.size(); index3++) {
                            BaseEntry entry14 = items16.get(index3);
                            if (entry14 instanceof TaskEntry && ((TaskEntry) entry14).code.equals(postRemovedFragment.id)) {
                                items16.remove(index3);
                                break;
                            }
                        }
                        synchronizer4.view.showEntries(items16, synchronizer4.filter, synchronizer4.query);
                    }
                }
                break;
            case 4:
                Throwable throwable2 = (Throwable) object;
                // Nothing is done when the view is already gone; otherwise the error is logged,
                // shown in a regular dialog, and the loading indicator is turned off.
                if (this.presenter.view != null) {
                    Logger2.log(String.format("Error happened %s", throwable2.getMessage()));
                    this.presenter.view.showException(throwable2, ThemedDialog.DialogStyle.REGULAR_DIALOG);
                    this.presenter.view.showLoading(false);
                }
                break;
            case 5:
                JourneySyncPresenter.ViewParams viewParams = (JourneySyncPresenter.ViewParams) object;
                JourneySyncPresenter synchronizer5 = this.presenter;
                // An unfinished journey reloads with the NONE filter and starts a change stream
                // whose values go to updateHandler (case 3) and errors to errorHandler (case 4);
                // it is added to disposables, not requestDisposables, so cancelRequests leaves it
                // running. A finished one only stops loading; title, message and flag are shown
                // either way.
                if (!viewParams.finished) {
                    synchronizer5.loadFilter(JourneyFilter.NONE);
                    synchronizer5.disposables.add(io.reactivex.Flowable.defer(new SwitchCallable(io.reactivex.Flowable.defer(new LazyFetchCallable(synchronizer5.journeyRepository, synchronizer5.scheduler, synchronizer5.programId, 0)), 7, synchronizer5.scheduler)).subscribe(synchronizer5.updateHandler, synchronizer5.errorHandler));
                }
                else {
                    synchronizer5.view.showLoading(false);
                }
                synchronizer5.view.showMessage(viewParams.title, viewParams.message);
                synchronizer5.view.showFinished(viewParams.finished);
                break;
            case 6:
                ValueHolder value = (ValueHolder) object;
                JourneySyncPresenter synchronizer13 = this.presenter;
                String value2 = (String) value.value;
                // When objectsEqual reports a key different from the title stored by cases 0 and
                // 1, loading is shown and the filter, query and every cached list are reset; a
                // matching key changes nothing. The held value must be a String or the cast fails.
                if (!ActivityRouter.objectsEqual(synchronizer13.previousFilterKey, value2)) {
                    synchronizer13.view.showLoading(true);
                    synchronizer13.filter = JourneyFilter.NONE;
                    synchronizer13.query = null;
                    synchronizer13.itemsByFilter.clear();
                }
                break;
            case 7:
                Throwable throwable3 = (Throwable) object;
                JourneySyncPresenter synchronizer14 = this.presenter;
                // Case 7 and the default behave alike: the stack trace is logged under the
                // JourneySync tag and only in-flight requests are cancelled, with nothing shown to
                // the user.
                LogUtils.logIfNotEmpty("JourneySync", Log.getStackTraceString(throwable3));
                synchronizer14.cancelRequests();
                break;
            default:
                Throwable throwable = (Throwable) object;
                JourneySyncPresenter synchronizer8 = this.presenter;
                LogUtils.logIfNotEmpty("JourneySync", Log.getStackTraceString(throwable));
                synchronizer8.cancelRequests();
                break;
        }
    }
}
