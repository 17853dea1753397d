/*
 * Turns one Post, plus an optional Chat carried in a ValueHolder, into a RecordItem for the
 * journey list. Ownership comes from the post id and the comment count from the chat when one is
 * given. One of two argument layouts is chosen by whether the content type is in
 * ActionErrorCode.POST_TYPES. When the chat has messages, a ContentSyncTask stream is started and
 * kept in presenter.disposables; its result redraws through refreshHandler and its errors go to
 * errorHandler.
 */
package app.journey;

import android.text.TextUtils;

import com.mivetor.app.models.realm.Chat;
import com.mivetor.app.models.realm.Post;

import app.items.RecordItem;

import app.reactive.ListMapper;
import app.reactive.ValueHolder;

import bridge.RxCalls;

import app.dispatch.ContentSyncTask;

import app.util.ActionErrorCode;
import util.StringUtils;

/**
 * {@link PostItemBuilder} represents the mapper used to transform a {@link Post} and its chat
 * into a {@link RecordItem}.
 */
public final class PostItemBuilder implements io.reactivex.functions.Function {

  public final JourneyPresenter presenter;
  public final Post post;

  public PostItemBuilder(JourneyPresenter presenter, Post post) {
    this.presenter = presenter;
    this.post = post;
  }


  @Override
  public final Object apply(Object param) throws Exception {
    ValueHolder holder = (ValueHolder) param;
    Chat chat = (Chat) holder.value;
    // The post counts as the viewer's own when its id equals the joined user, company, course,
    // chapter and action ids of the presenter's current action.
    boolean mine = post.getPostId().equals(StringUtils.join(presenter.action.getUserId(),
        presenter.action.getCompanyId(),
        presenter.action.getCourseId(),
        presenter.action.getChapterId(),
        presenter.action.getActionId()));
    // A null or empty full name falls back to "User"; author is the sanitized form of that name.
    String userName =
        !TextUtils.isEmpty(post.realmGet$userFullName()) ? post.realmGet$userFullName() : "User";
    String author = StringUtils.sanitize(userName);

    // Any chat, even an empty one, wins over the stored count. A chat with 0 messages gives 0 even
    // if the post reports 4 comments.
    int chats = chat != null ? chat.getMessageList().size() : post.getCommentsCount();

    RecordItem item = null;
    // For these types, only "post_text" puts the answer in detail and every other type puts it in
    // image. The item carries user action, action title and answer, and the flag after !mine is
    // false.
    if (ActionErrorCode.POST_TYPES.contains(post.getContentType())) {
      String detail = null;
      String image = null;
      if ("post_text".equals(post.getContentType())) {
        detail = post.getAnswer();
      } else {
        image = post.getAnswer();
      }

      // Two later arguments differ from mine: the first compares the session user with the post's
      // user. The second is true when the last comment is not newer than the last seen time, e.g.
      // 100 <= 120.
      item = new RecordItem(post.getPostId(),
              post.getChapterOrder(),
              post.getContentType(),
              post.getUserAction(),
              post.getActionTitle(),
              post.getAnswer(),
              chats > 0,
              chats,
              post.isLikedByMe(),
              post.getLikeCount(),
              post.getUserImageUrl(),
              userName,
              author,
              post.getTime(),
              mine,
              detail, post.getComment(),
              post.realmGet$actionId(),
              post.realmGet$userId(),
              post.realmGet$chapterId(),
              StringUtils.courseIdOf(post.getSubscriptionId()),
              StringUtils.companyIdOf(post.getSubscriptionId()),
              !mine, false,
              image, post.getThumbnail(),
              presenter.sessionRepo.getUserId().equals(post.realmGet$userId()),
              post.getLastCommentAt() <= post.getCommentsLastSeenAt(),
              post.getSecondsUsed()
      );
    } else {
      String detail = null;
      String image = null;
      // Outside POST_TYPES the split flips: only "photo" goes to image. The item carries action
      // title, description and chapter title, and the flag after !mine is true.
      if (!"photo".equals(post.getContentType())) {
        detail = post.getAnswer();
      } else {
        image = post.getAnswer();
      }

      item = new RecordItem(post.getPostId(),
              post.getChapterOrder(),
              post.getContentType(),
              post.getActionTitle(),
              post.getActionDescription(),
              post.getChapterTitle(),
              chats > 0,
              chats,
              post.isLikedByMe(),
              post.getLikeCount(),
              post.getUserImageUrl(),
              userName,
              author,
              post.getTime(),
              mine,
              detail, post.getComment(),
              post.realmGet$actionId(),
              post.realmGet$userId(),
              post.realmGet$chapterId(),
              StringUtils.courseIdOf(post.getSubscriptionId()),
              StringUtils.companyIdOf(post.getSubscriptionId()),
              !mine,
              true,
              image, post.getThumbnail(),
              presenter.sessionRepo.getUserId().equals(post.realmGet$userId()),
              post.getLastCommentAt() <= post.getCommentsLastSeenAt(),
              post.getSecondsUsed());
    }

    String postId = post.getPostId();
    // The sync runs asynchronously and the item is returned first; the task receives the item, and
    // the refresh afterwards redraws the list from the presenter's cache.
    if (chat != null && chat.getMessageList().size() > 0) {
      presenter.disposables.add(
          RxCalls.schedule(
              io.reactivex.Flowable.just(chat.getMessageList())
                  .compose(new ListMapper<>(
                      new ContentSyncTask(presenter, postId, chat, item, 5))),
              7, presenter.scheduler)
              .subscribe(presenter.refreshHandler, presenter.errorHandler)
      );
    }

    return item;
  }
}
