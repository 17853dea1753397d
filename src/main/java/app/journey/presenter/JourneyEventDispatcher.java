/*
 * Routes every RxJava callback of the journey screen into JourneyPresenter. Each instance is bound
 * to one presenter and one integer event type, and accept casts the incoming object to the type
 * its branch expects. Most branches work on the list cached in presenter.itemsByMode for
 * presenter.currentMode: they edit TaskEntry rows in place by matching each row's code to the
 * event's post id, then push the list to presenter.view.showItems with the current mode and
 * sessionKey. Other branches load or append feed pages, apply filter changes, toggle the header's
 * done flag, or report errors and dispose the presenter's subscriptions.
 */
package app.journey.presenter;

import app.feed.FeedItemFactory;
import app.fragments.PostCommentedFragment;
import app.fragments.PostCommentsReadFragment;
import app.fragments.PostCreated;
import app.fragments.PostLikeFragment;
import app.fragments.PostRemovedFragment;
import app.fragments.PostUnlikeFragment;
import app.fragments.PostUpdatedFragment;
import app.subscriptions.PostCountChangesSubscription;
import app.subscriptions.PostsChangesSubscription;
import app.util.ActivityRouter;
import app.util.LogUtils;
import app.util.StringUtils;
import app.view.dialog.ThemedDialog;
import app.view.entries.BaseEntry;
import app.view.entries.DividerEntry;
import app.view.entries.LabelEntry;
import app.view.entries.NoteEntry;
import app.view.entries.TaskEntry;

import com.mivetor.app.R;
import com.mivetor.app.models.queue.WallSeenTask;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.journey.JourneyFilter;

import io.reactivex.functions.Consumer;

import okhttp3.ResponseBody;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One raw Consumer whose branch is picked by eventType, so the object passed to accept must match
 * the type that branch casts to, otherwise a ClassCastException is thrown.
 */
public final class JourneyEventDispatcher implements Consumer {

    /**
     * Fixed at construction; values 0 to 13 have their own cases and any other value falls to the
     * default branch.
     */
    public final int eventType;
    public final JourneyPresenter presenter;

    public JourneyEventDispatcher(JourneyPresenter presenter, int eventType) {
        this.eventType = eventType;
        this.presenter = presenter;
    }

