package app.journey;

import app.adapters.CourseRepository;

import android.text.TextUtils;

import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;

import app.config.RealmRepository;

import app.download.DeviceInfoProvider;

import app.forms.LocalStore;

import app.items.AddressItem;
import app.items.CounterItem;
import app.items.Item;
import app.items.RecordItem;
import app.items.ToggleItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import app.apollo.retry.SyncUseCase;

import util.StringUtils;

/**
 * JourneyPresenter is the {@link BasePresenter} that builds and updates the list of shared posts
 * shown by a {@link JourneyView}.
 */
public final class JourneyPresenter extends BasePresenter<JourneyPresenter.JourneyView> {

  public final DeviceInfoProvider postRepo;
  public final CourseRepository changesRepo;
  public final SyncUseCase postDataSource;
  public final AnalyticsTracker userRepo;
  public final ArrayList<Item> items;
  public final JourneyResultHandler initHandler;
  public final JourneyResultHandler errorHandler;
  public final JourneyResultHandler refreshHandler;
  public final JourneyResultHandler updateHandler;
  public final LocalStore mediaLoader;
  public final RealmRepository chatLoader;
  public final PreferencesStore sessionRepo;
  public JourneyView view72;
  public ActionModel action;
  public final HashMap<String, List<AddressItem>> sharesByPost = new HashMap<>();
  public boolean expanded = false;
  public final SubscriptionState subscriptionState = new SubscriptionState();

  @Inject
  public JourneyPresenter(DeviceInfoProvider postRepo, LocalStore mediaLoader,
      RealmRepository chatLoader, CourseRepository changesRepo, PreferencesStore sessionRepo,
      AnalyticsTracker userRepo, SyncUseCase postDataSource, io.reactivex.disposables.CompositeDisposable disposables,
      io.reactivex.Scheduler scheduler) {
    this.items = new ArrayList<Item>();
    this.postRepo = postRepo;
    this.mediaLoader = mediaLoader;
    this.chatLoader = chatLoader;
    this.changesRepo = changesRepo;
    this.userRepo = userRepo;
    this.sessionRepo = sessionRepo;
    this.postDataSource = postDataSource;
    this.disposables = disposables;
    this.scheduler = scheduler;
    this.initHandler = new JourneyResultHandler(this, 0);
    this.errorHandler = new JourneyResultHandler(this, 1);
    this.refreshHandler = new JourneyResultHandler(this, 2);
    this.updateHandler = new JourneyResultHandler(this, 3);
  }

  /**
   * Builds the tag used for the group share.
   *
   * @param item - item for which we build the post tag
   * @return "{{post:key:detail:description:status}}"
   */
  public static String buildPostTag(RecordItem item) {
    // Items whose icon starts with "POST" get an empty detail segment in the tag.
    String detail = item.icon.startsWith("POST") ? "" : item.summary;
    String summary = !TextUtils.isEmpty(item.extra) ? item.extra
        : !TextUtils.isEmpty(item.color) ? item.color : "";
    String description = StringUtils.escape(
        summary.length() > 153 ? String.format("%s%s", summary.substring(0, 150), "..." )
            : summary);
    String status =
        StringUtils.escape(!TextUtils.isEmpty(item.status) ? item.status : "");
    // Colons separate the tag's segments, so every free-text segment is escaped before it is
    // joined.
    return "{{post:" + StringUtils.join(item.notes, item.description, item.thumbnail, item.icon,
        item.image) + ":"
        + StringUtils.escape(detail) + ":" + description + ":" + status + "}}";
  }

