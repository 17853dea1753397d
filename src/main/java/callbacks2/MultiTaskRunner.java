/*
 * Bundles many small callbacks into one class. Each instance captures three objects and an integer
 * kind. The interface method that gets called, together with kind, decides how those objects are
 * cast and used. On the Realm side, the code builds a task query, and execute applies server
 * fragments and subscription changes to stored chapters, subscriptions, chat channels, stats and
 * home-screen data. On the stream side, it turns chat messages and reviewer feedback into list
 * rows, renders entry titles and texts through repository render calls, and merges seven
 * assessment inputs into the presenter's action model. Because the captured fields are plain
 * Objects, each instance must be built with the types its kind expects.
 */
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
import app.dispatch.ObservableUtils;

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
import app.fragments.UserBasicFragment;
import app.fragments.ChatMessageFragment;
import app.fragments.CompanyFragment;
import app.fragments.CourseFragment;
import app.fragments.CourseTimestampsUpdated;
import app.fragments.GoodiebagFileFragment;
import app.fragments.HomeScreenFragment;
import app.fragments.HomescreenChangesFragment;
import app.fragments.McStatFragment;
import app.fragments.CourseEmbedDataUpdatedFragment;
import app.fragments.ProgressFragment;
import app.fragments.ProgressReviewFragment;
import app.fragments.ProgressTimestampsUpdatedFragment;
import app.fragments.ProgressReviewUpdatedFragment;
import app.fragments.ReviewFragment;
import app.fragments.ProgressReviewTimestampsUpdatedFragment;
import app.fragments.ReviewerFragment;
import app.fragments.RewardFragment;
import app.fragments.TimestampsUpdateFragment;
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


import com.google.android.datatransport.runtime.util.PriorityMapping;

import content.ActionBlock;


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


import com.google.android.datatransport.runtime.TransportContext;

import app.util.ActionErrorCode;
import app.util.DateFormatter;
import app.util.DialogBuilder;
import app.util.OnboardingTourHelper;
import util.StringUtils;

/**
 * Implements seven interfaces at once. buildQuery, the seven-argument apply, onEmpty and the
 * two-argument apply ignore kind. accept, map and execute switch on it and send any kind they do
 * not list to their default branch.
 */
