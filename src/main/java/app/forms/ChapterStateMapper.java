/*
 * Packs six RxJava mapping steps into one Function class. The int kind, set by the constructor,
 * decides how the six Object fields are read back and which branch of apply runs. Kinds 0, 1, 2, 3
 * and 5 turn their input into a further stream: reward text rendering, unread-driven session
 * mapping, post loading and translation, or journey steps. Kind 4 turns an Action into a content
 * block carrying answer, badge and certificate state. Every other kind turns a GraphQL posts
 * response into a Realm write. The fields are set once in a constructor and only read afterwards.
 */
package app.forms;

import android.text.TextUtils;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.CourseReward;
import com.mivetor.app.models.realm.Task;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.presentation.main.CourseTag;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.journey.JourneyFilter;

import app.adapters.CourseRepository;
import app.chapter.ChapterMappers;
import app.config.ContentRepository;
import app.config.LoadRealmCallable;
import app.config.PostSyncTransaction;
import app.config.RealmModelMapper;
import app.config.RealmQueryHelper;
import app.dispatch.ContentSyncTask;
import app.dispatch.DispatchingMapper;
import app.feed.ExploreUseCases;
import app.feed.FeedItemFactory;
import app.feed.JourneyListMapper;
import app.feed.PostFilterFunction;
import app.feed.PostMapper;
import app.feed.UserDisplayNameMapper;
import app.feed.JourneyStepMapper2;
import app.feed.SessionMapper2;
import app.feed.PostMapper2;
import app.feed.TaskActionFilter;
import app.feed.TextContentTranslator;
import app.graphql2.PostsQuery;
import app.reactive.ListMapper;
import app.reactive.ValueHolder;
import app.util.ActionValidator;
import app.util.StringUtils;

import content.CertificateBlock;
import content.MultiBlock;

import java.util.Iterator;
import io.realm.RealmResults;


import java.util.Map;

/**
 * Shared mapping function; {@link #kind} selects which of the captured values are used.
 */
public final class ChapterStateMapper implements io.reactivex.functions.Function {
    /**
     * Branch selector for apply. The typed constructors fix it at 0, 1, 2, 4 or 5, and only the
     * general constructor takes it as an argument, so kind 3 and the default branch are reached
     * only through that one.
     */
    public final int kind;
    /**
     * The six Object slots hold different things per kind; for kind 4, label holds the task
     * results and context holds the Chapter. Read a slot only through the casts in the matching
     * branch of apply.
     */
    public final Object source;
    public final Object label;
    public final Object item;
    public final Object values;
    public final Object context;
    public final Object extra;

    /**
     * General constructor. Unlike the typed ones, it stores each argument in the slot of the same
     * name, so the caller must already pass values in the layout the chosen branch of apply casts
     * them to.
     */
    public ChapterStateMapper(Object source, String label, String item, Map values, io.reactivex.Scheduler context, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.label = label;
        this.item = item;
        this.values = values;
        this.context = context;
        this.extra = extra;
    }