  public final ArrayList<Item> buildItems(List<Item> posts, boolean expanded) {
    ArrayList<Item> refined = new ArrayList<Item>();
    boolean hasAuthoredActions = this.action.getActionId().startsWith("POST");
    int handledPosts = 0;
    for (Item item : posts) {
      // Active records are moved to the front, followed by their shares. Inactive records are
      // added at the end in their original order.
      if (item instanceof RecordItem && ((RecordItem) item).active) {
        if (!expanded) {
          refined.add(0, item);
          if (sharesByPost.containsKey(((RecordItem) item).identifier)) {
            refined.addAll(1, sharesByPost.get(((RecordItem) item).identifier));
            // With cached shares, handledPosts is set to that list's size, not added to it. This
            // value decides where the toggle and the counter are placed.
            handledPosts = sharesByPost.get(((RecordItem) item).identifier).size();
          } else {
            handledPosts++;
            refined.add(1, new AddressItem(((RecordItem) item).notes,
                ((RecordItem) item).description,
                ((RecordItem) item).thumbnail, ((RecordItem) item).icon,
                ((RecordItem) item).image,
                sessionRepo.getUserId(), buildPostTag((RecordItem) item)));
          }
        } else {
          refined.add(item);
        }
        if (!hasAuthoredActions) {
          if (!expanded) {
            // When collapsed, the toggle goes right after the active post and its shares, at index
            // handledPosts + 1.
            refined.add(handledPosts + 1, new ToggleItem(false));
          } else {
            refined.add(0, new ToggleItem(true));
          }
        }
      } else if (item instanceof RecordItem) {
        refined.add(item);
      }
    }
    // The counter position depends on the mode: when expanded it is always 1. When collapsed it
    // sits after the post, its shares and the toggle, which is 2 + handledPosts, or 1 +
    // handledPosts if the action id starts with "POST" because then no toggle was added. For
    // example, with one share the toggle is at index 2 and the counter at index 3.
    int position = expanded ? 1 : (hasAuthoredActions ? 1 : 2) + handledPosts;
    // If the list is shorter than the position, no counter is added, which keeps add() from
    // throwing.
    if (position <= refined.size()) {
      refined.add(position,
          new CounterItem(posts.size() > 1
              ? R.string.journey_other_shares : R.string.journey_no_other_shares));
    }
    return refined;
  }

  /** The share list opens: every post and share is listed (the same redraw as refreshHandler). */
  public final void expand() {
    expanded = true;
    view72.showItems(buildItems(items, true));
  }

  /** The share list closes back to the active post, its shares, the toggle and the counter. */
  public final void gather() {
    expanded = false;
    view72.showItems(buildItems(items, false));
  }

  /**
   * Starts the share screen of one action: the program's subscription state and then the action's
   * posts are loaded (initHandler shows them), and the live post changes are applied as they come
   * (updateHandler). The loading state is shown until the first load ends.
   */
  public final void setup(JourneyView journeyView, ActionModel actionModel) {
    attachView(journeyView);
    this.view72 = journeyView;
    this.action = actionModel;
    journeyView.showLoading(true);
    io.reactivex.Flowable posts = io.reactivex.Flowable.defer(new JourneyLoader(this, 1))
        .map(new JourneyResultHandler(this, 0))
        .switchMap(new JourneyResultHandler(this, 1));
    disposables.add(app.scheduling.ScheduleHelper.applyScheduler(posts, 7, scheduler)
        .doOnEach(new JourneyResultHandler(this, 5))
        .subscribe(initHandler, errorHandler));
    disposables.add(app.scheduling.ScheduleHelper.applyScheduler(io.reactivex.Flowable.defer(new JourneyLoader(this, 0)), 7, scheduler)
        .subscribe(updateHandler, errorHandler));
  }

  /** A post was picked: it becomes the active one and the list closes around it. */
  public final void contract(RecordItem item) {
    for (Item entry : items) {
      if (entry instanceof RecordItem) {
        ((RecordItem) entry).active = entry == item;
      }
    }
    gather();
  }

  /** Likes are queued as tasks (as the journey wall does); the live changes bring the new count. */
  public final void like(String companyId, String courseId, String chapterId, String actionId, String userId) {
    postRepo.enqueueTask(new com.mivetor.app.models.queue.LikeTask(System.currentTimeMillis(), companyId, courseId, chapterId, actionId, userId));
  }

  public final void unlike(String companyId, String courseId, String chapterId, String actionId, String userId) {
    postRepo.enqueueTask(new com.mivetor.app.models.queue.UnlikeTask(System.currentTimeMillis(), companyId, courseId, chapterId, actionId, userId));
  }

  /**
   * Queues the removal of the user's own post; the record holds the post's ids in the order
   * buildPostTag joins them (company, course, chapter, action, user).
   */
  public final void removeShare(RecordItem item) {
    postRepo.enqueueTask(new com.mivetor.app.models.queue.DeleteTask(System.currentTimeMillis(), item.notes, item.description, item.thumbnail, item.icon, item.image));
  }

  public interface JourneyView extends BaseView {

    void showItems(List<Item> items);

    void notifyDataChanged();

    void setShareState(String expiration, boolean expired);

    void showCourse(String companyId, String courseId);

    void showLoading(boolean loading);
  }

  public static final class SubscriptionState {

    public String companyId;
    public String courseId;
    public String chapterId;
    public boolean isPremium;

    private SubscriptionState() {
    }
  }
}