public final class MultiTaskRunner implements BiConsumer, ListMapper.Mapper, Function7, io.reactivex.functions.BiFunction,
        RealmQueryHelper.QueryFactory, RealmQueryHelper.Transaction, OnboardingTourHelper.OnboardingCallback {
    /**
     * Branch selector read by accept, map and execute. Each of those switches has a default
     * branch, so a value none of them lists still runs code there and casts the captured objects
     * to that branch's types.
     */
    public final int kind;
    /**
     * First captured value, read as whatever type the running branch casts it to. The numbered
     * cases of execute never read it; execute's default branch, buildQuery and most map branches
     * do.
     */
    public final Object first;
    /**
     * Second captured value. Every branch of execute reads it, usually as an id or a server
     * change.
     */
    public final Object second;
    /**
     * Third captured value. In kind 19 it is a one-element String array that execute writes into,
     * so the caller can read the chosen id once the call is over.
     */
    public final Object third;

    /**
     * Stores the four values as given with no checks, so a type mismatch only shows up later, as a
     * ClassCastException inside the branch that casts it.
     */
    public MultiTaskRunner(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final RealmQuery buildQuery(Realm realm) {
        RealmRepository realmRepository = (RealmRepository) this.first;
        String subscriptionId = (String) this.second;
        int[] taskTypes = (int[]) this.third;
        // QueryFactory.whereEqual starts the query from the repository's queries helper on the
        // given Realm, already restricted to this subscription id.
        RealmQuery query = QueryFactory.whereEqual(realmRepository.queries, realm, Task.class, "subscriptionId", subscriptionId);
        // The first type is added directly and each later one is preceded by query.or(), giving
        // "subscription AND (type0 OR type1 ...)" style chaining; e.g. {2, 5, 7} adds three
        // equality conditions joined by two or() calls.
        if (taskTypes.length > 0) {
            query.beginGroup();
            query.equalTo("taskType", taskTypes[0]);
            for (int index = 1; index < taskTypes.length; index++) {
                query.or();
                query.equalTo("taskType", taskTypes[index]);
            }
            query.endGroup();
        }
        return query;
    }

    @Override
    public final void accept(Object arg1, Object arg2) {
        switch (this.kind) {
            case 7:
                {
                    TaskListPresenter presenter = (TaskListPresenter) this.first;
                    User user = (User) this.second;
                    List members = (List) this.third;
                    // The list is both input and output: its current last element decides the day
                    // header and grouping for the incoming message, and the new rows are added to
                    // its end.
                    List items = (List) arg1;
                    ChatMessage message = (ChatMessage) arg2;
                    // dueDate is read from the presenter once and passed into the message row
                    // built at the end of this branch.
                    String dueDate = presenter.dueDate;
                    long createdAt = message.getCreatedAt();
                    // The element from listElementFromEnd(items, 1) is cast to ChatMessage2, so
                    // the last row must be a message row. Each call ends by adding one, so a list
                    // built only by these calls keeps that true even after a date header. An empty
                    // list yields 0 here and a null previous user.
                    long previousCreatedAt = items.size() > 0 ? ((ChatMessage2) ContentUtils.listElementFromEnd(items, 1)).timestamp : 0L;
                    String previousUserId;
                    if (items.size() > 0) {
                        previousUserId = ((ChatMessage2) ContentUtils.listElementFromEnd(items, 1)).userId;
                    } else {
                        previousUserId = null;
                    }
                    // isToday only marks the header when one is needed. sameDayAsPrevious,
                    // compared against the previous row's timestamp (0 for an empty list), decides
                    // whether a header is inserted at all.
                    boolean isToday = DateFormatter.isSameDay(System.currentTimeMillis(), createdAt);
                    boolean sameDayAsPrevious = DateFormatter.isSameDay(previousCreatedAt, createdAt);
                    Iterator iterator = members.iterator();
                    ChatMember member;
                    // Linear search for the member whose userId equals the message author. When
                    // the iterator runs out, member stays null, and every sender detail derived
                    // from it below falls back to null.
                    do {
                        if (!iterator.hasNext()) {
                            member = null;
                            break;
                        }
                        member = (ChatMember) iterator.next();
                    } while (!member.realmGet$userId().equals(message.realmGet$userId()));
                    boolean isOwn;
                    // A message counts as own only if its author was found among the members and
                    // that member is the current user. An author missing from members is never
                    // own.
                    if (member != null && member.realmGet$userId().equals(user.realmGet$userId())) {
                        isOwn = true;
                    } else {
                        isOwn = false;
                    }
                    // Grouping joins a message to the row above when both share an author. An
                    // empty previous id or an unknown author never groups.
                    boolean isGrouped = !TextUtils.isEmpty(previousUserId) && member != null && previousUserId.equals(member.realmGet$userId());
                    // A day change inserts a header row before the message and clears grouping, so
                    // the first message under each header is never marked grouped.
                    if (!sameDayAsPrevious) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(createdAt);
                        Locale locale = Locale.getDefault();
                        // The header text uses the device's default locale: a three-letter month
                        // name, a two-digit day and a four-digit year.
                        String date = new SimpleDateFormat("MMM dd, yyyy", locale).format(calendar.getTime());
                        items.add(new DateHeaderItem(date, isToday));
                        isGrouped = false;
                    }
                    // Only the first match of the embed pattern is taken as the reference. The
                    // replace below removes every occurrence of that same text from the body, not
                    // just the first.
                    String text = message.getText();
                    Matcher matcher = ActionErrorCode.POST_EMBED_PATTERN.matcher(text);
                    String reference;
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
                    // The image comes from the current user's profile for own messages and from
                    // the member record otherwise. An unknown author gets no image.
                    String imageUrl = isOwn ? user.getProfile().realmGet$imageUrl() : member != null ? member.realmGet$imageUrl() : null;
                    String time = DateFormatter.formatClockTime(createdAt);
                    // The matcher keeps scanning the body as it was before this loop, so
                    // replacements made to body do not shift later matches. Each match is split on
                    // ':' and its third part is decoded and stripped of '}}', so a match with
                    // fewer than two colons would throw. For a token shaped like {{a:b:c}} the
                    // part is 'c}}' and the body shows '@c'.
                    Matcher mentionMatcher = ActionErrorCode.USER_MENTION_PATTERN.matcher(body);
                    while (mentionMatcher.find()) {
                        body = body.replace(mentionMatcher.group(),
                                "@" + StringUtils.decode(mentionMatcher.group().split(":")[2]).replace("}}", ""));
                    }
                    // The reference row text is the raw match with all '{{' and '}}' removed, or
                    // null when there is no reference.
                    String referenceText = !TextUtils.isEmpty(reference) ? reference.replace("{{", "").replace("}}", "") : null;
                    String referenceAuthor;
                    if (!TextUtils.isEmpty(reference)) {
                        // The referenced user id is cut from the reference with StringUtils.part,
                        // first by ':' and then by '-'. The first member accepted by the predicate
                        // is converted to the author value, or null when none matches.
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
                    // Flags the row whose message id equals the presenter's currentFilter.
                    boolean isCurrent = message.realmGet$id().equals(presenter.currentFilter);
                    boolean isDeleted = message.isDeleted();
                    items.add(new ChatMessage2(fullName, imageUrl, time, body, referenceText, referenceAuthor, userId, isOwn, dueDate,
                            id, messageCreatedAt, isGrouped, isEdited, isCurrent, isDeleted));
                    return;
                }
            default:
                {
                    // Default branch, which never reads first. Each feedback's reviewer is looked
                    // up by reviewerId in the snapshot subscription's reviewer list. A missing
                    // reviewer gives an empty name, and the row is still added.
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
                        // The pre-increment both advances the loop and tests for the last element.
                        // With three feedbacks, index becomes 1, 2 and 3, so only the third row
                        // gets BOTTOM and the others get NONE. An empty list adds no rows.
                        ActionStyle position = feedbacks.size() == ++index ? ActionStyle.BOTTOM : ActionStyle.NONE;
                        items.add(new CodedItem(reviewerName, comment, createdAt, rating, actionId, position));
                    }
                    return;
                }
        }
    }

    @Override
    public final io.reactivex.Flowable map(Object arg) {
        switch (this.kind) {
            case 2:
                {
                    ChapterTimestampUpdater updater = (ChapterTimestampUpdater) this.first;
                    Map variables = (Map) this.second;
                    io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) this.third;
                    ListRow listRow = (ListRow) arg;
                    // Only FeedItem rows are rendered. The title goes through
                    // themeRepository.render with the current user id, a null third argument and
                    // the captured variables and scheduler, and SwitchingCallbackAdapter maps the
                    // result back onto this row.
                    return listRow instanceof FeedItem
                            ? updater.themeRepository.render(((FeedItem) listRow).title, updater.appRepository.getUserId(), null, variables, scheduler)
                            .map(new SwitchingCallbackAdapter(11, listRow)) : io.reactivex.Flowable.just(listRow);
                }
            case 3:
                {
                    JourneyLoader journeyLoader = (JourneyLoader) this.first;
                    Map variables = (Map) this.second;
                    io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) this.third;
                    BaseEntry baseEntry = (BaseEntry) arg;
                    // Non-task entries pass through unchanged.
                    if (!(baseEntry instanceof TaskEntry)) {
                        return io.reactivex.Flowable.just(baseEntry);
                    }
                    TaskEntry taskEntry = (TaskEntry) baseEntry;
                    PostMapper2 loader = journeyLoader.loader;
                    // Plain text entries ('post_text' or 'text') render textId with no source
                    // type, on the last line of this case. Any other content type renders sourceId
                    // with its sourceType instead.
                    if (!"post_text".equals(taskEntry.contentType) && !"text".equals(taskEntry.contentType)) {
                        String sourceId = taskEntry.sourceId;
                        // A non-text entry without a sourceId is emitted unchanged rather than
                        // rendered.
                        return sourceId != null ? loader.store.render(sourceId, taskEntry.contextId, taskEntry.sourceType, variables, scheduler).map(new TextFieldSetter(taskEntry, 9)) : io.reactivex.Flowable.just(baseEntry);
                    }
                    return loader.store.render(taskEntry.textId, taskEntry.contextId, null, variables, scheduler).map(new TextFieldSetter(taskEntry, 8));
                }
            case 4:
                {
                    // Same decision as kind 3. The PostMapper2 comes from
                    // JourneyStepMapper2.postMapper, and each path uses different TextFieldSetter
                    // arguments.
                    JourneyStepMapper2 stepMapper = (JourneyStepMapper2) this.first;
                    Map variables = (Map) this.second;
                    io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) this.third;
                    BaseEntry baseEntry = (BaseEntry) arg;
                    if (!(baseEntry instanceof TaskEntry)) {
                        return io.reactivex.Flowable.just(baseEntry);
                    }
                    TaskEntry taskEntry = (TaskEntry) baseEntry;
                    PostMapper2 postLoader = stepMapper.postMapper;
                    if (!"post_text".equals(taskEntry.contentType) && !"text".equals(taskEntry.contentType)) {
                        String sourceId = taskEntry.sourceId;
                        return sourceId != null ? postLoader.store.render(sourceId, taskEntry.contextId, taskEntry.sourceType, variables, scheduler).map(new TextFieldSetter(taskEntry, 11)) : io.reactivex.Flowable.just(baseEntry);
                    }
                    return postLoader.store.render(taskEntry.textId, taskEntry.contextId, null, variables, scheduler).map(new TextFieldSetter(taskEntry, 10));
                }
            case 5:
                {
                    // Same decision again, with ComposeFunction.repository as the PostMapper2.
                    ComposeFunction composeFunction = (ComposeFunction) this.first;
                    Map variables = (Map) this.second;
                    io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) this.third;
                    BaseEntry baseEntry = (BaseEntry) arg;
                    if (!(baseEntry instanceof TaskEntry)) {
                        return io.reactivex.Flowable.just(baseEntry);
                    }
                    TaskEntry taskEntry = (TaskEntry) baseEntry;
                    PostMapper2 repository = composeFunction.repository;
                    if (!"post_text".equals(taskEntry.contentType) && !"text".equals(taskEntry.contentType)) {
                        String sourceId = taskEntry.sourceId;
                        return sourceId != null ? repository.store.render(sourceId, taskEntry.contextId, taskEntry.sourceType, variables, scheduler).map(new TextFieldSetter(taskEntry, 13)) : io.reactivex.Flowable.just(baseEntry);
                    }
                    return repository.store.render(taskEntry.textId, taskEntry.contextId, null, variables, scheduler).map(new TextFieldSetter(taskEntry, 12));
                }
            case 9:
                {
                    // Loads the user studies for the given user id on the presenter's scheduler.
                    // Each result is expanded with ChapterStreamMapper using the captured
                    // variables and snapshot, and the stream is passed through RxFunctions before
                    // it is returned.
                    ManualReviewPresenter presenter = (ManualReviewPresenter) this.first;
                    Map variables = (Map) this.second;
                    ManualReviewPresenter.ReviewSnapshot reviewSnapshot = (ManualReviewPresenter.ReviewSnapshot) this.third;
                    String userId = (String) arg;
                    return presenter.manualReviewRepository.loadUserStudies(presenter.scheduler, userId)
                            .flatMap(new ChapterStreamMapper(presenter, variables, userId, reviewSnapshot, 15)).map(new RxFunctions(0));
                }
            case 10:
                {
                    ManualReviewPresenter presenter = (ManualReviewPresenter) this.first;
                    ValueHolder valueHolder = (ValueHolder) this.second;
                    ManualReviewPresenter.ReviewSnapshot reviewSnapshot = (ManualReviewPresenter.ReviewSnapshot) this.third;
                    // Loads the study matching this UserStudy's chapter and action ids, then
                    // expands it with ChapterStreamMapper together with the UserStudy, the
                    // captured ValueHolder and the snapshot.
                    UserStudy userStudy = (UserStudy) arg;
                    String chapterId = userStudy.realmGet$chapterId();
                    String actionId = userStudy.realmGet$actionId();
                    io.reactivex.Scheduler scheduler = presenter.scheduler;
                    return presenter.manualReviewRepository.loadStudy(chapterId, actionId, scheduler)
                            .flatMap(new ChapterStreamMapper(presenter, userStudy, valueHolder, reviewSnapshot, 16));
                }
            default:
                {
                    // Default branch: like kind 2, but it renders the title of ContentItem entries
                    // through the presenter's userRepository, with the user id taken from
                    // sharedPreferences.
                    ProgressPresenter presenter = (ProgressPresenter) this.first;
                    Map variables = (Map) this.second;
                    io.reactivex.Scheduler scheduler = (io.reactivex.Scheduler) this.third;
                    ViewTypeItem viewTypeItem = (ViewTypeItem) arg;
                    return viewTypeItem instanceof ContentItem
                            ? presenter.userRepository.render(((ContentItem) viewTypeItem).title, presenter.sharedPreferences.getUserId(), null, variables, scheduler)
                            .map(new ActionHandler(15, viewTypeItem))
                            : io.reactivex.Flowable.just(viewTypeItem);
                }
        }
    }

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
        // Notes are pulled from the subscription's notes text for this chapter and action only,
        // using NotesRenderer.extractNoteValues.
        String notes = ((UserSubscriptionData) subscriptionHolder.value).getNotes();
        String chapterId = assessmentPresenter.actionModel.getChapterId();
        String actionId = assessmentPresenter.actionModel.getActionId();
        // The model being filled is the presenter's own field, so the handlers called below and
        // the returned value all see the same updated object.
        actionModel.setNotes(NotesRenderer.extractNoteValues(notes, chapterId, actionId));
        assessmentPresenter.actionModel.setPlaceholderAnswer(placeholderAnswer);
        assessmentPresenter.actionModel.setDescription(description);
        assessmentPresenter.actionModel.setHasFeedback(hasFeedback);
        assessmentPresenter.actionModel.setHasNewFeedback(hasNewFeedback);
        UserSubscriptionData subscription = (UserSubscriptionData) subscriptionHolder.value;
        // firstLoad is true when the subscription is finished, or when
        // AssessmentManager.isTimeLimitExpired reports the chapter's time limit as expired for
        // this engagement.
        assessmentPresenter.firstLoad = subscription.isFinished()
                || AssessmentManager.isTimeLimitExpired((Chapter) chapterHolder.value, (UserEngagement) engagementHolder.value);
        // readOnly copies the subscription flag unchanged.
        assessmentPresenter.readOnly = subscription.isReadOnly();
        // dirty is true only for attempt-limited subscriptions that still have attempts left. With
        // 2 attempts and a maximum of 3 it is true; with 3 of 3 it is false. These boxed values
        // are unboxed, so a null one throws.
        assessmentPresenter.dirty = subscription.isAttemptLimited().booleanValue()
                && subscription.getAttempts().intValue() < subscription.getMaxAttempts().intValue();
        // shuffleOffset takes the attempt count and shuffled takes the chapter's randomized flag,
        // so both are in place before the handlers below run.
        assessmentPresenter.shuffleOffset = subscription.getAttempts();
        assessmentPresenter.shuffled = ((Chapter) chapterHolder.value).isRandomized();
        // The handlers run last, after every field above has been set.
        assessmentPresenter.answerHandler.accept(answerHolder);
        assessmentPresenter.studyHandler.accept((UserStudy) studyHolder.value);
        return assessmentPresenter.actionModel;
    }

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

    @Override
    public final void execute(Realm realm) {
        switch (this.kind) {
            case 13:
                {
                    // Partial chapter update. Each field is copied only when the update holds a
                    // non-null value, so omitted fields keep their stored values. A chapter id
                    // that is not stored yet makes this case do nothing.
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
                        // sequential is unboxed only after the null check.
                        Boolean sequential = (Boolean) courseDayUpdate.sequential.value;
                        if (sequential != null) {
                            chapter.setSequential(sequential.booleanValue());
                        }
                        // disabledUntilDay and the assessment mode are read through getters
                        // instead of .value wrappers, but they follow the same null rule.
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
                        // When assessment mode is present, enabled and randomized are always
                        // written. Choices randomization, limit and time limit are written only
                        // when non-null. The limit arrives as a Double and intValue truncates it,
                        // so 2.9 is stored as 2.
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
                    // Finds the course's goodiebag by courseId and appends the file mapped from
                    // the fragment to its file list.
                    RealmQuery query = realm.where(Goodiebag.class);
                    query.equalTo("courseId", courseId);
                    Goodiebag goodiebag = (Goodiebag) query.findFirst();
                    GoodiebagFile goodiebagFile = realm.i0(RealmModelMapper.toGoodiebagFile(goodiebagFileFragment));
                    goodiebag.getFiles().add(goodiebagFile);
                    return;
                }
            case 15:
                {
                    String subscriptionId = (String) this.second;
                    Response response = (Response) this.third;
                    // The subscription is looked up by the captured id, not by anything in the
                    // response. An unknown id changes nothing.
                    UserSubscriptionData userSubscriptionData = (UserSubscriptionData) RealmQueries.queryUserSubscriptions(realm, subscriptionId).findFirst();
                    if (userSubscriptionData != null) {
                        String scormStatus = null;
                        // Scorm status is recalculated on every call. Missing scormSettings or an
                        // upload status of 0 writes null, clearing any earlier status. Any other
                        // status is mapped by ContentUtils.workStateValue.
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
                    ChapterFragment chapterFragment = (ChapterFragment) this.second;
                    String id = (String) this.third;
                    // The fragment is mapped with the id part taken by StringUtils.extractId. A
                    // chapter with no actions is neither stored nor synced.
                    Chapter chapter = RealmModelMapper.toChapter(chapterFragment, StringUtils.extractId(id));
                    if (chapter.getActionCount() > 0) {
                        String chapterId = chapter.realmGet$chapterId();
                        Chapter storedChapter = (Chapter) RealmQueries.queryChapters(realm, chapterId).findFirst();
                        // A stored chapter is updated in place, so the existing managed object
                        // stays. A new one is inserted. Either way, syncChapterActions then
                        // receives the managed chapter, not the unmanaged mapped one.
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
                    // Builds a fresh unmanaged subscription from the course fragment.
                    // copyToRealmOrUpdate writes every field of this object over a stored row with
                    // the same primary key, so fields not set here end up with the new object's
                    // defaults.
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
                    CourseLevel courseLevel = courseFragment.difficulty;
                    userSubscriptionData.setLevel(courseLevel != null ? courseLevel.label : null);
                    userSubscriptionData.setCpeHours(courseFragment.cpeHours);
                    userSubscriptionData.setLanguage(courseFragment.language);
                    userSubscriptionData.setManualReviews(courseFragment.manualReviews);
                    // Same scorm rule as kind 15: absent settings or status 0 store null.
                    String scormStatus = null;
                    CourseFragment.ScormSettings scormSettings = courseFragment.scormSettings;
                    if (scormSettings != null) {
                        int status = scormSettings.uploadStatus;
                        if (status != 0) {
                            scormStatus = ContentUtils.workStateValue(status);
                        }
                    }
                    userSubscriptionData.setScormStatus(scormStatus);
                    realm.copyToRealmOrUpdate(userSubscriptionData);
                    // Reads the single stored User. The subscription and course ids are added only
                    // if missing, so repeated calls leave no duplicates, and the profile's current
                    // subscription is switched to this one.
                    User user = realm.where(User.class).findFirst();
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
                    // The reward's eventData is used as the action id. When no action matches the
                    // chapter and that id, the reward is dropped without being stored.
                    String actionId = rewardFragment.eventData;
                    Action action = (Action) RealmQueries.queryActions(realm, chapterId, actionId).findFirst();
                    if (action != null) {
                        CourseReward courseReward = RealmModelMapper.toCourseReward(rewardFragment);
                        // The reward is upserted first, and its managed copy is what gets appended
                        // to the action's rewards.
                        action.getRewards().add(realm.copyToRealmOrUpdate(courseReward));
                    }
                    return;
                }
            case 19:
                {
                    String subscriptionId = (String) this.second;
                    String[] nextSubscriptionId = (String[]) this.third;
                    // Deletes the subscription row if present. Its id, and the course id that
                    // StringUtils.courseIdOf derives from it, are then removed from the user's
                    // lists.
                    UserSubscriptionData userSubscriptionData = (UserSubscriptionData) RealmQueries.queryUserSubscriptions(realm, subscriptionId).findFirst();
                    if (userSubscriptionData != null) {
                        userSubscriptionData.deleteFromRealm();
                    }
                    User user = realm.where(User.class).findFirst();
                    user.getSubscriptionIds().remove(subscriptionId);
                    user.getCourseIds().remove(StringUtils.courseIdOf(subscriptionId));
                    // The next current subscription is the first entry accepted by a
                    // StringMatchPredicate built from the removed id. Candidates come from the
                    // 'recent' home category's courses, mapped by ModelMappers, when that category
                    // exists, or else from the user's remaining subscription ids. The result goes
                    // into slot 0 of the captured array because execute returns nothing; it is
                    // null when no candidate is found.
                    RealmQuery query = realm.where(HomeCourseCategory.class);
                    query.equalTo("id", "recent");
                    HomeCourseCategory homeCourseCategory = (HomeCourseCategory) query.findFirst();
                    nextSubscriptionId[0] = (String) (homeCourseCategory != null
                            ? homeCourseCategory.getCourses().stream().filter(new StringMatchPredicate(subscriptionId, 24)).map(new ModelMappers(9))
                            : user.getSubscriptionIds().stream().filter(new StringMatchPredicate(subscriptionId, 25))).findFirst().orElse(null);
                    // The chosen id, even when null, becomes the profile's current subscription.
                    user.getProfile().setCurrentSubscriptionId(nextSubscriptionId[0]);
                    return;
                }
            case 20:
                {
                    UserSubscriptionChangesSubscription.Listen changes = (UserSubscriptionChangesSubscription.Listen) this.second;
                    // The subscription listened to is the company's course: course-wide changes
                    // carry only the course id, so the company id comes from the caller.
                    String companyId = (String) this.third;
                    UserSubscriptionChangesSubscription.Listen.Fragments fragments = changes.fragments;
                    UserSubscription userSubscription = fragments.userSubscriptionFragment;
                    // A full userSubscriptionFragment takes priority: the subscription is rebuilt
                    // from it, and the method returns without looking at any partial fragment.
                    if (userSubscription != null) {
                        CompanyFragment companyFragment = userSubscription.company != null ? userSubscription.company.fragments.companyFragment : null;
                        CourseFragment courseFragment = userSubscription.course != null ? userSubscription.course.fragments.courseFragment : null;
                        ProgressFragment progressFragment = userSubscription.progress != null ? userSubscription.progress.fragments.progressFragment : null;
                        // Timestamps and the review are read only when their parent fragment
                        // exists; otherwise they are passed to buildUserSubscription as null.
                        TimestampsFragment courseTimestamps = courseFragment != null ? courseFragment.timestamps.fragments.timestampsFragment : null;
                        TimestampsFragment progressTimestamps = progressFragment != null ? progressFragment.timestamps.fragments.timestampsFragment : null;
                        ProgressReviewFragment progressReviewFragment = progressFragment != null && progressFragment.review != null ? progressFragment.review.fragments.progressReviewFragment : null;
                        TimestampsFragment reviewTimestamps = progressFragment != null ? progressFragment.reviewTimestamps.fragments.timestampsFragment : null;
                        // A full rebuild needs both company and course. If either is missing
                        // nothing is written, and the method still returns below.
                        if (companyFragment != null && courseFragment != null) {
                            UserSubscriptionData subscription = UserSubscriptionFactory.buildUserSubscription(userSubscription.companyId, userSubscription.courseId,
                                    userSubscription.isArchived, userSubscription.isLocked, userSubscription.isMivetorLearn,
                                    userSubscription.mivetorLearnAvailableAt, userSubscription.mivetorLearnBundleIds,
                                    companyFragment, courseFragment, progressFragment, courseTimestamps, progressTimestamps, reviewTimestamps);
                            // The rebuilt subscription is upserted first, so
                            // RealmModelMapper.syncFeedbackAndReviewers receives the managed copy.
                            // Without a progress review, both lists are passed empty.
                            RealmModelMapper.syncFeedbackAndReviewers(realm, realm.copyToRealmOrUpdate(subscription),
                                    progressReviewFragment != null ? progressReviewFragment.reviewers : new ArrayList<>(),
                                    progressReviewFragment != null ? progressReviewFragment.reviews : new ArrayList<>());
                        }
                        return;
                    }
                    // Otherwise exactly one partial change is applied; null values keep the stored
                    // ones.
                    ProgressTimestampsUpdatedFragment progressChange = fragments.progressTimestampsUpdatedFragment;
                    // Partial fragments are tried in a fixed order: progress timestamps, course
                    // timestamps, content counts, review, then review timestamps. Progress, review
                    // and review-timestamp changes build the subscription id from their own
                    // companyId and courseId.
                    if (progressChange != null) {
                        UserSubscriptionData data = (UserSubscriptionData) RealmQueries.queryUserSubscriptions(realm, StringUtils.subscriptionIdOf(progressChange.companyId, progressChange.courseId)).findFirst();
                        if (data != null) {
                            TimestampsUpdateFragment timestamps = progressChange.timestamps.fragments.timestampsUpdateFragment;
                            // Each of the four timestamps is written only when present, so a
                            // change carrying just updatedAt leaves the other three values
                            // untouched.
                            if (timestamps.createdAt != null) data.realmSet$progressCreatedAt(timestamps.createdAt.longValue());
                            if (timestamps.createdAtTree != null) data.realmSet$progressCreatedAtTree(timestamps.createdAtTree.longValue());
                            if (timestamps.updatedAt != null) data.realmSet$progressUpdatedAt(timestamps.updatedAt.longValue());
                            if (timestamps.updatedAtTree != null) data.realmSet$progressUpdatedAtTree(timestamps.updatedAtTree.longValue());
                        }
                        return;
                    }
                    CourseTimestampsUpdated courseChange = fragments.courseTimestampsUpdatedFragment;
                    if (courseChange != null) {
                        UserSubscriptionData data = (UserSubscriptionData) RealmQueries.queryUserSubscriptions(realm, StringUtils.subscriptionIdOf(companyId, courseChange.courseId)).findFirst();
                        if (data != null) {
                            TimestampsUpdateFragment timestamps = courseChange.timestamps.fragments.timestampsUpdateFragment;
                            if (timestamps.createdAt != null) data.realmSet$courseCreatedAt(timestamps.createdAt.longValue());
                            if (timestamps.createdAtTree != null) data.realmSet$courseCreatedAtTree(timestamps.createdAtTree.longValue());
                            if (timestamps.updatedAt != null) data.realmSet$courseUpdatedAt(timestamps.updatedAt.longValue());
                            if (timestamps.updatedAtTree != null) data.realmSet$courseUpdatedAtTree(timestamps.updatedAtTree.longValue());
                        }
                        return;
                    }
                    CourseEmbedDataUpdatedFragment countsChange = fragments.courseEmbedDataUpdatedFragment;
                    if (countsChange != null) {
                        UserSubscriptionData data = (UserSubscriptionData) RealmQueries.queryUserSubscriptions(realm, StringUtils.subscriptionIdOf(companyId, countsChange.courseId)).findFirst();
                        if (data != null) {
                            // Counts arrive boxed and are narrowed with intValue. A null count
                            // keeps the stored one.
                            if (countsChange.chaptersCount != null) data.realmSet$chaptersCount(countsChange.chaptersCount.intValue());
                            if (countsChange.actionsCount != null) data.realmSet$actionsCount(countsChange.actionsCount.intValue());
                            if (countsChange.interactionTime != null) data.realmSet$interactionTime(countsChange.interactionTime.intValue());
                        }
                        return;
                    }
                    ProgressReviewUpdatedFragment reviewChange = fragments.progressReviewUpdatedFragment;
                    if (reviewChange != null) {
                        UserSubscriptionData data = (UserSubscriptionData) RealmQueries.queryUserSubscriptions(realm, StringUtils.subscriptionIdOf(reviewChange.companyId, reviewChange.courseId)).findFirst();
                        if (data != null) {
                            // The status label, the score and the pass flag are each written only
                            // when present.
                            if (reviewChange.status != null) data.realmSet$progressReviewStatus(reviewChange.status.label);
                            if (reviewChange.assessmentScore != null) data.realmSet$assessmentScore(reviewChange.assessmentScore);
                            if (reviewChange.assessmentPassed != null) data.realmSet$assessmentPassed(reviewChange.assessmentPassed);
                            // Reviewers and reviews: added and updated ones are upserted by id,
                            // removed ids are taken out of the subscription's lists.
                            RealmList<Reviewer> reviewers = data.getReviewers();
                            List<ReviewerFragment> reviewerFragments = new ArrayList<>();
                            if (reviewChange.addedReviewers != null) {
                                for (ProgressReviewUpdatedFragment.AddedReviewer added : reviewChange.addedReviewers) reviewerFragments.add(added.fragments.reviewerFragment);
                            }
                            if (reviewChange.updatedReviewers != null) {
                                for (ProgressReviewUpdatedFragment.UpdatedReviewer updated : reviewChange.updatedReviewers) reviewerFragments.add(updated.fragments.reviewerFragment);
                            }
                            // The contains check appends a reviewer only when its managed object
                            // is not already in the subscription's list, so repeated updates add
                            // no duplicates.
                            for (ReviewerFragment reviewerFragment : reviewerFragments) {
                                Reviewer reviewer = new Reviewer();
                                reviewer.setId(reviewerFragment.id);
                                reviewer.setName(reviewerFragment.name);
                                reviewer.setRole(ObservableUtils.parseRole(reviewerFragment.role));
                                Reviewer stored = realm.copyToRealmOrUpdate(reviewer);
                                if (!reviewers.contains(stored)) reviewers.add(stored);
                            }
                            // Removals run after the upserts, so an id listed as both added and
                            // removed ends up out of the subscription's list. The Reviewer row
                            // itself stays in Realm.
                            if (reviewChange.removedReviewers != null) {
                                reviewers.removeIf(reviewer -> reviewChange.removedReviewers.contains(reviewer.realmGet$id()));
                            }
                            RealmList<Feedback> reviews = data.getReviews();
                            List<ReviewFragment> reviewFragments = new ArrayList<>();
                            if (reviewChange.addedReviews != null) {
                                for (ProgressReviewUpdatedFragment.AddedReview added : reviewChange.addedReviews) reviewFragments.add(added.fragments.reviewFragment);
                            }
                            if (reviewChange.updatedReviews != null) {
                                for (ProgressReviewUpdatedFragment.UpdatedReview updated : reviewChange.updatedReviews) reviewFragments.add(updated.fragments.reviewFragment);
                            }
                            for (ReviewFragment reviewFragment : reviewFragments) {
                                Feedback feedback = new Feedback();
                                feedback.setId(reviewFragment.id);
                                // Score and reviewedAt are narrowed to int and long by casts
                                // before the upsert.
                                feedback.setScore((int) reviewFragment.score);
                                feedback.setReviewerId(reviewFragment.reviewerId);
                                feedback.setFeedback(reviewFragment.feedback);
                                feedback.setReviewedAt((long) reviewFragment.reviewedAt);
                                Feedback stored = realm.copyToRealmOrUpdate(feedback);
                                if (!reviews.contains(stored)) reviews.add(stored);
                            }
                            // Reviews follow the same order as reviewers: upsert and append first,
                            // then removal by id.
                            if (reviewChange.removedReviews != null) {
                                reviews.removeIf(review -> reviewChange.removedReviews.contains(review.realmGet$id()));
                            }
                        }
                        return;
                    }
                    ProgressReviewTimestampsUpdatedFragment reviewTimestampsChange = fragments.progressReviewTimestampsUpdatedFragment;
                    if (reviewTimestampsChange != null) {
                        UserSubscriptionData data = (UserSubscriptionData) RealmQueries.queryUserSubscriptions(realm, StringUtils.subscriptionIdOf(reviewTimestampsChange.companyId, reviewTimestampsChange.courseId)).findFirst();
                        if (data != null) {
                            TimestampsUpdateFragment timestamps = reviewTimestampsChange.timestamps.fragments.timestampsUpdateFragment;
                            if (timestamps.createdAt != null) data.realmSet$reviewCreatedAt(timestamps.createdAt.longValue());
                            if (timestamps.createdAtTree != null) data.realmSet$reviewCreatedAtTree(timestamps.createdAtTree.longValue());
                            if (timestamps.updatedAt != null) data.realmSet$reviewUpdatedAt(timestamps.updatedAt.longValue());
                            if (timestamps.updatedAtTree != null) data.realmSet$reviewUpdatedAtTree(timestamps.updatedAtTree.longValue());
                        }
                    }
                    return;
                }
            case 21:
                {
                    ChatChannelsChangesSubscription.ListenUserChannels changes = (ChatChannelsChangesSubscription.ListenUserChannels) this.second;
                    String currentUserId = (String) this.third;
                    ChatChannelsChangesSubscription.ListenUserChannels.ListenUserChannelsFragments fragments = changes.fragments;
                    // A channel-info fragment rebuilds the channel row from its last message. A
                    // read fragment updates the seen time and recounts unread channels. Both can
                    // arrive in one change and are then applied in that order.
                    ChatChannelInfoFragment chatChannelInfoFragment = fragments.chatChannelInfoFragment;
                    if (chatChannelInfoFragment != null) {
                        ChatChannel chatChannel = new ChatChannel();
                        ChatMessageFragment chatMessageFragment = chatChannelInfoFragment.message.fragments.chatMessageFragment;
                        ChatChannelInfoFragment.OtherUser2 otherUser = chatChannelInfoFragment.otherUser;
                        UserBasicFragment otherMember;
                        if (otherUser != null) {
                            otherMember = otherUser.fragments.userBasicFragment;
                        } else {
                            otherMember = null;
                        }
                        // Sender and other user are optional. When either is absent, the name and
                        // image fields written from it below are null.
                        ChatMessageFragment.User sender = chatMessageFragment.user;
                        UserBasicFragment senderMember;
                        if (sender != null) {
                            senderMember = sender.fragments.userBasicFragment;
                        } else {
                            senderMember = null;
                        }
                        chatChannel.realmSet$urn(chatChannelInfoFragment.urn);
                        chatChannel.setLastMessage(chatMessageFragment.message);
                        // The message time is cast to long and used both as the last-message time
                        // and, for own messages, as the seen time.
                        long createdAt = (long) chatMessageFragment.createdAt;
                        chatChannel.setLastMessageAt(createdAt);
                        String senderId = chatMessageFragment.userId;
                        chatChannel.setLastMessageFrom(senderId);
                        // A message sent by the current user sets lastSeenAt to its own time, so
                        // it never counts as unread.
                        if (senderId.equals(currentUserId)) {
                            chatChannel.setLastSeenAt(createdAt);
                        }
                        chatChannel.realmSet$userFullName(otherMember != null ? otherMember.profile.fragments.profileFragment.fullName : null);
                        chatChannel.setUserImageUrl(otherMember != null ? otherMember.profile.fragments.profileFragment.imageUrl : null);
                        chatChannel.setLastMessageFromName(senderMember != null ? senderMember.profile.fragments.profileFragment.fullName : null);
                        realm.o0(chatChannel);
                        UserUnreadChats userUnreadChats = realm.where(UserUnreadChats.class).findFirst();
                        // The unread total is raised by one from the stored count, starting at 0
                        // when there is no UserUnreadChats row: a stored 3 becomes 4.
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
                    ChannelReadInfo channelReadInfo = fragments.chatChannelInfoChatReadFragment;
                    // A channel missing from Realm is skipped, but the recount below still runs.
                    if (channelReadInfo != null) {
                        RealmQuery query = realm.where(ChatChannel.class);
                        query.equalTo("urn", channelReadInfo.urn);
                        ChatChannel chatChannel = (ChatChannel) query.findFirst();
                        if (chatChannel != null) {
                            chatChannel.setLastSeenAt((long) channelReadInfo.readAt);
                            realm.copyToRealmOrUpdate(chatChannel);
                        }
                        // Counts every stored channel whose last message is newer than its seen
                        // time, and the result replaces the stored total. With five channels of
                        // which two hold newer messages, the total becomes 2 whatever it was
                        // before.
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
                    RealmQuery query = realm.where(LandingPageSettings.class);
                    query.equalTo("companyId", companyId);
                    LandingPageSettings landingPageSettings = (LandingPageSettings) query.findFirst();
                    // Creates the settings row for this company when none exists. The same four
                    // fields are then overwritten whether the row is new or old, and copyToRealm
                    // returns the managed row that those writes go to.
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
                    // The fragment is mapped first, so its chapter and action ids select the
                    // stored stats for this subscription. When none are stored, the mapped object
                    // is inserted before the merge.
                    McStats mcStats = RealmModelMapper.toMcStats(mcStatFragment);
                    String chapterId = mcStats.realmGet$chapterId();
                    String actionId = mcStats.realmGet$actionId();
                    McStats storedStats = (McStats) RealmQueries.queryMcStats(realm, subscriptionId, chapterId, actionId).findFirst();
                    if (storedStats == null) {
                        storedStats = realm.copyToRealm(mcStats);
                    }
                    // mergeFrom copies the mapped values into the managed stats, so an existing
                    // row keeps its identity.
                    storedStats.mergeFrom(mcStats);
                    storedStats.getAnswersList().o();
                    // Answers are rebuilt from the fragment. Each becomes a new McStatAnswer with
                    // its count cast to long, appended in fragment order.
                    for (McStatFragment.Answer answer : mcStatFragment.answers) {
                        String answerId = answer.answerId;
                        long numOfAnswers = (long) answer.numOfAnswers;
                        McStatAnswer mcStatAnswer = new McStatAnswer(numOfAnswers, answerId);
                        storedStats.getAnswersList().add(realm.copyToRealm(mcStatAnswer));
                    }
                    return;
                }
            case 24:
                {
                    // Mirrors the chat-channel case for editor channels, but stores the sender's
                    // image instead of their name. The incremented value starts from the
                    // CuratorUnreadChats count and is written back to it.
                    EditorChatChannelsChangesSubscription.ListenEditorChannels changes = (EditorChatChannelsChangesSubscription.ListenEditorChannels) this.second;
                    String currentUserId = (String) this.third;
                    EditorChatChannelsChangesSubscription.ListenEditorChannels.ListenEditorChannelsFragments fragments = changes.fragments;
                    ChatChannelInfoFragment chatChannelInfoFragment = fragments.chatChannelInfoFragment;
                    if (chatChannelInfoFragment != null) {
                        EditorChatChannel editorChatChannel = new EditorChatChannel();
                        ChatMessageFragment chatMessageFragment = chatChannelInfoFragment.message.fragments.chatMessageFragment;
                        ChatChannelInfoFragment.OtherUser2 otherUser = chatChannelInfoFragment.otherUser;
                        UserBasicFragment otherMember;
                        if (otherUser != null) {
                            otherMember = otherUser.fragments.userBasicFragment;
                        } else {
                            otherMember = null;
                        }
                        ChatMessageFragment.User sender = chatMessageFragment.user;
                        UserBasicFragment senderMember;
                        if (sender != null) {
                            senderMember = sender.fragments.userBasicFragment;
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
                        editorChatChannel.realmSet$userFullName(otherMember != null ? otherMember.profile.fragments.profileFragment.fullName : null);
                        editorChatChannel.setUserImageUrl(otherMember != null ? otherMember.profile.fragments.profileFragment.imageUrl : null);
                        editorChatChannel.setLastMessageFromImageUrl(senderMember != null ? senderMember.profile.fragments.profileFragment.imageUrl : null);
                        realm.o0(editorChatChannel);
                        CuratorUnreadChats curatorUnreadChats = realm.where(CuratorUnreadChats.class).findFirst();
                        if (editorChatChannel.getLastMessageAt() > editorChatChannel.getLastSeenAt()) {
                            int unreadCount;
                            if (curatorUnreadChats == null) {
                                unreadCount = 0;
                            } else {
                                unreadCount = curatorUnreadChats.getCount();
                            }
                            unreadCount++;
                            realm.copyToRealmOrUpdate(new CuratorUnreadChats(unreadCount));
                        }
                    }
                    // Unread editor channels are recounted the same way as user channels, and the
                    // total is written to CuratorUnreadChats.
                    ChannelReadInfo channelReadInfo = fragments.chatChannelInfoChatReadFragment;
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
                    // Home-screen data keyed by the captured id is created on first use, then
                    // updated from a full snapshot, a change set, or both. When both arrive,
                    // queryStateId ends with the change set's value because it is written last.
                    RealmModelMapper realmModelMapper = (RealmModelMapper) this.first;
                    String id = (String) this.second;
                    HomeScreenChangesQuery.ListenHomescreenDataChanges changes = (HomeScreenChangesQuery.ListenHomescreenDataChanges) this.third;
                    RealmQuery query = realm.where(HomeScreenData.class);
                    query.equalTo("id", id);
                    HomeScreenData homeScreenData = (HomeScreenData) query.findFirst();
                    if (homeScreenData == null) {
                        HomeScreenData newData = new HomeScreenData();
                        newData.realmSet$id(id);
                        // The new row is upserted before use, so the later writes go to a managed
                        // object.
                        homeScreenData = realm.copyToRealmOrUpdate(newData);
                    }
                    HomeScreenFragment homeScreenFragment = changes.fragments.homeScreenFragment;
                    if (homeScreenFragment != null) {
                        homeScreenData.realmSet$queryStateId(homeScreenFragment.queryStateId);
                        // The snapshot replaces both lists: each is cleared and refilled with
                        // upserted objects mapped from the fragment, in fragment order.
                        RealmList categories = homeScreenData.getCategories();
                        categories.clear();
                        categories.addAll(realm.copyToRealmOrUpdate((Iterable) homeScreenFragment.courseCategories.stream()
                                .map(new ContentStepMapper(2, realmModelMapper, realm, id))
                                .collect(Collectors.toList())));
                        RealmList items = homeScreenData.getItems();
                        items.clear();
                        // Items come from the company categories, each mapped with the captured
                        // id.
                        items.addAll(realm.copyToRealmOrUpdate((Iterable) homeScreenFragment.companyCategories.stream().map(new ItemMapper(id, 2))
                                .collect(Collectors.toList())));
                    }
                    HomescreenChangesFragment homescreenChangesFragment = changes.fragments.homescreenChangesFragment;
                    if (homescreenChangesFragment != null) {
                        homeScreenData.realmSet$queryStateId(homescreenChangesFragment.queryStateId);
                        // The collected lists are discarded. The mappers receive realm and
                        // homeScreenData, and collect is the terminal operation that makes the
                        // lazy stream call them at all; without it, neither mapping would run.
                        homescreenChangesFragment.updatedCourseCategories.stream()
                                .map(new CourseCategoryMapper(realmModelMapper, realm, id, homeScreenData, 2)).collect(Collectors.toList());
                        homescreenChangesFragment.updatedCompanyCategories.stream()
                                .map(new ContentStepMapper(3, id, homeScreenData, realm)).collect(Collectors.toList());
                    }
                    return;
                }
        }
    }

    @Override
    public final Object apply(Object arg1, Object arg2) {
        ActionBlock noteItem = (ActionBlock) this.first;
        Map notesByIndex = (Map) this.second;
        Integer index = (Integer) this.third;
        String title = (String) arg1;
        String content = (String) arg2;
        Pattern notePattern = NotesRenderer.PLACEHOLDER_PATTERN;
        noteItem.title = title;
        noteItem.html = content;
        notesByIndex.put(index, noteItem);
        return notesByIndex;
    }
}
