package callbacks2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Base64;

import com.mivetor.app.models.api.LandingPageSettingsResponse;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.ChatChannel;
import com.mivetor.app.models.realm.ChatMember;
import com.mivetor.app.models.realm.ChatMessage;
import com.mivetor.app.models.realm.CourseReward;
import com.mivetor.app.models.realm.CuratorUnreadChats;
import com.mivetor.app.models.realm.EditorChatChannel;
import com.mivetor.app.models.realm.Feedback;
import com.mivetor.app.models.realm.Goodiebag;
import com.mivetor.app.models.realm.GoodiebagFile;
import com.mivetor.app.models.realm.HomeCourseCategory;
import com.mivetor.app.models.realm.HomeScreenData;
import com.mivetor.app.models.realm.LandingPageSettings;
import com.mivetor.app.models.realm.McStatAnswer;
import com.mivetor.app.models.realm.McStats;
import com.mivetor.app.models.realm.Reviewer;
import com.mivetor.app.models.realm.Task;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserEngagement;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.models.realm.UserUnreadChats;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.home.UrlOpenRunnable;

import app.adapters.ModelMappers;

import app.changes.ActionHandler;

import app.chapter.ChapterStreamMapper;

import app.tasks2.TaskListPresenter;

import chatlist.ChatMessage2;
import chatlist.DateHeaderItem;

import app.course.ContentUtils;
import app.course.CourseDayUpdate;
import app.course.CourseLevel;
import app.course.EndorsementStatus;

import app.view.dialog.ThemedDialog;

import app.dispatch.AssessmentManager;
import app.dispatch.ItemMapper;
import app.dispatch.StringMatchPredicate;
import dispatch.UrlUtils;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import app.view.entries.BaseEntry;
import app.view.entries.TaskEntry;

import app.feed.ChapterTimestampUpdater;
import app.feed.ComposeFunction;
import app.feed.ContentStepMapper;
import app.feed.CourseCategoryMapper;
import app.feed.JourneyLoader;
import app.feed.JourneyStepMapper2;
import app.feed.ModelConverter;
import app.feed.PostMapper2;
import app.feed.TextFieldSetter;

import app.model.FeedItem;
import app.model.ListRow;

import app.forms.NotesRenderer;

import app.fragments.ChannelReadInfo;
import app.fragments.ChapterFragment;
import app.fragments.ChatChannelInfoFragment;
import app.fragments.ChatMemberFragment;
import app.fragments.ChatMessageFragment;
import app.fragments.CompanyFragment;
import app.fragments.CourseFragment;
import fragments.CourseTimestampsChange;
import app.fragments.GoodiebagFileFragment;
import app.fragments.HomeScreenFragment;
import app.fragments.HomescreenChangesFragment;
import app.fragments.McStatFragment;
import fragments.ProgressCountsChange;
import app.fragments.ProgressFragment;
import app.fragments.ProgressReviewFragment;
import fragments.ProgressTimestampsChange;
import fragments.ReviewChange;
import app.fragments.ReviewFragment;
import fragments.ReviewTimestampsChange;
import app.fragments.ReviewerFragment;
import app.fragments.RewardFragment;
import fragments.TimestampValues;
import app.fragments.TimestampsFragment;
import app.fragments.UserSubscription;

import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Function7;
import io.reactivex.functions.Function;

import app.graphql.UploadScormCourseContentMutation;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.stream.Collectors;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import logging.Logger;

import com.google.android.datatransport.runtime.util.PriorityMapping;

import content.ActionBlock;

import persistence.EventLimits;
import persistence.RowHandler;
import persistence.SqliteStore;

import app.presentation.actions.AssessmentPresenter;
import app.presentation.actions.ActionStyle;

import app.presentation.progress.ProgressPresenter;

import app.item.ContentItem;
import app.item.ViewTypeItem;

import app.config.QueryFactory;

import app.reactive.ListMapper;
import app.reactive.ValueHolder;

import com.apollographql.apollo.api.Response;

import app.course.enroll.ManualReviewPresenter;
import app.course.enroll.RxFunctions;

import timeline.CodedItem;

import scheduling.WriteOperation;

import signals.Cancellation;

import app.config.RealmModelMapper;
import app.config.RealmQueries;
import app.config.RealmQueryHelper;
import app.config.RealmRepository;

import app.subscription.UserSubscriptionFactory;

import app.subscriptions.ChatChannelsChangesSubscription;
import app.subscriptions.EditorChatChannelsChangesSubscription;
import app.subscriptions.HomeScreenChangesQuery;
import app.subscriptions.McStatChangesSubscription;
import app.subscriptions.UserSubscriptionChangesSubscription;

import synchronization.SyncGuard;

import transport.EventData;
import com.google.android.datatransport.runtime.TransportContext;

import app.util.ActionErrorCode;
import app.util.DateFormatter;
import app.util.DialogBuilder;
import app.util.OnboardingTourHelper;
import util.StringUtils;

/**
 * One class multiplexes many callback interfaces; `kind` selects the behaviour inside multi-case
 * methods, and the meaning of `first`, `second` and `third` depends on which interface method runs
 * and on `kind`. Each case casts the three slots to the types it expects, so constructing an
 * instance with the wrong kind or slot order fails with a ClassCastException at call time, not at
 * construction.
 */