    @Override
    public final Object apply(Object input) {
        // Each non-Flowable source turned into a Flowable below uses LATEST, so a slow consumer
        // sees only the newest pending value instead of a buffer.
        io.reactivex.BackpressureStrategy strategy = io.reactivex.BackpressureStrategy.LATEST;
        switch (this.kind) {
            // Renders the reward's title and its text separately, each against the current user id
            // and the captured map on the captured scheduler. combineLatest emits nothing until
            // both renders have produced a value, then passes the latest pair to ContentSyncTask
            // (kind 3) with the reward, both holders and the label.
            case 0: {
                RewardRepository repository = (RewardRepository) this.source;
                CourseReward reward = (CourseReward) this.item;
                Map map = (Map) this.values;
                io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) this.context;
                ValueHolder holder = (ValueHolder) this.extra;
                String text = (String) this.label;
                ValueHolder result = (ValueHolder) input;
                LocalStore localStore = repository.helper;
                String title = reward.getTitle();
                PreferencesStore preferences = repository.preferencesStore;
                return io.reactivex.Flowable.combineLatest(localStore.render(title, preferences.getUserId(), null, map, scheduler),
                        repository.helper.render(reward.realmGet$text(), preferences.getUserId(), null, map, scheduler),
                        new ContentSyncTask(reward, holder, result, text, 3));
            }
            // The input holder's value is a key string from which both the company id and the
            // course id are split. hasUnread(key) drives the stream, and SessionMapper2 expands
            // each emission using the captured label, item text, progress, map and scheduler.
            case 1: {
                FeedItemFactory repository = (FeedItemFactory) this.source;
                String text = (String) this.label;
                String itemText = (String) this.item;
                Double progress = (Double) this.extra;
                Map map = (Map) this.values;
                io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) this.context;
                ValueHolder result = (ValueHolder) input;
                // getClass() only forces a NullPointerException here when repository is null; its
                // result is unused.
                repository.getClass();
                String companyId = StringUtils.companyIdFromKey((String) result.value);
                String key = (String) result.value;
                String courseId = StringUtils.courseIdFromKey(key);
                return repository.hasUnread(key).toFlowable(strategy)
                        .flatMap(new SessionMapper2(repository, companyId, courseId, text, itemText, progress, map, scheduler, result));
            }
            // Same pipeline as kind 1, except that SessionMapper2 receives the JourneyFilter in
            // place of the item text, and each result then goes through JourneyListMapper with the
            // same holder and filter.
            case 2: {
                FeedItemFactory repository = (FeedItemFactory) this.source;
                JourneyFilter filter = (JourneyFilter) this.item;
                String text = (String) this.label;
                Double progress = (Double) this.extra;
                Map map = (Map) this.values;
                io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) this.context;
                ValueHolder result = (ValueHolder) input;
                repository.getClass();
                String companyId = StringUtils.companyIdFromKey((String) result.value);
                String key = (String) result.value;
                String courseId = StringUtils.courseIdFromKey(key);
                return repository.hasUnread(key).toFlowable(strategy)
                        .flatMap(new SessionMapper2(repository, companyId, courseId, filter, text, progress, map, scheduler, result))
                        .map(new JourneyListMapper(result, filter, 0));
            }
            // Here the input is a Boolean flag rather than a holder, and it is handed to
            // PostMapper.
            case 3: {
                FeedItemFactory repository = (FeedItemFactory) this.source;
                String text = (String) this.label;
                String itemText = (String) this.item;
                Map map = (Map) this.values;
                io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) this.context;
                ValueHolder holder = (ValueHolder) this.extra;
                Boolean flag = (Boolean) input;
                ContentRepository contentRepository = repository.feedRepository;
                contentRepository.getClass();
                // The Realm load is subscribed on the IO scheduler, and switchMap follows the
                // inner stream for the latest loaded value. The list then goes through PostMapper
                // and TextContentTranslator, each wrapped in ListMapper. DispatchingMapper (kind
                // 12) expands it with the captured holder, and ChapterMappers (kind 6) shapes the
                // final value.
                return io.reactivex.Observable.fromCallable(new LoadRealmCallable(contentRepository, text, itemText, 2)).toFlowable(strategy)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).switchMap(new PostFilterFunction())
                        .compose(new ListMapper<>(new PostMapper(repository, flag, 1)))
                        .compose(new ListMapper<>(new TextContentTranslator(repository, scheduler, map)))
                        .flatMap(new DispatchingMapper(repository, 12, holder)).map(new ChapterMappers(holder, 6));
            }
            // Input is a single Action. The captured studies and tasks are matched by that
            // action's id, and the holder's key supplies the company id, plus the course id for
            // ordinary blocks.
            case 4: {
                ExploreUseCases repository = (ExploreUseCases) this.source;
                ValueHolder holder = (ValueHolder) this.extra;
                RealmResults studies = (RealmResults) this.item;
                UserSubscriptionData data = (UserSubscriptionData) this.values;
                Chapter chapter = (Chapter) this.context;
                RealmResults tasks = (RealmResults) this.label;
                Action action = (Action) input;
                repository.getClass();
                String key = (String) holder.value;
                MultiBlock block;
                // Certificate actions get a CertificateBlock built mostly from subscription data
                // and return early, so none of the task, cooldown or badge logic below applies to
                // them. Their course id comes from the action, not from the key.
                if ("certificate".equals(action.getType())) {
                    CertificateBlock certificateBlock = new CertificateBlock();
                    block = certificateBlock;
                    int totalCount = data.getTotalActionCount();
                    int completedCount = data.getCompletedActionCount();
                    boolean graded = data.isGraded();
                    Iterator iterator = studies.iterator();
                    // The first study with the same action id wins; when none matches, answer is
                    // left untouched.
                    while (iterator.hasNext()) {
                        UserStudy study = (UserStudy) iterator.next();
                        if (study.realmGet$actionId().equals(action.realmGet$actionId())) {
                            block.answer = study.getAnswer();
                            break;
                        }
                    }
                    // For example, 10 total and 7 completed actions leave 3 remaining.
                    certificateBlock.remainingActions = totalCount - completedCount;
                    certificateBlock.certificateUrl = data.getCertificateUrl();
                    certificateBlock.completedAt = data.getCompletedAt();
                    block.actionId = action.realmGet$actionId();
                    block.courseId = action.realmGet$courseId();
                    block.title = action.getTitle();
                    block.companyId = StringUtils.companyIdFromKey(key);
                    block.chapterId = action.realmGet$chapterId();
                    // Owners and editors both count as managers.
                    certificateBlock.manager = data.isOwner() || data.isEditor();
                    certificateBlock.certificateEnabled = data.isCertificateEnabled();
                    certificateBlock.courseCompleted = data.isCompleted();
                    // This applies only when a score is required. With a required score, score 60
                    // and minimum 70 this is true; with no required score it is false whatever the
                    // score.
                    certificateBlock.scoreTooLow = data.getRequiresScore().booleanValue()
                            && data.getScore().intValue() < data.getMinScore().intValue();
                    certificateBlock.graded = graded;
                    return block;
                }
                // Every other action type becomes a plain MultiBlock. It copies the action's
                // display fields and then layers on the user's study, task answer, cooldown,
                // retake and badge state.
                block = new MultiBlock();
                block.companyId = StringUtils.companyIdFromKey(key);
                block.courseId = StringUtils.courseIdFromKey(key);
                block.chapterId = action.realmGet$chapterId();
                block.actionId = action.realmGet$actionId();
                block.userId = repository.appRepository.getUserId();
                block.type = action.getType();
                block.title = action.getTitle();
                block.description = action.getDescription();
                block.content = action.getContent();
                block.mediaUrl = action.getMediaUrl();
                block.mediaType = action.getMediaType();
                block.thumbnailUrl = action.getThumbnailUrl();
                block.fileName = action.getFileName();
                block.placeholder = action.getPlaceholder();
                block.minLength = action.getMinLength();
                block.maxLength = action.getMaxLength();
                block.options = action.getOptions();
                block.correctAnswer = action.getCorrectAnswer();
                block.hint = action.getHint();
                block.settings = action.getSettings();
                block.subscriptionSettings = data.getSettings();
                // Viewing assessments needs all three: an owner or editor role, assessments on the
                // subscription, and an action of type assessment.
                block.canViewAssessment = (data.isOwner() || data.isEditor()) && data.hasAssessments()
                        && "assessment".equals(action.getType());
                block.readOnly = data.isReadOnly();
                Iterator iterator = studies.iterator();
                UserStudy study = null;
                // Same linear scan as the certificate branch. study stays null when the user has
                // no stored study for this action, and each study-derived flag or count below then
                // falls back to false or 0.
                while (iterator.hasNext()) {
                    UserStudy candidate = (UserStudy) iterator.next();
                    if (candidate.realmGet$actionId().equals(action.realmGet$actionId())) {
                        study = candidate;
                        break;
                    }
                }
                // Picks the first task accepted by TaskActionFilter for this action and key, or
                // null when none is.
                Task task = (Task) tasks.stream().filter(new TaskActionFilter(action, key, 0)).findFirst()
                        .orElse(null);
                String answer;
                // The task answer is taken from text first, then media url, then value. A non-null
                // but empty text still wins here, so "" is only replaced by the study fallback
                // below when a study exists.
                if (task != null) {
                    if (task.getText() != null) {
                        answer = task.getText();
                    } else if (task.getMediaUrl() != null) {
                        answer = task.getMediaUrl();
                    } else {
                        answer = task.getValue();
                    }
                } else {
                    answer = null;
                }
                String taskMediaUrl = null;
                if (task != null) {
                    taskMediaUrl = task.getMediaUrl();
                }
                // Fall back to the stored study when the task has no answer
                if (TextUtils.isEmpty(answer) && study != null) {
                    answer = study.getAnswer().trim();
                }
                // The task media url is kept unless it is null or empty. In that case the study's
                // media url is used when a study exists; otherwise the task's null or empty value
                // passes through.
                String answerMediaUrl = TextUtils.isEmpty(taskMediaUrl) && study != null ? study.getMediaUrl() : taskMediaUrl;
                block.shared = study != null && study.isShared();
                block.pinned = study != null && study.isPinned();
                block.answer = answer;
                // Download keys are built from a fixed prefix, the holder key and the action id.
                block.answerDownloadKey = StringUtils.buildKey("download-study-answer", key, action.realmGet$actionId());
                block.answerMediaUrl = answerMediaUrl;
                // The cooldown is a millisecond deadline compared with the device clock. A
                // cooldown of 5000 with the clock at 4000 gives coolingDown true and
                // cooldownEndsAt 5000. With no study or no cooldown, the results are false and 0.
                block.coolingDown = study != null && study.getCooldown() != null
                        && System.currentTimeMillis() < study.getCooldown();
                block.cooldownEndsAt = study != null && study.getCooldown() != null ? study.getCooldown() : 0L;
                block.thumbnailDownloadKey = StringUtils.buildKey("download-study-thumbnail", key, action.realmGet$actionId());
                // ActionValidator decides completion from the action, the possibly null study and
                // the resolved answer, so this must run after the answer fallback above.
                block.completed = ActionValidator.isActionSatisfied(action, study, answer);
                block.viewCount = study != null ? study.getViewCount() : 0;
                block.privateAnswer = study != null && study.isPrivate();
                block.score = study != null ? study.getScore() : 0;
                // Attempts are within the limit up to and including the maximum: 3 of 3 passes, 4
                // of 3 fails, and no study fails.
                block.withinAttemptLimit = study != null && study.getAttemptCount() <= study.getMaxAttempts();
                block.likeCount = study != null ? study.getLikeCount() : 0;
                block.liked = study != null && study.isLiked();
                // canRetake is assigned only when a chapter was captured, and then needs the
                // action not completed, no active cooldown, and retakes allowed on the chapter.
                // With a null chapter, the block keeps the value MultiBlock starts with.
                if (chapter != null) {
                    block.canRetake = !block.completed && !block.coolingDown && chapter.isRetakeAllowed();
                }
                // Each change time must be newer than both the subscription's last view and the
                // relevant study time. With subscription 1000 and study lastViewedAt 1500,
                // createdAt 1200 is not NEW, but updatedAt 1600 makes it UPDATED.
                long lastViewedAt;
                if (data.getLastViewedAt() != null) {
                    lastViewedAt = data.getLastViewedAt();
                } else {
                    // A subscription never viewed uses Long.MAX_VALUE, so every Math.max below
                    // becomes MAX_VALUE and no timestamp can exceed it; such actions can only be
                    // tagged FEEDBACK, EXPIRED or NONE.
                    lastViewedAt = Long.MAX_VALUE;
                }
                // Badge priority: unseen feedback, then new, then updated, then expired
                if (study != null && (study.getCommentCount() > study.getSeenCommentCount()
                        || study.getReactionCount() > study.getSeenReactionCount())) {
                    // Reached before any timestamp check whenever comments or reactions are
                    // unseen, for example 5 comments with 4 seen.
                    block.tag = CourseTag.FEEDBACK;
                } else if (action.getCreatedAt() > Math.max(study != null ? study.getLastViewedAt() : 0L, lastViewedAt)) {
                    block.tag = CourseTag.NEW;
                } else if (action.getUpdatedAt() > Math.max(study != null ? study.getLastViewedAt() : 0L, lastViewedAt)
                        || action.getContentUpdatedAt() > Math.max(study != null ? study.getLastCheckedAt() : 0L, lastViewedAt)
                        || action.getMediaUpdatedAt() > Math.max(study != null ? study.getLastCheckedAt() : 0L, lastViewedAt)) {
                    // Content and media times are compared with the study's lastCheckedAt, while
                    // creation and update times use its lastViewedAt.
                    block.tag = CourseTag.UPDATED;
                } else {
                    // Expiry decides between EXPIRED and NONE only when nothing is awaiting
                    // feedback, new or updated.
                    block.tag = data.isExpired() ? CourseTag.EXPIRED : CourseTag.NONE;
                }
                return block;
            }
            // Observes the data source for the label on the captured scheduler and maps each
            // emission through UserDisplayNameMapper. JourneyStepMapper2 then expands it using the
            // ids split from the input holder's key plus the captured item text, progress and map.
            case 5: {
                PostMapper2 repository = (PostMapper2) this.source;
                String text = (String) this.label;
                io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) this.context;
                String itemText = (String) this.item;
                Double progress = (Double) this.extra;
                Map map = (Map) this.values;
                ValueHolder result = (ValueHolder) input;
                repository.getClass();
                String companyId = StringUtils.companyIdFromKey((String) result.value);
                String courseId = StringUtils.courseIdFromKey((String) result.value);
                return repository.dataSource.observe(scheduler, text).map(new UserDisplayNameMapper())
                        .flatMap(new JourneyStepMapper2(repository, scheduler, result, companyId, courseId, text, itemText, progress, map));
            }
            // Any other kind treats the input as an Apollo response and all five captured slots as
            // strings. The subscription posts from the response data go into a
            // PostSyncTransaction, which RealmQueryHelper.fromRealmOnIo turns into the returned
            // value.
            default: {
                CourseRepository repository = (CourseRepository) this.source;
                String labelText = (String) this.label;
                String itemText = (String) this.item;
                String valuesText = (String) this.values;
                String contextText = (String) this.context;
                String extraText = (String) this.extra;
                com.apollographql.apollo.api.Response response = (com.apollographql.apollo.api.Response) input;
                repository.getClass();
                PostsQuery.GetPostsForSubscription2 posts = ((PostsQuery.Data) response.data()).postsForSubscription;
                RealmModelMapper mapper = repository.dataStore;
                mapper.getClass();
                return RealmQueryHelper.fromRealmOnIo(
                        new PostSyncTransaction(mapper, labelText, itemText, valuesText, contextText, extraText, posts));
            }
        }
    }

    /**
     * Kind 0 constructor, used by ChatSyncTransaction.map for each reward. The label string passed
     * last is the text later handed to ContentSyncTask.
     */
    public ChapterStateMapper(RewardRepository repository, CourseReward reward, Map values, io.reactivex.Scheduler scheduler, ValueHolder holder, String label) {
        this.kind = 0;
        this.source = repository;
        this.item = reward;
        this.values = values;
        this.context = scheduler;
        this.extra = holder;
        this.label = label;
    }

    /**
     * Kind 2 constructor; the JourneyFilter goes in the item slot.
     */
    public ChapterStateMapper(FeedItemFactory repository, JourneyFilter filter, io.reactivex.Scheduler scheduler, Double progress, String label, Map values) {
        this.kind = 2;
        this.source = repository;
        this.item = filter;
        this.label = label;
        this.extra = progress;
        this.values = values;
        this.context = scheduler;
    }

    /**
     * Kind 1 constructor; same slots as kind 2, except that item holds a string.
     */
    public ChapterStateMapper(FeedItemFactory repository, io.reactivex.Scheduler scheduler, Double progress, String label, String item, Map values) {
        this.kind = 1;
        this.source = repository;
        this.label = label;
        this.item = item;
        this.extra = progress;
        this.values = values;
        this.context = scheduler;
    }

    /**
     * Kind 4 constructor, which reuses slots for unrelated types: task results in label,
     * subscription data in values and the chapter in context.
     */
    public ChapterStateMapper(ExploreUseCases repository, ValueHolder holder, RealmResults studies, UserSubscriptionData data, Chapter chapter, RealmResults tasks) {
        this.kind = 4;
        this.source = repository;
        this.extra = holder;
        this.item = studies;
        this.values = data;
        this.context = chapter;
        this.label = tasks;
    }

    /**
     * Kind 5 constructor, with the same slot layout as kind 1.
     */
    public ChapterStateMapper(PostMapper2 repository, io.reactivex.Scheduler scheduler, Double progress, String label, String item, Map values) {
        this.kind = 5;
        this.source = repository;
        this.label = label;
        this.context = scheduler;
        this.item = item;
        this.extra = progress;
        this.values = values;
    }
}
