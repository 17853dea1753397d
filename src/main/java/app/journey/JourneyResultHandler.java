/*
 * One callback class serves every stage of the presenter's streams, dispatched on type. As a
 * Function, type 0 copies the subscription data into presenter.subscriptionState and passes the
 * holder on. Any other type replaces it with a fresh fetch of the action's posts, mapped per post,
 * collected into one list and run through two list mappers. As a Consumer, type 0 caches and draws
 * a new post list, 1 shows errors, 2 redraws from the cache, 3 applies a live change to the cached
 * items, and 4 and the rest toggle the loading indicator. Only the error branch checks
 * presenter.view72 for null.
 */
package app.journey;

import android.text.TextUtils;

import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.journey.JourneyFilter;

import app.view.dialog.ThemedDialog;

import app.feed.FeedItemFactory;

import app.fragments.PostCommentedFragment;
import app.fragments.PostCreated;
import app.fragments.PostLikeFragment;
import app.fragments.PostRemovedFragment;
import app.fragments.PostUnlikeFragment;
import app.fragments.PostUpdatedFragment;

import app.items.Item;
import app.items.RecordItem;

import java.util.ArrayList;
import java.util.List;

import events2.Logger2;

import app.reactive.ListMapper;
import app.reactive.ValueHolder;

import app.subscriptions.PostsChangesSubscription;

/**
 * Callback shared by the streams of {@link JourneyPresenter}; {@code type} selects which event
 * it handles.
 */
public final class JourneyResultHandler implements io.reactivex.functions.Consumer, io.reactivex.functions.Function {

  public final JourneyPresenter presenter;
  public final int type;

  public JourneyResultHandler(JourneyPresenter presenter, int accept) {
    this.presenter = presenter;
    type = accept;
  }