public final class MultiTaskRunner implements Cancellation.CancelableRunnable, BiConsumer, ListMapper.Mapper, Function, Function7, io.reactivex.functions.BiFunction,
        RealmQueryHelper.QueryFactory, RealmQueryHelper.Transaction, OnboardingTourHelper.OnboardingCallback,
        SyncGuard.ResultCallback, SqliteStore.TransactionFunction {
    /**
     * Selector used by the switch statements in accept, apply, map and onTransaction; any value
     * not listed in a given switch falls through to that method's default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor: the caller must pass objects whose runtime types match what the chosen
     * kind's case casts them to.
     */
    public MultiTaskRunner(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Constructor for the cancel-or-run path: kind is 0 and first is null, so runOrCancel always
     * takes its cancel branch for instances built here. Note the slot order: the mapper goes into
     * third and the completion runnable into second.
     */
    public MultiTaskRunner(MigrateSessionMapper migrateSessionMapper, androidx.fragment.app.l_2 runnable) {
        this.kind = 0;
        this.first = null;
        this.third = migrateSessionMapper;
        this.second = runnable;
    }

    @Override
    public final void runOrCancel() {
        // A null first slot means no work to run; in that case the mapper is cancelled before the
        // completion runs, so completion observes the cancelled state.
        Runnable runnable = (Runnable) this.first;
        MigrateSessionMapper migrateSessionMapper = (MigrateSessionMapper) this.third;
        Runnable completion = (Runnable) this.second;
        if (runnable == null) {
            migrateSessionMapper.cancel();
            completion.run();
        } else {
            runnable.run();
        }
    }

    /**
     * Builds a Task query filtered by subscriptionId and, when types are given, by taskType. An
     * empty taskTypes array adds no type filter, so every task of the subscription matches rather
     * than none.
     */
    @Override
    public final RealmQuery buildQuery(Realm realm) {
        RealmRepository realmRepository = (RealmRepository) this.first;
        String subscriptionId = (String) this.second;
        int[] taskTypes = (int[]) this.third;
        RealmQuery query = QueryFactory.whereEqual(realmRepository.queries, realm, Task.class, "subscriptionId", subscriptionId);
        // The first type is added directly and each later one is preceded by query.i(), giving
        // "subscription AND (type0 OR type1 ...)" style chaining; e.g. {2, 5, 7} adds three
        // equality conditions joined by two i() calls.
        if (taskTypes.length > 0) {
            query.equalTo("taskType", taskTypes[0]);
            for (int index = 1; index < taskTypes.length; index++) {
                query.endGroup();
                query.equalTo("taskType", taskTypes[index]);
            }
        }
        return query;
    }

    /**
     * kind 7 appends one chat message (plus a date header when the day changes) to a running list;
     * every other kind appends one row per feedback entry.
     */
    @Override
    public final void accept(Object arg1, Object arg2) {
        switch (this.kind) {
            case 7:
                {
                    TaskListPresenter presenter = (TaskListPresenter) this.first;
                    User user = (User) this.second;
                    List members = (List) this.third;
                    List items = (List) arg1;
                    ChatMessage message = (ChatMessage) arg2;
                    String dueDate = presenter.dueDate;
                    long createdAt = message.getCreatedAt();
                    // With an empty list there is no previous message: timestamp 0 and user null,
                    // so the first message is never grouped and almost always gets a date header.
                    long previousCreatedAt = items.size() > 0 ? ((ChatMessage2) ContentUtils.listElementFromEnd(items, 1)).timestamp : 0L;
                    String previousUserId;
                    if (items.size() > 0) {
                        previousUserId = ((ChatMessage2) ContentUtils.listElementFromEnd(items, 1)).userId;
                    } else {
                        previousUserId = null;
                    }
                    boolean isToday = DateFormatter.isSameDay(System.currentTimeMillis(), createdAt);
                    boolean sameDayAsPrevious = DateFormatter.isSameDay(previousCreatedAt, createdAt);
                    Iterator iterator = members.iterator();
                    ChatMember member;
                    // Linear search for the member who sent the message; member stays null when no
                    // member has that userId, and every later use of member checks for null.
                    do {
                        if (!iterator.hasNext()) {
                            member = null;
                            break;
                        }
                        member = (ChatMember) iterator.next();
                    } while (!member.realmGet$userId().equals(message.realmGet$userId()));
                    boolean isOwn;
                    if (member != null && member.realmGet$userId().equals(user.realmGet$userId())) {
                        isOwn = true;
                    } else {
                        isOwn = false;
                    }
                    // Consecutive messages from the same sender are grouped; an empty or null
                    // previous userId never groups.
                    boolean isGrouped = !TextUtils.isEmpty(previousUserId) && member != null && previousUserId.equals(member.realmGet$userId());
                    // A new day always starts a fresh group, so grouping is reset after inserting
                    // the header even if the sender is unchanged.
                    if (!sameDayAsPrevious) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(createdAt);
                        Locale locale = Locale.getDefault();
                        // Header text uses the device default locale, e.g. "Mar 05, 2024" in
                        // English.
                        String date = new SimpleDateFormat("MMM dd, yyyy", locale).format(calendar.getTime());
                        items.add(new DateHeaderItem(date, isToday));
                        isGrouped = false;
                    }
                    String text = message.getText();
                    Matcher matcher = ActionErrorCode.POST_EMBED_PATTERN.matcher(text);
                    String reference;
                    // Only the first reference match is taken; it is removed from the body so it
                    // is shown separately rather than inline.
                    if (matcher.find()) {
                        reference = matcher.group();
                    } else {
                        reference = null;
                    }
                    String body;
                    if (!TextUtils.isEmpty(reference)) {
                        body = message.getText().replace(reference, "");
                    } else {
                        body = message.getText();
                    }
                    String fullName = member != null ? member.getFullName() : null;
                    // Own messages take the avatar from the current user's profile rather than the
                    // member entry; with no matching member the image is null.
                    String imageUrl = isOwn ? user.getProfile().realmGet$imageUrl() : member != null ? member.realmGet$imageUrl() : null;
                    String time = DateFormatter.formatClockTime(createdAt);
                    Matcher mentionMatcher = ActionErrorCode.USER_MENTION_PATTERN.matcher(body);
                    // Each mention token is replaced with "@" plus the decoded third ":"-separated
                    // part, minus a trailing "}}". A token with fewer than three parts throws
                    // ArrayIndexOutOfBoundsException. The loop keeps matching against the original
                    // body while body is rewritten; replace() swaps every occurrence of the token,
                    // so duplicates are handled on the first match.
                    while (mentionMatcher.find()) {
                        body = body.replace(mentionMatcher.group(),
                                "@" + StringUtils.decode(mentionMatcher.group().split(":")[2]).replace("}}", ""));
                    }
                    String referenceText = !TextUtils.isEmpty(reference) ? reference.replace("{{", "").replace("}}", "") : null;
                    String referenceAuthor;
                    if (!TextUtils.isEmpty(reference)) {
                        // The referenced user id is the fifth "-"-separated piece of the second
                        // ":"-separated piece of the reference; no matching member gives a null
                        // author.
                        String referenceUserId = StringUtils.part(StringUtils.part(reference, 1, ":"), 4, "-");
                        referenceAuthor = (String) members.stream().filter(new StringMatchPredicate(referenceUserId, 14))
                                .map(new ModelConverter(7)).findFirst().orElse(null);
                    } else {
                        referenceAuthor = null;
                    }
                    String userId = message.realmGet$userId();
                    String id = message.realmGet$id();
                    long messageCreatedAt = message.getCreatedAt();
                    boolean isEdited = message.isEdited();
                    // Marks the message whose id equals the presenter's currentFilter, so at most
                    // one message per id is flagged.
                    boolean isCurrent = message.realmGet$id().equals(presenter.currentFilter);
                    boolean isDeleted = message.isDeleted();
                    items.add(new ChatMessage2(fullName, imageUrl, time, body, referenceText, referenceAuthor, userId, isOwn, dueDate,
                            id, messageCreatedAt, isGrouped, isEdited, isCurrent, isDeleted));
                    return;
                }
            // Feedback rows: each reviewer is looked up by id among the subscription's reviewers;
            // an unknown reviewer shows an empty name instead of failing.
            default:
                {
                    ManualReviewPresenter.ReviewSnapshot reviewSnapshot = (ManualReviewPresenter.ReviewSnapshot) this.second;
                    UserStudy userStudy = (UserStudy) this.third;
                    List items = (List) arg1;
                    RealmList feedbacks = (RealmList) arg2;
                    int index = 0;
                    while (index < feedbacks.size()) {
                        Feedback feedback = (Feedback) feedbacks.get(index);
                        RealmQuery query = reviewSnapshot.subscription.getReviewers().where();
                        query.equalTo("id", feedback.getReviewerId());
                        Reviewer reviewer = (Reviewer) query.findFirst();
                        String reviewerName = reviewer != null ? reviewer.getName() : "";
                        String comment = feedback.getComment();
                        long createdAt = feedback.getCreatedAt();
                        int rating = feedback.getRating();
                        String actionId = userStudy.realmGet$actionId();
                        // index is incremented here, so only the last feedback gets BOTTOM; e.g.
                        // with 3 feedbacks the positions are NONE, NONE, BOTTOM. An empty list
                        // adds nothing.
                        ActionStyle position = feedbacks.size() == ++index ? ActionStyle.BOTTOM : ActionStyle.NONE;
                        items.add(new CodedItem(reviewerName, comment, createdAt, rating, actionId, position));
                    }
                    return;
                }
        }
    }

    /**
     * kind 28 stores one event inside a SQLite transaction and returns its row id, or -1 when the
     * store is full; every other kind runs an update, visits rows, then prunes events.
     */
    @Override
    public final Object apply(Object arg) {
        switch (this.kind) {
            case 28:
                {
                    SqliteStore sqliteStore = (SqliteStore) this.first;
                    EventData eventData = (EventData) this.second;
                    TransportContext transportContext = (TransportContext) this.third;
                    SQLiteDatabase database = (SQLiteDatabase) arg;
                    Logger logger = SqliteStore.LOGGER;
                    // Size in bytes is page_size × page_count; e.g. 4096 × 2500 = 10,240,000.
                    // Reaching the limit drops the event and returns -1 without writing anything.
                    long pageCount = sqliteStore.writableDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
                    long dbSize = sqliteStore.writableDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
                    EventLimits eventLimits = sqliteStore.limits;
                    Long result;
                    if (dbSize >= eventLimits.getMaxDbSize()) {
                        sqliteStore.logDrop(1L, LogEventDropped.Reason.CACHE_FULL, eventData.getTransportName());
                        result = -1L;
                    } else {
                        // A transport context row is reused when one already matches; otherwise a
                        // new row is inserted with next_request_ms 0, and extras are stored as
                        // Base64 only when present.
                        Long contextId = SqliteStore.findTransportContext(database, transportContext);
                        long longValue;
                        if (contextId != null) {
                            longValue = contextId;
                        } else {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("backend_name", transportContext.getBackendName());
                            contentValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
                            contentValues.put("next_request_ms", Integer.valueOf(0));
                            if (transportContext.getExtras() != null) {
                                contentValues.put("extras", Base64.encodeToString(transportContext.getExtras(), 0));
                            }
                            longValue = database.insert("transport_contexts", null, contentValues);
                        }
                        int maxPayloadSize = eventLimits.getMaxPayloadSize();
                        byte[] payload = eventData.getPayload().bytes;
                        // Payloads up to the limit are stored inline in the events row. Larger
                        // ones leave an empty payload there and are split into event_payloads
                        // rows.
                        boolean inline = payload.length <= maxPayloadSize;
                        ContentValues eventValues = new ContentValues();
                        eventValues.put("context_id", Long.valueOf(longValue));
                        eventValues.put("transport_name", eventData.getTransportName());
                        eventValues.put("timestamp_ms", Long.valueOf(eventData.getTimestampMs()));
                        eventValues.put("uptime_ms", Long.valueOf(eventData.getUptimeMs()));
                        eventValues.put("payload_encoding", eventData.getPayload().encoding.name);
                        eventValues.put("code", eventData.getCode());
                        eventValues.put("num_attempts", Integer.valueOf(0));
                        eventValues.put("inline", Boolean.valueOf(inline));
                        eventValues.put("payload", inline ? payload : new byte[0]);
                        long insert = database.insert("events", null, eventValues);
                        if (!inline) {
                            // Chunk count rounds up; e.g. a 250-byte payload with a 100-byte limit
                            // gives 3 chunks: 0–99, 100–199 and 200–249. sequence_num starts at 1,
                            // so readers must concatenate chunks in ascending order.
                            // maxPayloadSize must be positive, or the division and the ranges
                            // break.
                            int chunkCount = (int) Math.ceil((double) payload.length / maxPayloadSize);
                            for (int sequence = 1; sequence <= chunkCount; sequence++) {
                                byte[] chunk = Arrays.copyOfRange(payload, (sequence - 1) * maxPayloadSize,
                                        Math.min(sequence * maxPayloadSize, payload.length));
                                ContentValues chunkValues = new ContentValues();
                                chunkValues.put("event_id", Long.valueOf(insert));
                                chunkValues.put("sequence_num", Integer.valueOf(sequence));
                                chunkValues.put("bytes", chunk);
                                database.insert("event_payloads", null, chunkValues);
                            }
                        }
                        // Every metadata pair gets its own row keyed by the new event id; empty
                        // metadata writes no rows.
                        for (Map.Entry entry : Collections.unmodifiableMap(eventData.getMetadata()).entrySet()) {
                            ContentValues metadataValues = new ContentValues();
                            metadataValues.put("event_id", Long.valueOf(insert));
                            metadataValues.put("name", (String) entry.getKey());
                            metadataValues.put("value", (String) entry.getValue());
                            database.insert("event_metadata", null, metadataValues);
                        }
                        result = insert;
                    }
                    return result;
                }
            default:
                {
                    SqliteStore sqliteStore = (SqliteStore) this.first;
                    String updateSql = (String) this.second;
                    String selectSql = (String) this.third;
                    SQLiteDatabase database = (SQLiteDatabase) arg;
                    Logger logger = SqliteStore.LOGGER;
                    // Order matters: the update runs first, the selected rows are then visited,
                    // and only afterwards are events with 16 or more attempts deleted, so rows hit
                    // by the update are still visible to the handler.
                    database.compileStatement(updateSql).execute();
                    SqliteStore.forEachCursor(database.rawQuery(selectSql, null), new RowHandler(sqliteStore, 2));
                    database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                    return null;
                }
        }
    }

    /**
     * Each kind maps one list element to a stream. Elements that need no loading are wrapped
     * unchanged via F, so the list keeps its size and order.
     */
    @Override
    public final io.reactivex.Flowable map(Object arg) {
        switch (this.kind) {
            case 2:
                {
                    ChapterTimestampUpdater updater = (ChapterTimestampUpdater) this.first;
                    Map variables = (Map) this.second;
                    io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) this.third;
                    ListRow listRow = (ListRow) arg;
                    // Only feed items are enriched with loaded content; every other row passes
                    // through as is.
                    return listRow instanceof FeedItem
                            ? updater.themeRepository.load(((FeedItem) listRow).contentId, updater.appRepository.getCurrent(), null, variables, scheduler)
                            .G(new SwitchingCallbackAdapter(11, listRow)) : io.reactivex.Flowable.just(listRow);
                }
            case 3:
                {
                    JourneyLoader journeyLoader = (JourneyLoader) this.first;
                    Map variables = (Map) this.second;
                    io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) this.third;
                    BaseEntry baseEntry = (BaseEntry) arg;
                    if (!(baseEntry instanceof TaskEntry)) {
                        return io.reactivex.Flowable.just(baseEntry);
                    }
                    TaskEntry taskEntry = (TaskEntry) baseEntry;
                    PostMapper2 loader = journeyLoader.loader;
                    // Plain-text entries load by textId. Other entries load by sourceId, and an
                    // entry without sourceId passes through unchanged. The TextFieldSetter codes
                    // differ per branch, so the two results are applied differently.
                    if (!"post_text".equals(taskEntry.contentType) && !"text".equals(taskEntry.contentType)) {
                        String sourceId = taskEntry.sourceId;
                        return sourceId != null ? loader.store.render(sourceId, taskEntry.contextId, taskEntry.sourceType, variables, scheduler).map(new TextFieldSetter(taskEntry, 9)) : io.reactivex.Flowable.just(baseEntry);
                    }
                    return loader.store.render(taskEntry.textId, taskEntry.contextId, null, variables, scheduler).map(new TextFieldSetter(taskEntry, 8));
                }
            case 4:
                {
                    JourneyStepMapper2 stepMapper = (JourneyStepMapper2) this.first;
                    Map variables = (Map) this.second;
                    io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) this.third;
                    BaseEntry baseEntry = (BaseEntry) arg;
                    if (!(baseEntry instanceof TaskEntry)) {
                        return io.reactivex.Flowable.just(baseEntry);
                    }
                    TaskEntry taskEntry = (TaskEntry) baseEntry;
                    PostMapper2 postLoader = stepMapper.postMapper;
                    // Same split as the journey loader case, but with its own repository and
                    // setter codes.
                    if (!"post_text".equals(taskEntry.contentType) && !"text".equals(taskEntry.contentType)) {
                        String sourceId = taskEntry.sourceId;
                        return sourceId != null ? postLoader.store.render(sourceId, taskEntry.contextId, taskEntry.sourceType, variables, scheduler).map(new TextFieldSetter(taskEntry, 11)) : io.reactivex.Flowable.just(baseEntry);
                    }
                    return postLoader.store.render(taskEntry.textId, taskEntry.contextId, null, variables, scheduler).map(new TextFieldSetter(taskEntry, 10));
                }
            case 5:
                {
                    ComposeFunction composeFunction = (ComposeFunction) this.first;
                    Map variables = (Map) this.second;
                    io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) this.third;
                    BaseEntry baseEntry = (BaseEntry) arg;
                    if (!(baseEntry instanceof TaskEntry)) {
                        return io.reactivex.Flowable.just(baseEntry);
                    }
                    TaskEntry taskEntry = (TaskEntry) baseEntry;
                    PostMapper2 repository = composeFunction.repository;
                    // Same split again for the compose path, with setter codes 12 and 13.
                    if (!"post_text".equals(taskEntry.contentType) && !"text".equals(taskEntry.contentType)) {
                        String sourceId = taskEntry.sourceId;
                        return sourceId != null ? repository.store.render(sourceId, taskEntry.contextId, taskEntry.sourceType, variables, scheduler).map(new TextFieldSetter(taskEntry, 13)) : io.reactivex.Flowable.just(baseEntry);
                    }
                    return repository.store.render(taskEntry.textId, taskEntry.contextId, null, variables, scheduler).map(new TextFieldSetter(taskEntry, 12));
                }
            // Loads one user's studies and maps them using the snapshot; the shared variables
            // travel along to the chapter mapper.
            case 9:
                {
                    ManualReviewPresenter presenter = (ManualReviewPresenter) this.first;
                    Map variables = (Map) this.second;
                    ManualReviewPresenter.ReviewSnapshot reviewSnapshot = (ManualReviewPresenter.ReviewSnapshot) this.third;
                    String userId = (String) arg;
                    return presenter.manualReviewRepository.loadUserStudies(presenter.scheduler, userId)
                            .flatMap(new ChapterStreamMapper(presenter, variables, userId, reviewSnapshot, 15)).map(new RxFunctions(0));
                }
            // Loads the chapter and action of one study; the study and value holder are passed
            // through for the mapper.
            case 10:
                {
                    ManualReviewPresenter presenter = (ManualReviewPresenter) this.first;
                    ValueHolder valueHolder = (ValueHolder) this.second;
                    ManualReviewPresenter.ReviewSnapshot reviewSnapshot = (ManualReviewPresenter.ReviewSnapshot) this.third;
                    UserStudy userStudy = (UserStudy) arg;
                    String chapterId = userStudy.realmGet$chapterId();
                    String actionId = userStudy.realmGet$actionId();
                    io.reactivex.Scheduler scheduler = presenter.scheduler;
                    return presenter.manualReviewRepository.loadStudy(chapterId, actionId, scheduler)
                            .flatMap(new ChapterStreamMapper(presenter, userStudy, valueHolder, reviewSnapshot, 16));
                }
            default:
                {
                    ProgressPresenter presenter = (ProgressPresenter) this.first;
                    Map variables = (Map) this.second;
                    io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) this.third;
                    ViewTypeItem viewTypeItem = (ViewTypeItem) arg;
                    // Only content items trigger a load; other view items pass through unchanged.
                    return viewTypeItem instanceof ContentItem
                            ? presenter.userRepository.load(((ContentItem) viewTypeItem).contentId, presenter.sharedPreferences.getCurrent(), null, variables, scheduler)
                            .G(new ActionHandler(15, viewTypeItem))
                            : io.reactivex.Flowable.just(viewTypeItem);
                }
        }
    }

    /**
     * Merges seven loaded values into the presenter's action model and flags, then returns that
     * model. Both the subscription holder and the chapter holder must hold non-null values, since
     * they are dereferenced unguarded.
     */
    @Override
    public final Object apply(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7) {
        AssessmentPresenter assessmentPresenter = (AssessmentPresenter) this.first;
        ValueHolder answerHolder = (ValueHolder) this.second;
        ValueHolder studyHolder = (ValueHolder) this.third;
        String description = (String) arg1;
        String placeholderAnswer = (String) arg2;
        ValueHolder chapterHolder = (ValueHolder) arg3;
        ValueHolder engagementHolder = (ValueHolder) arg4;
        ValueHolder subscriptionHolder = (ValueHolder) arg5;
        Boolean hasFeedback = (Boolean) arg6;
        Boolean hasNewFeedback = (Boolean) arg7;
        ActionModel actionModel = assessmentPresenter.actionModel;
        String notes = ((UserSubscriptionData) subscriptionHolder.value).getNotes();
        String chapterId = assessmentPresenter.actionModel.getChapterId();
        String actionId = assessmentPresenter.actionModel.getActionId();
        actionModel.setNotes(NotesRenderer.extractNoteValues(notes, chapterId, actionId));
        assessmentPresenter.actionModel.setPlaceholderAnswer(placeholderAnswer);
        assessmentPresenter.actionModel.setDescription(description);
        assessmentPresenter.actionModel.setHasFeedback(hasFeedback);
        assessmentPresenter.actionModel.setHasNewFeedback(hasNewFeedback);
        UserSubscriptionData subscription = (UserSubscriptionData) subscriptionHolder.value;
        // Set when the subscription is finished or the chapter's time limit has run out for this
        // engagement.
        assessmentPresenter.firstLoad = subscription.isFinished()
                || AssessmentManager.isTimeLimitExpired((Chapter) chapterHolder.value, (UserEngagement) engagementHolder.value);
        assessmentPresenter.readOnly = subscription.isReadOnly();
        // True only for attempt-limited subscriptions that still have attempts left; e.g. 2
        // attempts used of 3 gives true, 3 of 3 gives false. Null counts here throw on unboxing.
        assessmentPresenter.dirty = subscription.isAttemptLimited().booleanValue()
                && subscription.getAttempts().intValue() < subscription.getMaxAttempts().intValue();
        // The attempt count is reused as the shuffle offset, so each new attempt sees a different
        // ordering.
        assessmentPresenter.shuffleOffset = subscription.getAttempts();
        assessmentPresenter.shuffled = ((Chapter) chapterHolder.value).isRandomized();
        assessmentPresenter.answerHandler.accept(answerHolder);
        assessmentPresenter.studyHandler.accept((UserStudy) studyHolder.value);
        return assessmentPresenter.actionModel;
    }

    /**
     * Stores the event first and only then schedules the upload for its context, so the scheduled
     * work finds the event already present.
     */
    @Override
    public final Object execute() {
        WriteOperation writeOperation = (WriteOperation) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        EventData eventData = (EventData) this.third;
        writeOperation.eventStore.insert(transportContext, eventData);
        writeOperation.scheduler.schedule(transportContext, 1);
        return null;
    }

    /**
     * Shows the onboarding-complete dialog. When a program name is present the message names the
     * app and that program; otherwise a generic message is used. The start-program button opens
     * the given link.
     */
    @Override
    public final void onEmpty() {
        DrawerActivity drawerActivity = (DrawerActivity) this.first;
        String programName = (String) this.second;
        String link = (String) this.third;
        int defaultValue = DrawerActivity.DEFAULT_ZERO;
        DialogBuilder.createCustomDialog(drawerActivity, drawerActivity.getString(com.mivetor.app.R.string.onboarding_home_done_title),
                programName != null
                ? drawerActivity.getString(com.mivetor.app.R.string.onboarding_home_done_message,
                drawerActivity.getString(com.mivetor.app.R.string.app_name), programName)
                : drawerActivity.getString(com.mivetor.app.R.string.onboarding_home_done_message2),
                drawerActivity.getString(com.mivetor.app.R.string.close),
                drawerActivity.getString(com.mivetor.app.R.string.onboarding_home_done_start_program), null,
                new UrlOpenRunnable(drawerActivity, link, 1), ThemedDialog.DialogStyle.REGULAR_DIALOG).show();
    }

    /**
     * Every case runs inside a Realm write transaction. kind selects which server payload is
     * merged into local storage.
     */
    @Override
    public final void execute(Realm realm) {
        switch (this.kind) {
            // Applies a partial day update: only non-null fields overwrite the stored chapter, and
            // an unknown chapter id changes nothing.
            case 13:
                {
                    String chapterId = (String) this.second;
                    CourseDayUpdate courseDayUpdate = (CourseDayUpdate) this.third;
                    Chapter chapter = (Chapter) RealmQueries.queryChapters(realm, chapterId).findFirst();
                    if (chapter != null) {
                        String title = (String) courseDayUpdate.title.value;
                        if (title != null) {
                            chapter.setTitle(title);
                        }
                        String description = (String) courseDayUpdate.description.value;
                        if (description != null) {
                            chapter.setDescription(description);
                        }
                        String imageUrl = (String) courseDayUpdate.imageUrl.value;
                        if (imageUrl != null) {
                            chapter.realmSet$imageUrl(imageUrl);
                        }
                        // Both the image and the alternate image write the same imageUrl field, so
                        // a non-null alternate wins over the primary.
                        String imageUrlAlt = (String) courseDayUpdate.imageUrlAlt.value;
                        if (imageUrlAlt != null) {
                            chapter.realmSet$imageUrl(imageUrlAlt);
                        }
                        String videoUrl = (String) courseDayUpdate.videoUrl.value;
                        if (videoUrl != null) {
                            chapter.setVideoUrl(videoUrl);
                        }
                        String videoUrlThumbnail = (String) courseDayUpdate.videoUrlThumbnail.value;
                        if (videoUrlThumbnail != null) {
                            chapter.setVideoUrlThumbnail(videoUrlThumbnail);
                        }
                        Boolean sequential = (Boolean) courseDayUpdate.sequential.value;
                        if (sequential != null) {
                            chapter.setSequential(sequential.booleanValue());
                        }
                        if (courseDayUpdate.getDisabledUntilDay() != null) {
                            chapter.setDisabledUntilDay(courseDayUpdate.getDisabledUntilDay());
                        }
                        String morningPush = (String) courseDayUpdate.morningPush.value;
                        if (morningPush != null) {
                            chapter.setMorningPush(morningPush);
                        }
                        String morningEmail = (String) courseDayUpdate.morningEmail.value;
                        if (morningEmail != null) {
                            chapter.setMorningEmail(morningEmail);
                        }
                        // enabled and randomized are always copied when assessment mode is
                        // present, while choicesRandomized, limit and timeLimit are copied only
                        // when provided. The limit arrives as a Double and is truncated, e.g. 3.9
                        // becomes 3.
                        if (courseDayUpdate.getAssessmentMode() != null) {
                            chapter.setAssessmentModeEnabled(courseDayUpdate.getAssessmentMode().enabled);
                            chapter.setRandomized(courseDayUpdate.getAssessmentMode().randomized);
                            if ((Boolean) courseDayUpdate.getAssessmentMode().choicesRandomized.value != null) {
                                chapter.setChoicesRandomized(courseDayUpdate.getAssessmentMode().choicesRandomized.value.booleanValue());
                            }
                            if ((Double) courseDayUpdate.getAssessmentMode().limit.value != null) {
                                chapter.setLimit(courseDayUpdate.getAssessmentMode().limit.value.intValue());
                            }
                            if (courseDayUpdate.getAssessmentMode().getTimeLimit() != null) {
                                chapter.setTimeLimit(courseDayUpdate.getAssessmentMode().getTimeLimit().longValue());
                            }
                        }
                    }
                    return;
                }
            case 14:
                {
                    String courseId = (String) this.second;
                    GoodiebagFileFragment goodiebagFileFragment = (GoodiebagFileFragment) this.third;
                    // Assumes a Goodiebag for the course already exists; the result of f() is used
                    // without a null check.
                    RealmQuery query = realm.where(Goodiebag.class);
                    query.equalTo("courseId", courseId);
                    Goodiebag goodiebag = (Goodiebag) query.findFirst();
                    GoodiebagFile goodiebagFile = realm.i0(RealmModelMapper.toGoodiebagFile(goodiebagFileFragment));
                    goodiebag.getFiles().add(goodiebagFile);
                    return;
                }
            case 15:
                {
                    // Copies the SCORM status from an upload response. A missing settings block or
                    // status 0 stores null, which clears any earlier status.
                    String subscriptionId = (String) this.second;
                    Response response = (Response) this.third;
                    UserSubscriptionData userSubscriptionData = (UserSubscriptionData) RealmQueries.queryUserSubscriptions(realm, subscriptionId).findFirst();
                    if (userSubscriptionData != null) {
                        String scormStatus = null;
                        CourseFragment.ScormSettings scormSettings = ((UploadScormCourseContentMutation.Data) response.getData()).uploadScormCourseContent.fragments.courseFragment.scormSettings;
                        if (scormSettings != null) {
                            int status = scormSettings.uploadStatus;
                            if (status != 0) {
                                scormStatus = ContentUtils.workStateValue(status);
                            }
                        }
                        userSubscriptionData.setScormStatus(scormStatus);
                    }
                    return;
                }
            case 16:
                {
                    // Chapters with no actions are skipped entirely. Otherwise the chapter is
                    // inserted or updated in place, then its actions are synced against the stored
                    // copy.
                    ChapterFragment chapterFragment = (ChapterFragment) this.second;
                    String id = (String) this.third;
                    Chapter chapter = RealmModelMapper.toChapter(chapterFragment, StringUtils.extractId(id));
                    if (chapter.getActionCount() > 0) {
                        String chapterId = chapter.realmGet$chapterId();
                        Chapter storedChapter = (Chapter) RealmQueries.queryChapters(realm, chapterId).findFirst();
                        if (storedChapter == null) {
                            storedChapter = realm.copyToRealmOrUpdate(chapter);
                        } else {
                            storedChapter.update(chapter);
                        }
                        RealmModelMapper.syncChapterActions(realm, storedChapter, chapterFragment);
                    }
                    return;
                }
            case 17:
                {
                    String subscriptionId = (String) this.second;
                    CourseFragment courseFragment = (CourseFragment) this.third;
                    // Builds a fresh subscription record from the course. Skills are cleared
                    // before being added so repeated calls do not accumulate duplicates.
                    // difficulty and group are dereferenced without null checks, while level may
                    // be null.
                    UserSubscriptionData userSubscriptionData = new UserSubscriptionData();
                    userSubscriptionData.setSubscriptionId(subscriptionId);
                    userSubscriptionData.setTitle(courseFragment.title);
                    userSubscriptionData.setTitleEnglish(courseFragment.titleEnglish);
                    userSubscriptionData.setTagline(courseFragment.tagline);
                    userSubscriptionData.setDescription(courseFragment.description);
                    userSubscriptionData.realmSet$imageUrl(courseFragment.imageUrl);
                    userSubscriptionData.setCuratorName(courseFragment.curatorName);
                    userSubscriptionData.setCuratorTitle(courseFragment.curatorTitle);
                    userSubscriptionData.setCuratorBio(courseFragment.curatorBio);
                    userSubscriptionData.setCuratorPhotoUrl(courseFragment.curatorPhotoUrl);
                    userSubscriptionData.setCuratorSignatureDisabled(courseFragment.curatorSignatureDisabled);
                    userSubscriptionData.setCuratorChatEnabled(courseFragment.curatorChatEnabled);
                    userSubscriptionData.setDifficulty(courseFragment.difficulty.label);
                    userSubscriptionData.setCategory(courseFragment.category);
                    userSubscriptionData.setCategoryText(courseFragment.categoryText);
                    userSubscriptionData.getSkills().clear();
                    List<String> skills = courseFragment.skills;
                    if (skills != null) {
                        userSubscriptionData.getSkills().addAll(skills);
                    }
                    CourseLevel courseLevel = courseFragment.level;
                    userSubscriptionData.setLevel(courseLevel != null ? courseLevel.label : null);
                    userSubscriptionData.setCpeHours(courseFragment.cpeHours);
                    userSubscriptionData.setLanguage(courseFragment.language);
                    userSubscriptionData.setManualReviews(courseFragment.manualReviews);
                    userSubscriptionData.setGroupName(courseFragment.group.label);
                    String scormStatus = null;
                    CourseFragment.ScormSettings scormSettings = courseFragment.scormSettings;
                    if (scormSettings != null) {
                        int status = scormSettings.uploadStatus;
                        if (status != 0) {
                            scormStatus = ContentUtils.workStateValue(status);
                        }
                    }
                    userSubscriptionData.setScormStatus(scormStatus);
                    // Adds the subscription and course ids to the single stored User only when
                    // missing, keeping both lists free of duplicates, and makes this subscription
                    // current.
                    User user = (User) realm.where(User.class).findFirst();
                    if (!user.getSubscriptionIds().contains(subscriptionId)) {
                        user.getSubscriptionIds().add(subscriptionId);
                    }
                    RealmList courseIds = user.getCourseIds();
                    String courseId = courseFragment.id;
                    if (!courseIds.contains(courseId)) {
                        user.getCourseIds().add(courseId);
                    }
                    if (!user.getProfile().getCurrentSubscriptionId().equals(subscriptionId)) {
                        user.getProfile().setCurrentSubscriptionId(subscriptionId);
                    }
                    return;
                }
            case 18:
                {
                    String chapterId = (String) this.second;
                    RewardFragment rewardFragment = (RewardFragment) this.third;
                    String actionId = rewardFragment.actionId;
                    Action action = (Action) RealmQueries.queryActions(realm, chapterId, actionId).findFirst();
                    if (action != null) {
                        CourseReward courseReward = RealmModelMapper.toCourseReward(rewardFragment);
                        action.getRewards().add((CourseReward) realm.copyToRealmOrUpdate(courseReward));
                    }
                    return;
                }
            case 19:
                {
                    // Deletes the subscription, removes its ids, then picks the next current
                    // subscription: from the "recent" category when it exists, otherwise from the
                    // user's remaining ids. The pick is written into the caller's one-element
                    // array and also stored; it is null when nothing remains.
                    String subscriptionId = (String) this.second;
                    String[] nextSubscriptionId = (String[]) this.third;
                    UserSubscriptionData userSubscriptionData = (UserSubscriptionData) RealmQueries.queryUserSubscriptions(realm, subscriptionId).findFirst();
                    if (userSubscriptionData != null) {
                        userSubscriptionData.deleteFromRealm();
                    }
                    User user = (User) realm.where(User.class).findFirst();
                    user.getSubscriptionIds().remove(subscriptionId);
                    user.getCourseIds().remove(StringUtils.courseIdOf(subscriptionId));
                    RealmQuery query = realm.where(HomeCourseCategory.class);
                    query.equalTo("id", "recent");
                    HomeCourseCategory homeCourseCategory = (HomeCourseCategory) query.findFirst();
                    nextSubscriptionId[0] = (String) (homeCourseCategory != null
                            ? homeCourseCategory.getCourses().stream().filter(new StringMatchPredicate(subscriptionId, 24)).map(new ModelMappers(9))
                            : user.getSubscriptionIds().stream().filter(new StringMatchPredicate(subscriptionId, 25))).findFirst().orElse(null);
                    user.getProfile().setCurrentSubscriptionId(nextSubscriptionId[0]);
                    return;
                }
            // Handles exactly one change type per event, checked in this order: full subscription,
            // progress timestamps, course timestamps, progress counts, review changes, review
            // timestamps.
            case 20:
                {
                    UserSubscriptionChangesSubscription.Listen changes = (UserSubscriptionChangesSubscription.Listen) this.second;
                    String currentUserId = (String) this.third;
                    UserSubscriptionChangesSubscription.Listen.Fragments fragments = changes.fragments;
                    UserSubscription userSubscription = fragments.userSubscription;
                    if (userSubscription != null) {
                        UserSubscription.Company2 company = userSubscription.company;
                        CompanyFragment companyFragment;
                        if (company != null) {
                            companyFragment = company.fragments.companyFragment;
                        } else {
                            companyFragment = null;
                        }
                        UserSubscription.Course course = userSubscription.course;
                        CourseFragment courseFragment;
                        if (course != null) {
                            courseFragment = course.fragments.courseFragment;
                        } else {
                            courseFragment = null;
                        }
                        UserSubscription.Progress progress = userSubscription.progress;
                        ProgressFragment progressFragment;
                        if (progress != null) {
                            progressFragment = progress.fragments.progressFragment;
                        } else {
                            progressFragment = null;
                        }
                        // courseTimestamps and progressTimestamps are read unguarded once their
                        // fragments exist.
                        TimestampsFragment courseTimestamps = courseFragment != null ? courseFragment.timestampsUpdated.fragments.timestampsFragment : null;
                        TimestampsFragment progressTimestamps = progressFragment != null ? progressFragment.timestampsUpdated.fragments.timestampsFragment : null;
                        ProgressFragment.Review review;
                        ProgressReviewFragment progressReviewFragment;
                        if (progressFragment != null && (review = progressFragment.review) != null) {
                            progressReviewFragment = review.fragments.progressReviewFragment;
                        } else {
                            progressReviewFragment = null;
                        }
                        TimestampsFragment reviewTimestamps = progressFragment != null ? progressFragment.reviewTimestampsUpdated.fragments.timestampsFragment : null;
                        // A full subscription is stored only when both the company and the course
                        // are present. A missing review becomes empty feedback and reviewer lists.
                        if (companyFragment != null && courseFragment != null) {
                            String userId = userSubscription.userId;
                            String courseId = userSubscription.courseId;
                            boolean isActive = userSubscription.isActive;
                            boolean isArchived = userSubscription.isArchived;
                            boolean isHidden = userSubscription.isHidden;
                            Double progressValue = userSubscription.progressValue;
                            List tags = userSubscription.tags;
                            RealmModelMapper.syncFeedbackAndReviewers(realm,
                                    realm.i0(UserSubscriptionFactory.buildUserSubscription(userId, courseId, isActive, isArchived, isHidden,
                                            progressValue, tags, companyFragment, courseFragment, progressFragment, courseTimestamps,
                                            progressTimestamps, reviewTimestamps)),
                                    progressReviewFragment != null ? progressReviewFragment.feedbacks : new ArrayList<>(),
                                    progressReviewFragment != null ? progressReviewFragment.reviewers : new ArrayList<>());
                        }
                    } else {
                        ProgressTimestampsChange progressTimestampsChange = fragments.progressTimestampsChange;
                        if (progressTimestampsChange != null) {
                            // Progress and review changes carry their own userId, while course and
                            // count changes use the current user's id to build the subscription
                            // id.
                            String subscriptionId = StringUtils.subscriptionIdOf(progressTimestampsChange.userId, progressTimestampsChange.courseId);
                            UserSubscriptionData userSubscriptionData = (UserSubscriptionData) RealmQueries.queryUserSubscriptions(realm, subscriptionId).findFirst();
                            if (userSubscriptionData != null) {
                                TimestampValues timestampValues = progressTimestampsChange.timestamps.fragments.timestampValues;
                                Double createdAt = timestampValues.createdAt;
                                // Null timestamp fields keep the stored value; non-null ones are
                                // truncated from Double to long.
                                userSubscriptionData.setProgressCreatedAt(createdAt != null ? createdAt.longValue() : userSubscriptionData.getProgressCreatedAt());
                                Double updatedAt = timestampValues.updatedAt;
                                userSubscriptionData.setProgressUpdatedAt(updatedAt != null ? updatedAt.longValue() : userSubscriptionData.getProgressUpdatedAt());
                                Double startedAt = timestampValues.startedAt;
                                userSubscriptionData.setProgressStartedAt(startedAt != null ? startedAt.longValue() : userSubscriptionData.getProgressStartedAt());
                                Double completedAt = timestampValues.completedAt;
                                userSubscriptionData.setProgressCompletedAt(completedAt != null ? completedAt.longValue() : userSubscriptionData.getProgressCompletedAt());
                            }
                        } else {
                            CourseTimestampsChange courseTimestampsChange = fragments.courseTimestampsChange;
                            if (courseTimestampsChange != null) {
                                String subscriptionId = StringUtils.subscriptionIdOf(currentUserId, courseTimestampsChange.courseId);
                                UserSubscriptionData userSubscriptionData = (UserSubscriptionData) RealmQueries.queryUserSubscriptions(realm, subscriptionId).findFirst();
                                if (userSubscriptionData != null) {
                                    TimestampValues timestampValues = courseTimestampsChange.timestamps.fragments.timestampValues;
                                    Double createdAt = timestampValues.createdAt;
                                    userSubscriptionData.setCourseCreatedAt(createdAt != null ? createdAt.longValue() : userSubscriptionData.getCourseCreatedAt());
                                    Double updatedAt = timestampValues.updatedAt;
                                    userSubscriptionData.setCourseUpdatedAt(updatedAt != null ? updatedAt.longValue() : userSubscriptionData.getCourseUpdatedAt());
                                    Double startedAt = timestampValues.startedAt;
                                    userSubscriptionData.setCourseStartedAt(startedAt != null ? startedAt.longValue() : userSubscriptionData.getCourseStartedAt());
                                    Double completedAt = timestampValues.completedAt;
                                    userSubscriptionData.setCourseCompletedAt(completedAt != null ? completedAt.longValue() : userSubscriptionData.getCourseCompletedAt());
                                }
                            } else {
                                ProgressCountsChange progressCountsChange = fragments.progressCountsChange;
                                if (progressCountsChange != null) {
                                    String subscriptionId = StringUtils.subscriptionIdOf(currentUserId, progressCountsChange.courseId);
                                    UserSubscriptionData userSubscriptionData = (UserSubscriptionData) RealmQueries.queryUserSubscriptions(realm, subscriptionId).findFirst();
                                    if (userSubscriptionData != null) {
                                        // Counts update independently; a null count leaves the
                                        // stored one untouched.
                                        Double completed = progressCountsChange.completed;
                                        if (completed != null) {
                                            userSubscriptionData.setCompletedCount(completed.intValue());
                                        }
                                        Double total = progressCountsChange.total;
                                        if (total != null) {
                                            userSubscriptionData.setTotalCount(total.intValue());
                                        }
                                        Double remaining = progressCountsChange.remaining;
                                        if (remaining != null) {
                                            userSubscriptionData.setRemainingCount(remaining.intValue());
                                        }
                                    }
                                } else {
                                    ReviewChange reviewChange = fragments.reviewChange;
                                    if (reviewChange != null) {
                                        String subscriptionId = StringUtils.subscriptionIdOf(reviewChange.userId, reviewChange.courseId);
                                        UserSubscriptionData userSubscriptionData = (UserSubscriptionData) RealmQueries.queryUserSubscriptions(realm, subscriptionId).findFirst();
                                        if (userSubscriptionData != null) {
                                            // Review deltas are applied as add, change, remove,
                                            // first for reviewers and then for feedback. Added
                                            // entries are appended without a duplicate check,
                                            // while changed entries are upserted by id.
                                            RealmList reviewers = userSubscriptionData.getReviewers();
                                            Boolean reviewed = reviewChange.reviewed;
                                            if (reviewed != null) {
                                                userSubscriptionData.setReviewed(reviewed);
                                            }
                                            Double score = reviewChange.score;
                                            if (score != null) {
                                                userSubscriptionData.setReviewScore(score);
                                            }
                                            EndorsementStatus endorsementStatus = reviewChange.endorsementStatus;
                                            if (endorsementStatus != null) {
                                                userSubscriptionData.setEndorsementStatus(endorsementStatus.label);
                                            }
                                            List<ReviewChange.ReviewerAdded> reviewersAdded = reviewChange.reviewersAdded;
                                            if (reviewersAdded != null) {
                                                for (ReviewChange.ReviewerAdded reviewerAdded : reviewersAdded) {
                                                    Reviewer reviewer = new Reviewer();
                                                    ReviewerFragment reviewerFragment = reviewerAdded.fragments.reviewerFragment;
                                                    reviewer.realmSet$id(reviewerFragment.id);
                                                    reviewer.setName(reviewerFragment.name);
                                                    reviewer.setImageUrl(UrlUtils.toUrlString(reviewerFragment.image));
                                                    reviewers.add((Reviewer) realm.copyToRealmOrUpdate(reviewer));
                                                }
                                            }
                                            List<ReviewChange.ReviewerChanged> reviewersChanged = reviewChange.reviewersChanged;
                                            if (reviewersChanged != null) {
                                                for (ReviewChange.ReviewerChanged reviewerChanged : reviewersChanged) {
                                                    ReviewerFragment reviewerFragment = reviewerChanged.fragments.reviewerFragment;
                                                    String reviewerId = reviewerFragment.id;
                                                    RealmQuery query = realm.where(Reviewer.class);
                                                    query.equalTo("id", reviewerId);
                                                    Reviewer reviewer = (Reviewer) query.findFirst();
                                                    if (reviewer == null) {
                                                        Reviewer newReviewer = new Reviewer();
                                                        newReviewer.realmSet$id(reviewerFragment.id);
                                                        reviewer = realm.copyToRealmOrUpdate(newReviewer);
                                                        reviewers.add(reviewer);
                                                    }
                                                    reviewer.setName(reviewerFragment.name);
                                                    reviewer.setImageUrl(UrlUtils.toUrlString(reviewerFragment.image));
                                                }
                                            }
                                            // Removed ids are deleted globally by id. Ids not
                                            // found locally are ignored.
                                            List<String> reviewersRemoved = reviewChange.reviewersRemoved;
                                            if (reviewersRemoved != null) {
                                                for (String reviewerId : reviewersRemoved) {
                                                    RealmQuery query = realm.where(Reviewer.class);
                                                    query.equalTo("id", reviewerId);
                                                    Reviewer reviewer = (Reviewer) query.findFirst();
                                                    if (reviewer != null) {
                                                        reviewer.deleteFromRealm();
                                                    }
                                                }
                                            }
                                            RealmList feedbacks = userSubscriptionData.getFeedbacks();
                                            List<ReviewChange.FeedbackAdded> feedbacksAdded = reviewChange.feedbacksAdded;
                                            if (feedbacksAdded != null) {
                                                for (ReviewChange.FeedbackAdded feedbackAdded : feedbacksAdded) {
                                                    Feedback feedback = new Feedback();
                                                    ReviewFragment reviewFragment = feedbackAdded.fragments.reviewFragment;
                                                    feedback.realmSet$id(reviewFragment.id);
                                                    feedback.setFeedback(reviewFragment.feedback);
                                                    feedback.setReviewerId(reviewFragment.reviewerId);
                                                    feedback.setCreatedAt((long) reviewFragment.reviewedAt);
                                                    feedback.setRating((int) reviewFragment.score);
                                                    feedbacks.add((Feedback) realm.copyToRealmOrUpdate(feedback));
                                                }
                                            }
                                            List<ReviewChange.FeedbackChanged> feedbacksChanged = reviewChange.feedbacksChanged;
                                            if (feedbacksChanged != null) {
                                                for (ReviewChange.FeedbackChanged feedbackChanged : feedbacksChanged) {
                                                    ReviewFragment reviewFragment = feedbackChanged.fragments.reviewFragment;
                                                    String feedbackId = reviewFragment.id;
                                                    RealmQuery query = realm.where(Feedback.class);
                                                    query.equalTo("id", feedbackId);
                                                    Feedback feedback = (Feedback) query.findFirst();
                                                    if (feedback == null) {
                                                        Feedback newFeedback = new Feedback();
                                                        newFeedback.realmSet$id(reviewFragment.id);
                                                        feedback = realm.copyToRealmOrUpdate(newFeedback);
                                                        feedbacks.add(feedback);
                                                    }
                                                    feedback.setFeedback(reviewFragment.feedback);
                                                    feedback.setReviewerId(reviewFragment.reviewerId);
                                                    feedback.setCreatedAt((long) reviewFragment.reviewedAt);
                                                    feedback.setRating((int) reviewFragment.score);
                                                }
                                            }
                                            List<String> feedbacksRemoved = reviewChange.feedbacksRemoved;
                                            if (feedbacksRemoved != null) {
                                                for (String feedbackId : feedbacksRemoved) {
                                                    RealmQuery query = realm.where(Feedback.class);
                                                    query.equalTo("id", feedbackId);
                                                    Feedback feedback = (Feedback) query.findFirst();
                                                    if (feedback != null) {
                                                        feedback.deleteFromRealm();
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        ReviewTimestampsChange reviewTimestampsChange = fragments.reviewTimestampsChange;
                                        if (reviewTimestampsChange != null) {
                                            String subscriptionId = StringUtils.subscriptionIdOf(reviewTimestampsChange.userId, reviewTimestampsChange.courseId);
                                            UserSubscriptionData userSubscriptionData = (UserSubscriptionData) RealmQueries.queryUserSubscriptions(realm, subscriptionId).findFirst();
                                            if (userSubscriptionData != null) {
                                                TimestampValues timestampValues = reviewTimestampsChange.timestamps.fragments.timestampValues;
                                                Double createdAt = timestampValues.createdAt;
                                                userSubscriptionData.setReviewCreatedAt(createdAt != null ? createdAt.longValue() : userSubscriptionData.getReviewCreatedAt());
                                                Double updatedAt = timestampValues.updatedAt;
                                                userSubscriptionData.setReviewUpdatedAt(updatedAt != null ? updatedAt.longValue() : userSubscriptionData.getReviewUpdatedAt());
                                                Double startedAt = timestampValues.startedAt;
                                                userSubscriptionData.setReviewStartedAt(startedAt != null ? startedAt.longValue() : userSubscriptionData.getReviewStartedAt());
                                                Double completedAt = timestampValues.completedAt;
                                                userSubscriptionData.setReviewCompletedAt(completedAt != null ? completedAt.longValue() : userSubscriptionData.getReviewCompletedAt());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            case 21:
                {
                    ChatChannelsChangesSubscription.ListenUserChannels changes = (ChatChannelsChangesSubscription.ListenUserChannels) this.second;
                    String currentUserId = (String) this.third;
                    ChatChannelsChangesSubscription.ListenUserChannels.Fragments fragments = changes.fragments;
                    ChatChannelInfoFragment chatChannelInfoFragment = fragments.chatChannelInfoFragment;
                    if (chatChannelInfoFragment != null) {
                        // Rebuilds the channel row from its latest message. A message sent by the
                        // current user counts as already seen.
                        ChatChannel chatChannel = new ChatChannel();
                        ChatMessageFragment chatMessageFragment = chatChannelInfoFragment.message.fragments.chatMessageFragment;
                        ChatChannelInfoFragment.OtherUser2 otherUser = chatChannelInfoFragment.otherUser;
                        ChatMemberFragment otherMember;
                        if (otherUser != null) {
                            otherMember = otherUser.fragments.chatMemberFragment;
                        } else {
                            otherMember = null;
                        }
                        ChatMessageFragment.User2 sender = chatMessageFragment.user;
                        ChatMemberFragment senderMember;
                        if (sender != null) {
                            senderMember = sender.fragments.chatMemberFragment;
                        } else {
                            senderMember = null;
                        }
                        chatChannel.realmSet$urn(chatChannelInfoFragment.urn);
                        chatChannel.setLastMessage(chatMessageFragment.message);
                        long createdAt = (long) chatMessageFragment.createdAt;
                        chatChannel.setLastMessageAt(createdAt);
                        String senderId = chatMessageFragment.userId;
                        chatChannel.setLastMessageFrom(senderId);
                        if (senderId.equals(currentUserId)) {
                            chatChannel.setLastSeenAt(createdAt);
                        }
                        chatChannel.realmSet$userFullName(otherMember != null ? otherMember.user.fragments.userFragment.fullName : null);
                        chatChannel.setUserImageUrl(otherMember != null ? otherMember.user.fragments.userFragment.imageUrl : null);
                        chatChannel.setLastMessageFromName(senderMember != null ? senderMember.user.fragments.userFragment.fullName : null);
                        realm.o0(chatChannel);
                        UserUnreadChats userUnreadChats = (UserUnreadChats) realm.where(UserUnreadChats.class).findFirst();
                        // A new unread channel increments the stored counter by one, starting from
                        // 0 when no counter exists yet.
                        if (chatChannel.getLastMessageAt() > chatChannel.getLastSeenAt()) {
                            int unreadCount;
                            if (userUnreadChats == null) {
                                unreadCount = 0;
                            } else {
                                unreadCount = userUnreadChats.getCount();
                            }
                            unreadCount++;
                            realm.copyToRealmOrUpdate(new UserUnreadChats(unreadCount));
                        }
                    }
                    ChannelReadInfo channelReadInfo = fragments.channelReadInfo;
                    // After a read receipt, the unread count is recomputed from scratch as the
                    // number of channels whose last message is newer than their last-seen time,
                    // which corrects any drift in the incremental count.
                    if (channelReadInfo != null) {
                        RealmQuery query = realm.where(ChatChannel.class);
                        query.equalTo("urn", channelReadInfo.urn);
                        ChatChannel chatChannel = (ChatChannel) query.findFirst();
                        if (chatChannel != null) {
                            chatChannel.setLastSeenAt((long) channelReadInfo.readAt);
                            realm.copyToRealmOrUpdate(chatChannel);
                        }
                        RealmResults chatChannels = realm.where(ChatChannel.class).findAll();
                        Iterator iterator = chatChannels.iterator();
                        int unreadCount = 0;
                        while (iterator.hasNext()) {
                            ChatChannel channel = (ChatChannel) iterator.next();
                            if (channel.getLastMessageAt() > channel.getLastSeenAt()) {
                                unreadCount++;
                            }
                        }
                        realm.copyToRealmOrUpdate(new UserUnreadChats(unreadCount));
                    }
                    return;
                }
            case 22:
                {
                    String companyId = (String) this.second;
                    LandingPageSettingsResponse landingPageSettingsResponse = (LandingPageSettingsResponse) this.third;
                    // Creates the settings row for the company on first use, then always
                    // overwrites the four copied fields.
                    RealmQuery query = realm.where(LandingPageSettings.class);
                    query.equalTo("companyId", companyId);
                    LandingPageSettings landingPageSettings = (LandingPageSettings) query.findFirst();
                    if (landingPageSettings == null) {
                        LandingPageSettings newSettings = new LandingPageSettings();
                        newSettings.realmSet$companyId(companyId);
                        landingPageSettings = realm.copyToRealm(newSettings);
                    }
                    // The four fields are the Realm columns of LandingPageSettings, each read from
                    // the part of the response that holds it.
                    landingPageSettings.realmSet$organizationId(landingPageSettingsResponse.getOrganization().getId());
                    landingPageSettings.realmSet$landingPageUrl(landingPageSettingsResponse.getCompany().getLandingPageUrl());
                    landingPageSettings.realmSet$landingPageEnabled(landingPageSettingsResponse.getCompany().getSettings().getLandingPageEnabled());
                    landingPageSettings.realmSet$bannerImageUrl(landingPageSettingsResponse.getCompany().getSettings().getInnerSettings().getBannerImage());
                    return;
                }
            case 23:
                {
                    McStatChangesSubscription.ListenMcStatsForCourseChanges changes = (McStatChangesSubscription.ListenMcStatsForCourseChanges) this.second;
                    String subscriptionId = (String) this.third;
                    McStatFragment mcStatFragment = changes.fragments.mcStatFragment;
                    McStats mcStats = RealmModelMapper.toMcStats(mcStatFragment);
                    String chapterId = mcStats.realmGet$chapterId();
                    String actionId = mcStats.realmGet$actionId();
                    // Upserts stats by subscription, chapter and action, then replaces the whole
                    // answer list, so answers absent from the payload disappear.
                    McStats storedStats = (McStats) RealmQueries.queryMcStats(realm, subscriptionId, chapterId, actionId).findFirst();
                    if (storedStats == null) {
                        storedStats = realm.copyToRealm(mcStats);
                    }
                    storedStats.mergeFrom(mcStats);
                    storedStats.getAnswersList().o();
                    for (McStatFragment.Answer answer : mcStatFragment.answers) {
                        String answerId = answer.answerId;
                        long numOfAnswers = (long) answer.numOfAnswers;
                        McStatAnswer mcStatAnswer = new McStatAnswer(numOfAnswers, answerId);
                        storedStats.getAnswersList().add((McStatAnswer) realm.copyToRealm(mcStatAnswer));
                    }
                    return;
                }
            case 24:
                {
                    // Mirrors the chat-channel case for editor channels, but stores the sender's
                    // image instead of their name. The incremented value starts from the
                    // UserUnreadChats count, yet is written as CuratorUnreadChats.
                    EditorChatChannelsChangesSubscription.ListenEditorChannels changes = (EditorChatChannelsChangesSubscription.ListenEditorChannels) this.second;
                    String currentUserId = (String) this.third;
                    EditorChatChannelsChangesSubscription.ListenEditorChannels.Fragments fragments = changes.fragments;
                    ChatChannelInfoFragment chatChannelInfoFragment = fragments.chatChannelInfoFragment;
                    if (chatChannelInfoFragment != null) {
                        EditorChatChannel editorChatChannel = new EditorChatChannel();
                        ChatMessageFragment chatMessageFragment = chatChannelInfoFragment.message.fragments.chatMessageFragment;
                        ChatChannelInfoFragment.OtherUser2 otherUser = chatChannelInfoFragment.otherUser;
                        ChatMemberFragment otherMember;
                        if (otherUser != null) {
                            otherMember = otherUser.fragments.chatMemberFragment;
                        } else {
                            otherMember = null;
                        }
                        ChatMessageFragment.User2 sender = chatMessageFragment.user;
                        ChatMemberFragment senderMember;
                        if (sender != null) {
                            senderMember = sender.fragments.chatMemberFragment;
                        } else {
                            senderMember = null;
                        }
                        editorChatChannel.realmSet$urn(chatChannelInfoFragment.urn);
                        editorChatChannel.setLastMessage(chatMessageFragment.message);
                        long createdAt = (long) chatMessageFragment.createdAt;
                        editorChatChannel.setLastMessageAt(createdAt);
                        String senderId = chatMessageFragment.userId;
                        editorChatChannel.setLastMessageFrom(senderId);
                        if (senderId.equals(currentUserId)) {
                            editorChatChannel.setLastSeenAt(createdAt);
                        }
                        editorChatChannel.realmSet$userFullName(otherMember != null ? otherMember.user.fragments.userFragment.fullName : null);
                        editorChatChannel.setUserImageUrl(otherMember != null ? otherMember.user.fragments.userFragment.imageUrl : null);
                        editorChatChannel.setLastMessageFromImageUrl(senderMember != null ? senderMember.user.fragments.userFragment.imageUrl : null);
                        realm.o0(editorChatChannel);
                        UserUnreadChats userUnreadChats = (UserUnreadChats) realm.where(UserUnreadChats.class).findFirst();
                        if (editorChatChannel.getLastMessageAt() > editorChatChannel.getLastSeenAt()) {
                            int unreadCount;
                            if (userUnreadChats == null) {
                                unreadCount = 0;
                            } else {
                                unreadCount = userUnreadChats.getCount();
                            }
                            unreadCount++;
                            realm.copyToRealmOrUpdate(new CuratorUnreadChats(unreadCount));
                        }
                    }
                    ChannelReadInfo channelReadInfo = fragments.channelReadInfo;
                    // Recounts editor channels from scratch, as in the user-channel case.
                    if (channelReadInfo != null) {
                        RealmQuery query = realm.where(EditorChatChannel.class);
                        query.equalTo("urn", channelReadInfo.urn);
                        EditorChatChannel editorChatChannel = (EditorChatChannel) query.findFirst();
                        if (editorChatChannel != null) {
                            editorChatChannel.setLastSeenAt((long) channelReadInfo.readAt);
                            realm.copyToRealmOrUpdate(editorChatChannel);
                        }
                        RealmResults editorChatChannels = realm.where(EditorChatChannel.class).findAll();
                        Iterator iterator = editorChatChannels.iterator();
                        int unreadCount = 0;
                        while (iterator.hasNext()) {
                            EditorChatChannel channel = (EditorChatChannel) iterator.next();
                            if (channel.getLastMessageAt() > channel.getLastSeenAt()) {
                                unreadCount++;
                            }
                        }
                        realm.copyToRealmOrUpdate(new CuratorUnreadChats(unreadCount));
                    }
                    return;
                }
            default:
                {
                    // Finds or creates the home data row by id. A full snapshot clears and
                    // replaces categories and items, while a change set is merged by the mappers;
                    // collect() is used only to run those mappers.
                    RealmModelMapper realmModelMapper = (RealmModelMapper) this.first;
                    String id = (String) this.second;
                    HomeScreenChangesQuery.ListenHomescreenDataChanges changes = (HomeScreenChangesQuery.ListenHomescreenDataChanges) this.third;
                    RealmQuery query = realm.where(HomeScreenData.class);
                    query.equalTo("id", id);
                    HomeScreenData homeScreenData = (HomeScreenData) query.findFirst();
                    if (homeScreenData == null) {
                        HomeScreenData newData = new HomeScreenData();
                        newData.realmSet$id(id);
                        homeScreenData = realm.copyToRealmOrUpdate(newData);
                    }
                    HomeScreenFragment homeScreenFragment = changes.fragments.homeScreenFragment;
                    if (homeScreenFragment != null) {
                        homeScreenData.setLastUpdated(homeScreenFragment.updatedAt);
                        RealmList categories = homeScreenData.getCategories();
                        categories.clear();
                        categories.addAll(realm.copyToRealmOrUpdate((Iterable) homeScreenFragment.categories.stream()
                                .map(new ContentStepMapper(2, realmModelMapper, realm, id))
                                .collect(Collectors.toList())));
                        RealmList items = homeScreenData.getItems();
                        items.clear();
                        items.addAll(realm.copyToRealmOrUpdate((Iterable) homeScreenFragment.items.stream().map(new ItemMapper(id, 2))
                                .collect(Collectors.toList())));
                    }
                    HomescreenChangesFragment homescreenChangesFragment = changes.fragments.homescreenChangesFragment;
                    if (homescreenChangesFragment != null) {
                        homeScreenData.setLastUpdated(homescreenChangesFragment.updatedAt);
                        homescreenChangesFragment.categories.stream()
                                .map(new CourseCategoryMapper(realmModelMapper, realm, id, homeScreenData, 2)).collect(Collectors.toList());
                        homescreenChangesFragment.items.stream()
                                .map(new ContentStepMapper(3, id, homeScreenData, realm)).collect(Collectors.toList());
                    }
                    return;
                }
        }
    }

    /**
     * Fills the note item with its title and content and files it under its index; a repeated
     * index replaces the earlier item. Returns the same map so it can be chained.
     */
    @Override
    public final Object apply(Object arg1, Object arg2) {
        ActionBlock noteItem = (ActionBlock) this.first;
        Map notesByIndex = (Map) this.second;
        Integer index = (Integer) this.third;
        String title = (String) arg1;
        String content = (String) arg2;
        Pattern notePattern = NotesRenderer.notePattern;
        noteItem.title = title;
        noteItem.html = content;
        notesByIndex.put(index, noteItem);
        return notesByIndex;
    }
}