    @Override public void accept(Object event) {
        switch (this.eventType) {
            // Case 0: true reloads the journey with JourneyFilter.NONE, and false disposes all
            // presenter subscriptions; the Boolean is unboxed, so a null event throws
            // NullPointerException.
            case 0: {
                JourneyPresenter journeyPresenter = this.presenter;
                Boolean enabled = (Boolean) event;

                if (enabled) {
                    journeyPresenter.loadMode(JourneyFilter.NONE);
                } else {
                    journeyPresenter.disposeAll();
                }

                break;
            }
            // Case 1: one subscription payload can carry several fragments at once; each non-null
            // fragment is applied in turn to the current mode's list, and the view is refreshed
            // after each one.
            case 1: {
                JourneyPresenter journeyPresenter = this.presenter;
                PostsChangesSubscription.ListenPostsForSubscriptionChanges postChanges = (PostsChangesSubscription.ListenPostsForSubscriptionChanges) event;
                if (postChanges.fragments.postCreatedFragment != null) {
                    PostCreated postCreated = postChanges.fragments.postCreatedFragment;
                    List<BaseEntry> entriesFor = journeyPresenter.itemsByMode.get(journeyPresenter.currentMode);

                    if (entriesFor != null) {
                        // Placeholder LabelEntry rows, such as the empty-journey label appended
                        // when a post is removed, are dropped before the new post is inserted.
                        Iterator<BaseEntry> iterator = entriesFor.iterator();

                        while (iterator.hasNext()) {
                            BaseEntry baseEntry = iterator.next();
                            if (baseEntry instanceof LabelEntry) {
                                iterator.remove();
                            }
                        }

                        BaseEntry entryFor = journeyPresenter.journeyStore.entityTaskEntry(postCreated.post.fragments.postFragment);
                        // The new task goes in at position 2, after the first two entries; the
                        // list must already hold at least two entries, or List.add throws
                        // IndexOutOfBoundsException.
                        int index = 2;
                        entriesFor.add(index, entryFor);
                    }

                    // Called even when no list is cached for the current mode, in which case null
                    // is passed to the view.
                    journeyPresenter.view.showItems(entriesFor, journeyPresenter.currentMode, journeyPresenter.sessionKey);
                }

                PostsChangesSubscription.ListenPostsForSubscriptionChanges.Fragments fragments = postChanges.fragments;
                PostUpdatedFragment postUpdatedFragment = fragments.postUpdatedFragment;

                if (postUpdatedFragment != null) {
                    List<BaseEntry> entriesFor = journeyPresenter.itemsByMode.get(journeyPresenter.currentMode);

                    if (entriesFor != null) {
                        for (int i = 0; i < entriesFor.size(); i++) {
                            BaseEntry item = entriesFor.get(i);
                            if (item instanceof TaskEntry) {
                                TaskEntry task = (TaskEntry) item;
                                // Only the first TaskEntry whose code equals the post id is
                                // updated; the loop breaks after it.
                                if (task.code.equals(postUpdatedFragment.id)) {
                                    String name;
                                    // Text fields are overwritten only by non-empty values, so an
                                    // update that omits them keeps the old text; website is copied
                                    // even when it is null.
                                    if (!TextUtils.isEmpty((name = postUpdatedFragment.answer))) {
                                        task.iconUrl = name;
                                    }

                                    if (!TextUtils.isEmpty((name = postUpdatedFragment.thumbnail))) {
                                        task.subtitle = name;
                                    }

                                    task.website = postUpdatedFragment.contentType;

                                    if (!TextUtils.isEmpty((name = postUpdatedFragment.comment))) {
                                        task.notes = name;
                                    }

                                    // A missing secondsUsed resets startTime to 0: for example,
                                    // null gives 0L and 42 gives 42L.
                                    task.startTime = postUpdatedFragment.secondsUsed != null ? postUpdatedFragment.secondsUsed.longValue() : 0L;
                                    task.dirty = true;
                                    entriesFor.set(i, task);
                                    break;
                                }
                            }
                        }
                    }

                    journeyPresenter.view.showItems(entriesFor, journeyPresenter.currentMode, journeyPresenter.sessionKey);
                }

                // The stored user id decides whether like and unlike events change the current
                // user's own flagged state.
                PreferencesStore preferencesStore = journeyPresenter.progressRepo;
                PostLikeFragment postLikeFragment = fragments.postLikeFragment;
                if (postLikeFragment != null) {
                    String userId = preferencesStore.getUserId();
                    List<BaseEntry> entriesFor = journeyPresenter.itemsByMode.get(journeyPresenter.currentMode);
                    if (entriesFor != null) {
                        int i;

                        for (i = 0; i < entriesFor.size(); ++i) {
                            BaseEntry item;
                            if ((item = entriesFor.get(i)) instanceof TaskEntry) {
                                TaskEntry taskEntry;
                                if ((taskEntry = (TaskEntry) item).code.equals(postLikeFragment.id)) {
                                    taskEntry.level =  postLikeFragment.likesCount;
                                    // flagged only turns on here: it stays set if already set, and
                                    // becomes set when the liker is the current user; likes by
                                    // others only update level to likesCount.
                                    taskEntry.flagged = taskEntry.flagged || postLikeFragment.userIdLiked.equals(userId);
                                    break;
                                }
                            }
                        }

                        journeyPresenter.view.showItems(entriesFor, journeyPresenter.currentMode, journeyPresenter.sessionKey);
                    }
                }

                PostUnlikeFragment unlikeEvent = fragments.postUnlikeFragment;
                if (unlikeEvent != null) {
                    String userId = preferencesStore.getUserId();
                    List<BaseEntry> list = journeyPresenter.itemsByMode.get(journeyPresenter.currentMode);
                    if (list != null) {
                        for (int index = 0; index < list.size(); index++) {
                            BaseEntry baseEntry = list.get(index);
                            if (baseEntry instanceof TaskEntry) {
                                TaskEntry entry = (TaskEntry) baseEntry;
                                if (entry.code.equals(unlikeEvent.id)) {
                                    entry.level = unlikeEvent.likesCount;
                                    // The reverse of the like rule: flagged is cleared only when
                                    // the current user is the one who unliked, so another user's
                                    // unlike leaves flagged true and only changes level.
                                    entry.flagged = entry.flagged && !unlikeEvent.userIdLiked.equals(userId);
                                    list.set(index, entry);
                                    break;
                                }
                            }
                        }
                        journeyPresenter.view.showItems(list, journeyPresenter.currentMode, journeyPresenter.sessionKey);
                    }
                }

                PostCommentedFragment commentedEvent = fragments.postCommentedFragment;
                if (commentedEvent != null) {
                    List<BaseEntry> list = journeyPresenter.itemsByMode.get(journeyPresenter.currentMode);
                    if (list != null) {
                        for (int position = 0; position < list.size(); position++) {
                            BaseEntry entry = list.get(position);
                            if (entry instanceof TaskEntry) {
                                TaskEntry commented = (TaskEntry) entry;
                                if (commented.code.equals(commentedEvent.postId)) {
                                    // priority takes the comment count and createdAt the
                                    // commentedAt value cast to long, which the comments-read
                                    // branch below compares against the clock.
                                    commented.priority = commentedEvent.commentsCount;
                                    commented.createdAt = (long) commentedEvent.commentedAt;
                                    list.set(position, commented);
                                    break;
                                }
                            }
                        }
                        journeyPresenter.view.showItems(list, journeyPresenter.currentMode, journeyPresenter.sessionKey);
                    }
                }

                PostCommentsReadFragment commentsReadEvent = fragments.postCommentsReadFragment;
                if (commentsReadEvent != null) {
                    List<BaseEntry> list = journeyPresenter.itemsByMode.get(journeyPresenter.currentMode);
                    if (list != null) {
                        for (int position = 0; position < list.size(); position++) {
                            BaseEntry entry = list.get(position);
                            if (entry instanceof TaskEntry) {
                                TaskEntry commentsRead = (TaskEntry) entry;
                                if (commentsRead.code.equals(commentsReadEvent.id)) {
                                    // visible becomes true when the stored createdAt is not later
                                    // than System.currentTimeMillis(), read at the moment the
                                    // event arrives.
                                    commentsRead.visible = commentsRead.createdAt <= System.currentTimeMillis();
                                    list.set(position, commentsRead);
                                    break;
                                }
                            }
                        }
                        journeyPresenter.view.showItems(list, journeyPresenter.currentMode, journeyPresenter.sessionKey);
                    }
                }

                PostRemovedFragment removedEvent = fragments.postRemovedFragment;
                if (removedEvent != null) {
                    List<BaseEntry> list = journeyPresenter.itemsByMode.get(journeyPresenter.currentMode);
                    if (list != null) {
                        for (Iterator<BaseEntry> iterator = list.iterator(); iterator.hasNext(); ) {
                            BaseEntry entry = iterator.next();
                            // Removes only the first matching task; labels and other non-task rows
                            // are never removed here.
                            if ((entry instanceof TaskEntry) && ((TaskEntry) entry).code.equals(removedEvent.id)) {
                                iterator.remove();
                                break;
                            }
                        }

                        // Below three entries the empty-journey label is appended: for example, a
                        // list of three entries drops to two after the removal and gets the label,
                        // which a later post creation removes again.
                        if (list.size() < 3) {
                            list.add(new LabelEntry(R.string.team_journey_empty, null));
                        }

                        journeyPresenter.view.showItems(list, journeyPresenter.currentMode, journeyPresenter.sessionKey);
                    }
                }
                break;
            }

            // Case 2: count changes from the counts subscription are forwarded to updateItemStates
            // as the posts and contributors values.
            case 2: {
                JourneyPresenter journeyPresenter = this.presenter;
                PostCountChangesSubscription.ListenPostsCountsForSubscriptionChanges countEvent = (PostCountChangesSubscription.ListenPostsCountsForSubscriptionChanges) event;
                journeyPresenter.updateItemStates(countEvent.posts, countEvent.contributors);
                break;
            }
            // Case 3: the same update, fed from a Pair where first is passed as the posts value
            // and second as the contributors value.
            case 3: {
                JourneyPresenter journeyPresenter = this.presenter;
                Pair<Integer, Integer> counts = (Pair<Integer, Integer>) event;
                journeyPresenter.updateItemStates(counts.first, counts.second);
                break;
            }
            // Case 4: a load error is handled only while a view is attached. It is shown in a
            // regular dialog, refreshing is turned off, and every presenter subscription is
            // disposed.
            case 4: {
                Throwable throwable = (Throwable) event;
                if (this.presenter.view != null) {
                    events2.Logger2.error(String.format("Error happened %s", throwable.getMessage()));
                    this.presenter.view.showException(throwable, ThemedDialog.DialogStyle.REGULAR_DIALOG);
                    this.presenter.view.setRefreshing(false);
                    throwable.printStackTrace();
                    this.presenter.disposeAll();
                }
                break;
            }
            // Case 5: a full page replaces the cached list for the feed's mode. Headers are
            // updated from the new items first, and sessionKey and currentMode are set before
            // showItems so the view receives the new values.
            case 5: {
                JourneyPresenter journeyPresenter = this.presenter;
                FeedItemFactory.FeedState feedState = (FeedItemFactory.FeedState) event;
                events2.Logger2.log(String.format("Loaded items %d in journey presenter in course %s", feedState.items.size(), feedState.title));
                List<BaseEntry> items = feedState.items;
                journeyPresenter.updateHeaders(items);
                journeyPresenter.sessionKey = feedState.subtitle;
                JourneyFilter mode = feedState.journey;
                journeyPresenter.currentMode = mode;
                // An existing list is cleared and refilled rather than replaced, so any holder of
                // that same list object sees the new entries.
                List<BaseEntry> mutableItems = journeyPresenter.itemsByMode.get(mode);

                if (mutableItems == null) {
                    mutableItems = new ArrayList<>();

                }
                mutableItems.clear();
                mutableItems.addAll(items);
                journeyPresenter.itemsByMode.put(mode, mutableItems);
                journeyPresenter.view.showItems(journeyPresenter.itemsByMode.get(mode), mode, journeyPresenter.sessionKey);
                break;
            }
            // Case 6: a further page is appended to the cached list for the feed's mode; unlike
            // case 5, the headers are not updated and the old entries are kept.
            case 6: {
                JourneyPresenter journeyPresenter = this.presenter;
                FeedItemFactory.FeedState feedState = (FeedItemFactory.FeedState) event;
                events2.Logger2.log(String.format("Loaded items %d in journey presenter in course %s", feedState.items.size(), feedState.title));
                journeyPresenter.sessionKey = feedState.subtitle;
                JourneyFilter newFilter = feedState.journey;
                journeyPresenter.currentMode = newFilter;
                List<BaseEntry> mutableItems = journeyPresenter.itemsByMode.get(newFilter);

                if (mutableItems == null) {
                    mutableItems = new ArrayList<>();
                }
                // DividerEntry rows already in the list are removed before appending, so only
                // dividers that arrive with the new page remain.
                for (Iterator<BaseEntry> iterator = mutableItems.iterator(); iterator.hasNext(); ) {
                    BaseEntry baseEntry = iterator.next();

                    if (baseEntry instanceof DividerEntry) {
                        iterator.remove();
                    }
                }

                mutableItems.addAll(feedState.items);
                journeyPresenter.itemsByMode.put(newFilter, mutableItems);
                journeyPresenter.view.showItems(journeyPresenter.itemsByMode.get(newFilter), newFilter, journeyPresenter.sessionKey);
                break;
            }
            // Case 7: on a successful response, the filters are reset with the header's current
            // title and description and a true flag; the response body is not read.
            case 7: {
                ResponseBody responseBody = (ResponseBody) event;
                JourneyPresenter journeyPresenter = this.presenter;
                NoteEntry headerItem = journeyPresenter.headerItem;
                journeyPresenter.resetFilters(headerItem.title, headerItem.description, true);
                break;
            }
            // Case 8: the failure counterpart of case 7. With a view attached, it logs and shows
            // the error, then resets the filters with the same header texts and a false flag.
            case 8: {
                Throwable throwable = (Throwable) event;
                if (this.presenter.view != null) {
                    throwable.printStackTrace();
                    events2.Logger2.error(String.format("Error happened %s", throwable.getMessage()));
                    this.presenter.view.showException(throwable, ThemedDialog.DialogStyle.REGULAR_DIALOG);
                    JourneyPresenter journeyPresenter = this.presenter;
                    NoteEntry headerItem = journeyPresenter.headerItem;
                    journeyPresenter.resetFilters(headerItem.title, headerItem.description, false);
                }
                break;
            }
            // Case 9: a ready list is shown as is, without being stored in itemsByMode.
            case 9: {
                JourneyPresenter journeyPresenter = this.presenter;
                List<BaseEntry> entries = (List<BaseEntry>) event;
                journeyPresenter.view.showItems(entries, journeyPresenter.currentMode, journeyPresenter.sessionKey);
                break;
            }
            // Case 10: applies a newly selected filter. groupFilter is set first, so the check
            // below compares the previous searchQuery with the new code.
            case 10: {
                JourneyPresenter journeyPresenter = this.presenter;
                JourneyPresenter.FilterInfo client = (JourneyPresenter.FilterInfo) event;
                journeyPresenter.groupFilter = client.code;
                boolean differentCode = !ActivityRouter.objectsEqual(journeyPresenter.searchQuery, journeyPresenter.groupFilter);
                boolean enabled = client.enabled;
                // When the code changed, all per-mode lists are dropped, and the mode, session key
                // and filters are reset before anything new loads.
                if (differentCode) {
                    journeyPresenter.view.setRefreshing(true);
                    journeyPresenter.currentMode = JourneyFilter.NONE;
                    journeyPresenter.sessionKey = null;
                    journeyPresenter.resetFilters(null, null, false);
                    journeyPresenter.itemsByMode.clear();

                    if (journeyPresenter.groupFilter != null) {
                        // The busy flag lets only one WallSeenTask be enqueued; it is set here and
                        // never cleared in this class.
                        if (!journeyPresenter.busy) {
                            WallSeenTask seenTask = new WallSeenTask(journeyPresenter.groupFilter);
                            journeyPresenter.journeyRepo.enqueueTask(seenTask);
                            journeyPresenter.busy = true;
                        }
                    }
                    if (!enabled) {
                        // groupFilter equals client.code at this point, so this repeats the outer
                        // test and holds whenever the branch runs; the user repository is then
                        // initialised with the company and course ids parsed from the code.
                        if (!ActivityRouter.objectsEqual(journeyPresenter.searchQuery, client.code)) {
                            String companyId = StringUtils.companyIdOf(client.code);
                            String courseId = StringUtils.courseIdOf(client.code);
                            journeyPresenter.userRepo.initialize(companyId, courseId, null, null);
                        }
                    }
                    // searchQuery is updated last, so a repeated event with the same code skips
                    // the reset and only refreshes the header and flags below.
                    journeyPresenter.searchQuery = client.code;
                }

                // Header texts and the active and enabled flags are applied on every event,
                // whether or not the code changed.
                journeyPresenter.setHeaderTitle(client.title); journeyPresenter.setHeaderSubtitle(client.description);
                journeyPresenter.view.setActive(client.active);
                journeyPresenter.view.setEnabled(enabled);
                break;
            }
            // Case 11: the header's done flag is set when a Disposable arrives; the Disposable
            // itself is not used.
            case 11: {
                JourneyPresenter journeyPresenter = this.presenter;
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) event;
                journeyPresenter.headerItem.done = true;
                break;
            }
            // Case 12: the flag is cleared when a Notification arrives, whatever kind of
            // Notification it is.
            case 12: {
                JourneyPresenter journeyPresenter = this.presenter;
                io.reactivex.Notification subscription = (io.reactivex.Notification) event;
                journeyPresenter.headerItem.done = false;
                break;
            }
            // Case 13: a sync error is logged under the JourneySync tag with its full stack trace,
            // and all presenter subscriptions are disposed.
            case 13: {
                JourneyPresenter journeyPresenter = this.presenter;
                Throwable throwable = (Throwable) event;
                LogUtils.logIfNotEmpty("JourneySync", Log.getStackTraceString(throwable));
                journeyPresenter.disposeAll();
                break;
            }
            // Any other eventType is handled exactly like case 13, so its event must be a
            // Throwable.
            default: {
                JourneyPresenter journeyPresenter = this.presenter;
                Throwable throwable = (Throwable) event;
                LogUtils.logIfNotEmpty("JourneySync", Log.getStackTraceString(throwable));
                journeyPresenter.disposeAll();
                break;
            }
        }
    }
}