  @Override
  public void accept(Object param) throws Exception {
    switch (type) {
      case 0: {
        List<Item> posts = (List<Item>) param;
        // Clearing and refilling keeps the same list object, which the update branch and
        // PostItemBuilder's refresh then work on.
        presenter.items.clear();
        presenter.items.addAll(posts);

        // subscriptionState was filled by apply type 0 earlier in the same chain. Its chapterId
        // holds the formatted expiry date and its isPremium holds the expired flag, matching
        // setShareState's expiration and expired parameters.
        presenter.view72.showCourse(presenter.subscriptionState.companyId,
            presenter.subscriptionState.courseId);
        presenter.view72.setShareState(presenter.subscriptionState.chapterId,
            presenter.subscriptionState.isPremium);

        ArrayList<Item> dataset = presenter.buildItems(posts, presenter.expanded);
        // With no posts, buildItems returns an empty list: the counter position is at least 1
        // while the list has size 0, so no counter is added and the earlier screen stays. Only
        // this initial-load branch also calls notifyDataChanged.
        if (dataset.size() > 0) {
          presenter.view72.showItems(dataset);
          presenter.view72.notifyDataChanged();
        }
        break;
      }
      case 1: {
        Throwable throwable = (Throwable) param;
        if (presenter.view72 != null) {
          Logger2.log(String.format("Error happened %s", throwable.getMessage()));
          presenter.view72.showException(throwable, ThemedDialog.DialogStyle.REGULAR_DIALOG);
        }
        break;
      }
      case 2: {
        // Fires when a post's chat content sync started in PostItemBuilder finishes; the cache may
        // have been changed, so it is rebuilt with the current expanded flag.
        ArrayList<Item> dataset = presenter.buildItems(presenter.items, presenter.expanded);
        if (dataset.size() > 0) {
          presenter.view72.showItems(dataset);
        }
        break;
      }
      case 3: {
        // One payload can carry several fragments. Each non-null one is applied in turn (created,
        // updated, liked, unliked, commented, removed) and each triggers its own redraw.
        PostsChangesSubscription.Data data = (PostsChangesSubscription.Data) param;
        PostCreated postCreated = data.listenPostsForSubscriptionChanges.fragments.postCreatedFragment;
        ArrayList<Item> items = presenter.items;
        if (postCreated != null) {
          // The created post is inserted before the first cached record, then the items are
          // rebuilt.
          int index = 0;
          // The empty loop stops at the first RecordItem. For [AddressItem, CounterItem,
          // RecordItem] the index ends at 2. If there is no record, the index ends at size() and
          // the post is appended.
          for (; index < items.size() && !(items.get(index) instanceof RecordItem);
              index++) {
          }
          // The builder gets a holder with a null chat, so the comment count comes from the post
          // itself and no chat sync is started.
          items.add(index, (Item) new PostItemBuilder(presenter, FeedItemFactory.postOf(postCreated.post.fragments.postFragment)).apply(new ValueHolder(null)));
          presenter.view72.showItems(presenter.buildItems(items, presenter.expanded));
        }
        PostsChangesSubscription.ListenPostsForSubscriptionChanges changes =
            data.listenPostsForSubscriptionChanges;
        PostUpdatedFragment postUpdated = changes.fragments.postUpdatedFragment;
        if (postUpdated != null) {
          // Records are matched by identifier and only the first match is changed. If nothing
          // matches, the list is still redrawn unchanged.
          for (int index = 0; index < items.size(); index++) {
            Item entry = items.get(index);
            if (entry instanceof RecordItem) {
              RecordItem record = (RecordItem) entry;
              if (record.identifier.equals(postUpdated.id)) {
                // Empty or null values leave the existing fields as they are, so a partial update
                // never blanks them.
                String status = postUpdated.answer;
                if (!TextUtils.isEmpty(status)) {
                  record.status = status;
                }
                String subtitle = postUpdated.thumbnail;
                if (!TextUtils.isEmpty(subtitle)) {
                  record.reference = subtitle;
                }
                String extra = postUpdated.comment;
                if (!TextUtils.isEmpty(extra)) {
                  record.extra = extra;
                }
                // secondsUsed is cut to a long, so 12.9 becomes revision 12.
                Double timestamp = postUpdated.secondsUsed;
                if (timestamp != null) {
                  record.revision = timestamp.longValue();
                }
                // Every matched update marks the record as selected; nothing here resets it.
                record.selected = true;
                break;
              }
            }
          }
          presenter.view72.showItems(presenter.buildItems(items, presenter.expanded));
        }
        PreferencesStore session = presenter.sessionRepo;
        PostLikeFragment postLike = changes.fragments.postLikeFragment;
        if (postLike != null) {
          String userId = session.getUserId();
          for (int index = 0; index < items.size(); index++) {
            Item entry = items.get(index);
            if (entry instanceof RecordItem) {
              RecordItem record = (RecordItem) entry;
              if (record.identifier.equals(postLike.id)) {
                // The flag only turns on, and only when the liker is the current user. The count
                // is always taken from the event, e.g. likesCount 5 gives level 5.
                record.flagged = record.flagged || postLike.userIdLiked.equals(userId);
                record.level = postLike.likesCount;
                break;
              }
            }
          }
          presenter.view72.showItems(presenter.buildItems(items, presenter.expanded));
        }
        PostUnlikeFragment postUnlike = changes.fragments.postUnlikeFragment;
        if (postUnlike != null) {
          String userId = session.getUserId();
          for (int index = 0; index < items.size(); index++) {
            Item entry = items.get(index);
            if (entry instanceof RecordItem) {
              RecordItem record = (RecordItem) entry;
              if (record.identifier.equals(postUnlike.id)) {
                // The flag turns off only when the current user is the one who unliked; another
                // user's unlike leaves it as it was.
                record.flagged = record.flagged && !postUnlike.userIdLiked.equals(userId);
                record.level = postUnlike.likesCount;
                break;
              }
            }
          }
          presenter.view72.showItems(presenter.buildItems(items, presenter.expanded));
        }
        PostCommentedFragment postCommented = changes.fragments.postCommentedFragment;
        if (postCommented != null) {
          for (int index = 0; index < items.size(); index++) {
            Item entry = items.get(index);
            if (entry instanceof RecordItem) {
              RecordItem record = (RecordItem) entry;
              if (record.identifier.equals(postCommented.postId)) {
                record.priority = postCommented.commentsCount;
                items.set(index, record);
                break;
              }
            }
          }
          presenter.view72.showItems(presenter.buildItems(items, presenter.expanded));
        }
        PostRemovedFragment postRemoved = changes.fragments.postRemovedFragment;
        if (postRemoved != null) {
          for (int index = 0; index < items.size(); index++) {
            Item entry = items.get(index);
            if (entry instanceof RecordItem
                && ((RecordItem) entry).identifier.equals(postRemoved.id)) {
              // The loop breaks right after the removal, so the shifted indices are never read.
              items.remove(index);
              break;
            }
          }
          presenter.view72.showItems(presenter.buildItems(items, presenter.expanded));
        }
        break;
      }
      case 4: {
        // Shows the loading state when the stream is subscribed; the subscriber itself is not
        // used.
        org.reactivestreams.Subscriber subscription = (org.reactivestreams.Subscriber) param;
        presenter.view72.showLoading(true);
        break;
      }
      default: {
        // Reached by setup's type 5 handler through doOnEach, so any notification (item, error or
        // completion) hides the loading state.
        io.reactivex.Notification result = (io.reactivex.Notification) param;
        presenter.view72.showLoading(false);
        break;
      }
    }
  }


  @Override
  public Object apply(Object param) {
    switch (type) {
      case 0: {
        // setup maps each stats value through this branch; holder.value must be a
        // UserSubscriptionData or the cast fails.
        ValueHolder holder = (ValueHolder) param;
        UserSubscriptionData subscription = (UserSubscriptionData) holder.value;
        presenter.subscriptionState.companyId = subscription.getName();
        presenter.subscriptionState.courseId = subscription.getTitle();
        presenter.subscriptionState.isPremium = subscription.isExpired();
        presenter.subscriptionState.chapterId = subscription.getFormattedExpiryDate();
        return holder;
      }
      default: {
        // Used by setup's switchMap, so each new stats value cancels the post fetch still running
        // for the previous one. The incoming holder is ignored.
        ValueHolder holder = (ValueHolder) param;
        io.reactivex.Flowable posts = presenter.changesRepo.fetchJourneyPosts(
            presenter.action.getCompanyId(),
            presenter.action.getCourseId(),
            presenter.action.getChapterId(),
            presenter.action.getActionId(),
            null,
            JourneyFilter.NONE,
            null, null
        ).flatMapIterable(new ListCaster())
            .flatMap(new PostChangeMapper(presenter));
        // toList emits only after every per-post stream completes, so one post stream that never
        // completes holds back the whole list. The list then goes through SwitchingCallbackAdapter
        // type 18 and, after it, the translation mapper.
        return (posts).toList()
            .toFlowable()
            .compose(new ListMapper<>(new SwitchingCallbackAdapter(18, presenter)))
            .compose(new ListMapper<>(new PostTranslationMapper(presenter)));
      }
    }
  }
}
