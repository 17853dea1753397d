/*
 * Implements one RxJava Function whose apply step is chosen by the integer kind. Four captured
 * objects (owner, value, extra2, extra) are cast to a different meaning for each kind. The steps
 * send GraphQL mutations that duplicate an action or attach a file link, load post counts and
 * decorate journey feed lists, combine Realm, subscription and sort streams into course lists,
 * append a trailing navigation block to chapter content, and map posts and search results. Kinds
 * 2, 4 and 6 create a new instance with kind 3, 5 and 7 to finish the list once the count arrives.
 * Callers must fill the slots in the order each kind casts them, or apply throws
 * ClassCastException.
 */
package app.chapter;

import android.content.Context;
import android.net.Uri;
import android.util.Pair;

import com.mivetor.app.R;
import com.mivetor.app.models.api.UploadURLResponse;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.CopyAction;
import com.mivetor.app.models.realm.PostCount;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.presentation.main.GroupSortOption;
import com.mivetor.app.presentation.main.ProgramSortOption;
import com.mivetor.app.view.journey.JourneyFilter;
import com.mivetor.app.view.search.SearchDependencies;
import com.mivetor.app.view.search.SearchResultMapper;

import app.adapters.ActionHandler;
import app.adapters.CourseRepository;
import app.adapters.ResultMapper;
import app.adapters.StringActionHandler;
import app.config.ClientDataLoader;
import app.config.ContentRepository;
import app.config.RealmModelMapper;
import app.config.RealmQueryHelper;
import app.config.RealmRepository;
import app.course.ContentConfig;
import app.course.ContentUtils;
import app.course.CourseDraft;
import app.course.Link;
import app.course.enroll.ManualReviewPresenter;
import app.di2.UploadManager;
import app.dispatch.ContentSyncTask;
import app.dispatch.DispatchingMapper;
import app.dispatch.ItemExtractor;
import app.dispatch.LambdaDispatcher;
import app.feed.ChapterActionsLoader;
import app.feed.CourseListMapper;
import app.feed.ExploreResultMapper;
import app.feed.ExploreUseCases;
import app.feed.FeedItemFactory;
import app.feed.GroupMapper;
import app.feed.JourneyLoader;
import app.feed.ModelConverter;
import app.feed.ModelMapper;
import app.feed.PostMapper2;
import app.feed.SectionGrouper;
import app.feed.SessionHolder;
import app.feed.SortComparator;
import app.feed.SortedMapSupplier;
import app.feed.SubscriptionFilter;
import app.feed.TaskCombiner;
import app.fragments.PostNoEmbedFragment;
import app.fragments.UserBasicFragment;
import app.graphql.AddGoodiebagFileMutation;
import app.graphql.DuplicateActionMutation;
import app.graphql2.PostsQuery;
import app.ellazo.rx.ActionMapper;
import app.ellazo.rx.GoodiebagPresenter;
import app.reactive.ListMapper;
import app.reactive.ValueHolder;
import app.util.ActionErrorCode;
import app.util.FileUtils;
import app.util.StringUtils;
import app.view.entries.DividerEntry;
import app.view.entries.ErrorEntry;
import app.view.entries.JourneyEntry;
import app.view.entries.LabelEntry;
import content.Block;
import content.MultiBlock;
import content.QuizBlock;
import app.presentation.explore.CallbackDispatcher;
import io.reactivex.functions.Function;
import io.realm.Sort;
import io.realm.RealmResults;
import java.util.Iterator;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;
import sorting.ComparatorFactory;
import callbacks2.MultiTaskRunner;
import java.util.stream.Collectors;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

// Shared stream step used by several features; kind selects which step runs.
public final class ChapterStreamMapper implements Function {
    /**
     * Selects the branch in apply; it is fixed at construction.
     */
    public final int kind;
    /**
     * The object whose collaborators the branch uses, such as a repository, factory, presenter or
     * mapper.
     */
    public final Object owner;
    /**
     * The value, extra2 and extra slots hold per-kind arguments; only the branch for the current
     * kind knows their real types.
     */
    public final Object value;
    public final Object extra2;
    public final Object extra;

    /**
     * Fixes kind 19, where value, extra2 and extra are the first, second and third strings passed
     * to the Realm content sync task.
     */
    public ChapterStreamMapper(CourseRepository owner, String value, String extra2, String extra) {
        this.kind = 19;
        this.owner = owner;
        this.value = value;
        this.extra2 = extra2;
        this.extra = extra;
    }

    /**
     * The type of input depends on kind, for example a ValueHolder, a List, a User or a GraphQL
     * response object.
     */
    @Override
    public final Object apply(Object input) {
        // This filter is shared by kinds 3 and 7, whose journey header always uses the SESSION
        // filter and not a caller-given one.
        JourneyFilter sharedWithMe = JourneyFilter.SESSION;
        switch (this.kind) {
            case 0: {
                ChapterRepository repository = (ChapterRepository) this.owner;
                CourseDraft actionUpdate = (CourseDraft) this.extra;
                String toChapterId = (String) this.value;
                String toCourseId = (String) this.extra2;
                ValueHolder holder = (ValueHolder) input;
                Observable of;
                // The holder may carry no CopyAction; only a present one is duplicated into the
                // target chapter and course.
                if (holder.value != null) {
                    String actionId = ((CopyAction) holder.value).realmGet$actionId();
                    CopyAction copyAction = (CopyAction) holder.value;
                    String actionChapterId = copyAction.realmGet$chapterId();
                    String actionCourseId = copyAction.realmGet$courseId();
                    CourseRepository courseRepository = repository.dispatcher;
                    DuplicateActionMutation.Builder builder = new DuplicateActionMutation.Builder();
                    builder.toChapterId = toChapterId;
                    builder.toCourseId = toCourseId;
                    builder.fromActionId = actionId;
                    builder.fromChapterId = actionChapterId;
                    builder.fromCourseId = actionCourseId;
                    builder.actionUpdate = actionUpdate;
                    // checkNotNull throws NullPointerException before any request is sent if the
                    // update or any source or target id is null, for example a CopyAction without
                    // a chapter id.
                    com.apollographql.apollo.api.internal.Utils.checkNotNull(actionUpdate, "actionUpdate == null");
                    com.apollographql.apollo.api.internal.Utils.checkNotNull(builder.toChapterId, "toChapterId == null");
                    com.apollographql.apollo.api.internal.Utils.checkNotNull(builder.toCourseId, "toCourseId == null");
                    com.apollographql.apollo.api.internal.Utils.checkNotNull(builder.fromActionId, "fromActionId == null");
                    com.apollographql.apollo.api.internal.Utils.checkNotNull(builder.fromChapterId, "fromChapterId == null");
                    com.apollographql.apollo.api.internal.Utils.checkNotNull(builder.fromCourseId, "fromCourseId == null");
                    DuplicateActionMutation mutation = new DuplicateActionMutation(builder.actionUpdate, builder.toChapterId,
                            builder.toCourseId, builder.fromActionId, builder.fromChapterId, builder.fromCourseId);
                    // The Apollo call becomes an Observable; ActionHandler step 21 handles the
                    // mutation response.
                    Observable response = com.apollographql.apollo.rx2.Rx2Apollo.from(courseRepository.apiClient.mutate(mutation))
                            .flatMap(new ActionHandler(courseRepository, 21));
                    // The request runs on the repository's executor, and ChapterMappers step 2
                    // maps the result together with the original holder.
                    of = response.subscribeOn(io.reactivex.schedulers.Schedulers.from(courseRepository.executor)).map(new ChapterMappers(holder, 2));
                } else {
                    // With nothing to copy, the step still emits one empty holder, so downstream
                    // operators receive a value instead of completing empty.
                    of = Observable.just(new ValueHolder(null));
                }
                return of;
            }
            case 1: {
                SessionHolder sessionHolder = (SessionHolder) this.owner;
                Map map = (Map) this.extra;
                Scheduler scheduler = (Scheduler) this.value;
                ValueHolder holder = (ValueHolder) this.extra2;
                UserSubscriptionData data = (UserSubscriptionData) input;
                // Renders the subscription description for the stored user id on the given
                // scheduler. Each rendered result is then expanded by DispatchingMapper step 11
                // together with the data and holder.
                return sessionHolder.subscriptionLoader.render(data.getDescription(), sessionHolder.preferencesStore.getUserId(), null, map, scheduler)
                        .flatMap(new DispatchingMapper(data, 11, holder));
            }
            case 2: {
                FeedItemFactory factory = (FeedItemFactory) this.owner;
                ValueHolder holder = (ValueHolder) this.extra;
                String cursor = (String) this.value;
                String label = (String) this.extra2;
                List list = (List) input;
                // The holder's value is read at apply time, so the key used is whatever it holds
                // when the list arrives, not when the mapper was built.
                String key = (String) holder.value;
                ContentRepository repository = factory.feedRepository;
                // fromCallable defers the count lookup until subscription. Kind 3 then receives
                // the count holder together with the captured list.
                return Flowable.fromCallable(new ClientDataLoader(repository, key, 13))
                        .map(new ChapterStreamMapper(factory, list, cursor, label, 3));
            }
            case 3: {
                List list = (List) this.extra;
                String cursor = (String) this.value;
                String label = (String) this.extra2;
                ValueHolder holder = (ValueHolder) input;
                // The list passed in is changed in place and returned inside the Pair; it is not
                // copied.
                FeedItemFactory.retainFeedItems(list);
                // A missing count counts as zero posts. The posts count is clamped at zero, but
                // the contributors count is not clamped.
                int someStats = holder.value != null ? Math.max(0, ((PostCount) holder.value).getPostsCount()) : 0;
                int someUsersCount = holder.value != null ? ((PostCount) holder.value).getContributorsCount() : 0;
                // The size is taken before the header is inserted, so the header never counts as
                // content. Example: cursor null, empty list, five posts gives [JourneyEntry,
                // ErrorEntry]. With zero posts it gives [JourneyEntry, LabelEntry] instead.
                int previous = list.size();
                if (cursor == null) list.add(0, new JourneyEntry(someStats, someUsersCount, sharedWithMe));
                if (someStats == 0) {
                    list.add(new LabelEntry(R.string.team_journey_empty, null));
                } else if (cursor == null && previous == 0) {
                    list.add(new ErrorEntry(label));
                }
                return new Pair<>(someStats, list);
            }
            case 4: {
                FeedItemFactory factory = (FeedItemFactory) this.owner;
                ValueHolder holder = (ValueHolder) this.extra;
                String cursor = (String) this.value;
                JourneyFilter filter = (JourneyFilter) this.extra2;
                List list = (List) input;
                String key = (String) holder.value;
                ContentRepository repository = factory.feedRepository;
                // Same deferred count lookup as kind 2, but it carries a caller-chosen filter that
                // kind 5 puts into the header.
                return Flowable.fromCallable(new ClientDataLoader(repository, key, 13))
                        .map(new ChapterStreamMapper(factory, list, cursor, filter, 5));
            }
            case 5: {
                List list = (List) this.extra;
                String cursor = (String) this.value;
                JourneyFilter filter = (JourneyFilter) this.extra2;
                ValueHolder holder = (ValueHolder) input;
                FeedItemFactory.retainFeedItems(list);
                int stats = holder.value != null ? Math.max(0, ((PostCount) holder.value).getPostsCount()) : 0;
                int usersCount = holder.value != null ? ((PostCount) holder.value).getContributorsCount() : 0;
                int prev = list.size();
                // Unlike kind 3, the empty label is added when either the count or the list is
                // zero, and no ErrorEntry is used.
                if (stats == 0 || prev == 0) {
                    list.add(new LabelEntry(R.string.team_journey_empty, null));
                }
                if (cursor == null) {
                    // The header is inserted at index 0 after the empty label is appended, so it
                    // still ends up first.
                    list.add(0, new JourneyEntry(stats, usersCount, filter));
                }
                // A divider is appended only when the list held exactly 100 items before any
                // entries were added. Example: 100 posts and a non-null cursor gives 101 entries
                // ending in a DividerEntry.
                if (prev == 100) {
                    list.add(new DividerEntry());
                }
                return new Pair<>(stats, list);
            }
            case 6: {
                FeedItemFactory factory = (FeedItemFactory) this.owner;
                ValueHolder holder = (ValueHolder) this.extra;
                String cursor = (String) this.value;
                ValueHolder labelHolder = (ValueHolder) this.extra2;
                List list = (List) input;
                String key = (String) holder.value;
                ContentRepository repository = factory.feedRepository;
                // Like kind 2, except the error label stays inside a holder and kind 7 reads it
                // only when the count arrives.
                return Flowable.fromCallable(new ClientDataLoader(repository, key, 13))
                        .map(new ChapterStreamMapper(factory, list, cursor, labelHolder, 7));
            }
            case 7: {
                List list = (List) this.extra;
                String cursor = (String) this.value;
                ValueHolder labelHolder = (ValueHolder) this.extra2;
                ValueHolder holder = (ValueHolder) input;
                FeedItemFactory.retainFeedItems(list);
                int feedStats = holder.value != null ? Math.max(0, ((PostCount) holder.value).getPostsCount()) : 0;
                int feedUsersCount = holder.value != null ? ((PostCount) holder.value).getContributorsCount() : 0;
                int size = list.size();
                // Combines kind 3's header and label rules with kind 5's divider rule. Example:
                // cursor "abc", 100 items and 250 posts adds no header and no label, and appends a
                // divider.
                if (cursor == null) list.add(0, new JourneyEntry(feedStats, feedUsersCount, sharedWithMe));
                if (feedStats == 0) {
                    list.add(new LabelEntry(R.string.team_journey_empty, null));
                } else if (cursor == null && size == 0) {
                    list.add(new ErrorEntry((String) labelHolder.value));
                }
                if (size == 100) {
                    list.add(new DividerEntry());
                }
                return new Pair<>(feedStats, list);
            }
            case 8: {
                CourseListMapper mapper = (CourseListMapper) this.owner;
                Scheduler scheduler = (Scheduler) this.extra;
                Observable sortSubject = (BehaviorSubject) this.extra2;
                String label = (String) this.value;
                User user = (User) input;
                RealmRepository dataSource = mapper.dataSource;
                // combineLatest waits until the Realm query, subscriptions, cache state and sort
                // subject have each emitted once. After that it recombines on every new emission
                // through TaskCombiner, with the user and label.
                return Flowable.combineLatest(
                                RealmQueryHelper.observeQuery(new CallbackDispatcher(2, dataSource, false), dataSource.configuration, "", null, null, scheduler),
                                mapper.gateway.observeSubscriptions(scheduler),
                                mapper.cache.observeState(scheduler),
                                sortSubject.toFlowable(BackpressureStrategy.LATEST).subscribeOn(scheduler).observeOn(scheduler),
                                new TaskCombiner(user, label))
                        .flatMap(new LambdaDispatcher(17, mapper, sortSubject, label))
                        .distinctUntilChanged((io.reactivex.functions.BiPredicate) new ResultMapper(1));
            }
            case 9: {
                CourseListMapper mapper = (CourseListMapper) this.owner;
                BehaviorSubject filterSubject = (BehaviorSubject) this.extra;
                BehaviorSubject sortSubject = (BehaviorSubject) this.value;
                Context context = (Context) this.extra2;
                CourseListMapper.MappingContext mappingContext = (CourseListMapper.MappingContext) input;
                // Subscriptions that pass the filter subject's predicate are sorted and grouped by
                // the ItemExtractor step 19 key. groupingBy here builds a HashMap, so the group
                // order depends on hashing until the sort below. Each group is then mapped into a
                // model.
                List mappingContexts = (List) (((Map) mappingContext.subscriptions.stream()
                                .filter(new SubscriptionFilter(filterSubject, 0))
                                .sorted(new ComparatorFactory(6))
                                .collect(Collectors.groupingBy(new ItemExtractor(19)))).values()).stream()
                        .map(new app.feed.ListMapper(mappingContext, 0))
                        .map(new ModelMapper(mapper, mappingContext, 2))
                        .collect(Collectors.toList());
                ProgramSortOption sortCommunities = (ProgramSortOption) sortSubject.getValue();
                // getValue is read at apply time. If the sort subject has no value yet, ordinal()
                // throws NullPointerException.
                int ordinal = ((ProgramSortOption) sortSubject.getValue()).ordinal();
                SortComparator sortComparator;
                if (ordinal == 0) {
                    sortComparator = new SortComparator(sortCommunities, 0);
                    Collections.sort(mappingContexts, sortComparator);
                } else if (ordinal == 1) {
                    sortComparator = new SortComparator(sortCommunities, 1);
                    Collections.sort(mappingContexts, sortComparator);
                } else if (ordinal == 2) {
                    sortComparator = new SortComparator(sortCommunities, 2);
                    Collections.sort(mappingContexts, sortComparator);
                } else if (ordinal == 3) {
                    // For ordinal 3, models are sorted and then grouped into a map built by
                    // SortedMapSupplier. Each entry is turned into a list by ItemExtractor step
                    // 17, and these lists are flattened by step 18, so section order follows that
                    // map.
                    Collections.sort(mappingContexts, new ComparatorFactory(7));
                    return Flowable.just((List) ((List) (((Map) mappingContexts.stream()
                                    .collect(Collectors.groupingBy(
                                            new ExploreResultMapper(mapper, 3, context),
                                            new SortedMapSupplier(sortCommunities, 0),
                                            Collectors.toList()))).entrySet()).stream()
                                    .map(new ItemExtractor(17))
                                    .collect(Collectors.toList())).stream()
                            .flatMap(new ItemExtractor(18))
                            .collect(Collectors.toList()));
                }
                // Ordinals 0 to 2, and any ordinal above 3, return a new ArrayList. Above 3 the
                // list keeps its unsorted group order.
                return Flowable.just(new ArrayList<>(mappingContexts));
            }
            case 10: {
                CourseListMapper mapper = (CourseListMapper) this.owner;
                BehaviorSubject groupSubject = (BehaviorSubject) this.extra;
                CourseListMapper.MappingContext mappingContext = (CourseListMapper.MappingContext) this.value;
                BehaviorSubject resultSubject = (BehaviorSubject) this.extra2;
                List list = (List) input;
                // The group option is read once from the subject, and the same value drives the
                // grouping key, the map ordering and the section building.
                GroupSortOption groupOption = (GroupSortOption) groupSubject.getValue();
                // Items are sorted and grouped into a map from SortedMapSupplier. The entries are
                // sorted again, each entry becomes a section via SectionGrouper, and the sections
                // are flattened by ModelConverter. Finally, SwitchingCallbackAdapter step 13 maps
                // the list together with the result subject.
                return Flowable.just((List) ((List) (((Map) list.stream()
                                        .sorted(new ComparatorFactory(12))
                                        .collect(Collectors.groupingBy(
                                                new ExploreResultMapper(groupOption, 5, mappingContext),
                                                new SortedMapSupplier(groupOption, 1),
                                                Collectors.toList())))
                                        .entrySet()).stream()
                                .sorted(new ComparatorFactory(13))
                                .map(new SectionGrouper(mapper, groupOption, mappingContext, resultSubject, list))
                                .collect(Collectors.toList())).stream()
                        .flatMap(new ModelConverter(0))
                        .collect(Collectors.toList()))
                        .map(new SwitchingCallbackAdapter(13, resultSubject));
            }
            case 11: {
                UserSubscriptionData data = (UserSubscriptionData) this.extra;
                Chapter chapter = (Chapter) this.value;
                RealmResults chapters = (RealmResults) this.extra2;
                List list = (List) input;
                // Pinning is normalized only for sequential chapters; other chapters keep their
                // pinned flags.
                if (chapter.isSequential()) {
                    // Every block after the first pinned one becomes pinned, all others unpinned.
                    int pinString = 0;
                    for (int i = 0; i < list.size(); i++) {
                        Object item = list.get(i);
                        if (item instanceof MultiBlock && ((MultiBlock) item).pinned) {
                            // The cut index is one past the first pinned block, so that block
                            // itself ends up unpinned. Example: [A, B pinned, C, D] gives a cut of
                            // 2, leaving only C and D pinned. With no pinned block the cut stays 0
                            // and every block is unpinned.
                            pinString = i + 1;
                            break;
                        }
                    }
                    for (int i = 0; i < list.size(); i++) {
                        Object item = list.get(i);
                        if (item instanceof MultiBlock) {
                            ((MultiBlock) item).pinned = pinString > 0 && i >= pinString;
                        }
                    }
                }
                // The trailing block is added only when the subscription has more chapters than
                // this chapter's order. Example: 5 chapters and order 3 adds it; order 5 returns
                // the list with only the pin changes.
                if (data.getChaptersCount().intValue() > chapter.getOrder()) {
                    // Drops a trailing QuizBlock left by an earlier emission of the same list, so
                    // repeated passes do not stack them.
                    if (list.size() > 0 && ContentUtils.listElementFromEnd(list, 1) instanceof QuizBlock) {
                        list.remove(list.size() - 1);
                    }

                    int day = data.getCurrentDay();
                    int chapterOrder = chapter.getOrder();
                    QuizBlock switchBlocks = new QuizBlock();
                    // The block starts out marked correct. The labeled block lets the streak check
                    // exit early, and in that case the availability logic and the second removal
                    // are skipped.
                    switchBlocks.correct = true;
                    status: {
                        if ("streak".equals(data.getChapterUnlocked())) {
                            for (Block block : (List<Block>) list) {
                                if (block instanceof MultiBlock) {
                                    MultiBlock multiBlock = (MultiBlock) block;
                                    // In streak mode, the first MultiBlock that is not
                                    // interactive, not dismissed and whose kind is not in
                                    // ActionErrorCode.errorCodes marks the session as not
                                    // completed.
                                    if (!multiBlock.interactive && !multiBlock.dismissed && !ActionErrorCode.errorCodes.contains(multiBlock.kind)) {
                                        switchBlocks.correct = false;
                                        switchBlocks.maxPoints = R.string.session_not_completed_title;
                                        switchBlocks.points = R.string.session_not_completed_text;
                                        break status;
                                    }
                                }
                            }
                        }
                        // availableOrder becomes the order of the last chapter before the first
                        // disabled one, in result order. Example: orders 1, 2, 3 with 3 disabled
                        // gives 2. An empty result, or a disabled first chapter, gives 0.
                        Iterator iterator = chapters.iterator();
                        int availableOrder = 0;
                        while (iterator.hasNext()) {
                            Chapter next = (Chapter) iterator.next();
                            if (next.isDisabled()) {
                                break;
                            }
                            availableOrder = next.getOrder();
                        }
                        if (list.size() > 0) {
                            // A streak that has already reached a later available chapter marks
                            // the block correct and stores the current day as its question index.
                            if ("streak".equals(data.getChapterUnlocked()) && availableOrder > day) {
                                switchBlocks.correct = true;
                                switchBlocks.answer = "streak";
                                switchBlocks.questionIndex = day;
                            } else {
                                // Example: day 4, chapter order 2 and available order 3 gives
                                // correct with the not-available text. With available order 2 it
                                // is not correct and gets the disabled text.
                                switchBlocks.correct = (chapterOrder < day || "unlocked".equals(data.getChapterUnlocked()))
                                        && availableOrder > chapterOrder;
                                switchBlocks.maxPoints = R.string.session_not_available_title;
                                switchBlocks.points = (availableOrder <= chapterOrder) ? R.string.session_disabled : R.string.session_not_available_text;
                            }
                        }
                        // The list is unchanged since the first removal, so this removes a second
                        // trailing QuizBlock only if two were stacked.
                        if (list.size() > 0 && ContentUtils.listElementFromEnd(list, 1) instanceof QuizBlock) {
                            list.remove(list.size() - 1);
                        }
                    }
                    // Appended on every path inside the branch, including the streak early exit
                    // and an empty list, where the block keeps its default correct value.
                    list.add(switchBlocks);
                }
                return list;
            }
            case 12: {
                ExploreUseCases useCases = (ExploreUseCases) this.owner;
                ValueHolder courseHolder = (ValueHolder) this.extra;
                Scheduler scheduler = (Scheduler) this.value;
                ValueHolder chapterHolder = (ValueHolder) this.extra2;
                // Both course ids are read from the holder at apply time. The sorted query uses an
                // empty string when the id is null.
                String courseId = (String) courseHolder.value;
                RealmRepository repository = useCases.exploreRepository;
                Flowable<RealmResults<UserStudy>> studies = repository.observeStudies(courseId, null, scheduler);
                String courseKey = (String) courseHolder.value;
                // The four Realm streams are combined by ChapterMappers step 3 into a publisher,
                // and the identity flatMap flattens it. Course items pass only if ResultMapper
                // step 19 accepts them.
                return Flowable.fromPublisher(Flowable.combineLatest(studies,
                        repository.observeCourseItems(scheduler, courseKey).filter(new ResultMapper(19)),
                        repository.observeById(scheduler, (String) chapterHolder.value),
                        repository.observeSorted(StringUtils.nullToEmpty(courseKey), Sort.ASCENDING, scheduler),
                        new ChapterMappers(courseHolder, 3))).flatMap(io.reactivex.internal.functions.Functions.identity());
            }
            case 13: {
                JourneyLoader journeyLoader = (JourneyLoader) this.owner;
                String cursor = (String) this.value;
                JourneyFilter filter = (JourneyFilter) this.extra;
                String label = (String) this.extra2;
                List list = (List) input;
                // Unsupported posts are removed first, so both the header count and sizeBefore
                // reflect only supported posts.
                PostMapper2.removeUnsupported(journeyLoader.loader, list);
                int sizeBefore = list.size();
                if (cursor == null) {
                    // The header's count is the number of remaining posts, and its second value is
                    // always 1.
                    list.add(0, new JourneyEntry(list.size(), 1, filter));
                }
                if (sizeBefore == 100) list.add(new DividerEntry());
                // Example: cursor null and no posts leaves only the header, so the no-shares label
                // is added. A later page with no posts also gets the label, because its size is 0.
                if (list.size() <= 1) list.add(new LabelEntry(R.string.user_no_shares, label));
                return list;
            }
            case 14: {
                GoodiebagPresenter presenter = (GoodiebagPresenter) this.owner;
                Context context = (Context) this.extra;
                Uri uri = (Uri) this.value;
                ValueHolder holder = (ValueHolder) this.extra2;
                // Input is the uploaded file's URL. The link name is the file name resolved from
                // the uri, and checkNotNull throws if it cannot be resolved.
                String url = (String) input;
                Link.Builder linkBuilder = new Link.Builder();
                linkBuilder.url = url;
                com.apollographql.apollo.api.internal.Utils.checkNotNull(linkBuilder.name = FileUtils.getFileName(context, uri), "name == null");
                com.apollographql.apollo.api.internal.Utils.checkNotNull(linkBuilder.url, "url == null");
                Link link = new Link(linkBuilder.name, linkBuilder.url);
                // A null program id becomes an empty string, so the courseId check that follows
                // cannot fail.
                String courseId = StringUtils.nullToEmpty(StringUtils.getProgramId((String) holder.value));
                CourseRepository repository = presenter.chapterRepository;
                AddGoodiebagFileMutation.AddGoodiebagFileBuilder builder = new AddGoodiebagFileMutation.AddGoodiebagFileBuilder();
                builder.courseId = courseId;
                builder.addData = link;
                com.apollographql.apollo.api.internal.Utils.checkNotNull(courseId, "courseId == null");
                AddGoodiebagFileMutation mutation = new AddGoodiebagFileMutation(builder.addData, builder.courseId);
                // StringActionHandler step 2 handles the response with the course id, and the
                // request runs on the repository's executor.
                Observable response = com.apollographql.apollo.rx2.Rx2Apollo.from(repository.apiClient.mutate(mutation))
                        .flatMap(new StringActionHandler(repository, courseId, 2));
                return response.subscribeOn(io.reactivex.schedulers.Schedulers.from(repository.executor));
            }
            case 15: {
                ManualReviewPresenter presenter = (ManualReviewPresenter) this.owner;
                Map map = (Map) this.extra;
                String key = (String) this.value;
                ManualReviewPresenter.ReviewSnapshot snapshot = (ManualReviewPresenter.ReviewSnapshot) this.extra2;
                ValueHolder holder = (ValueHolder) input;
                // Flowable.just throws NullPointerException if the map has no list for the key.
                // Each element is then processed through MultiTaskRunner step 10 with the holder
                // and snapshot.
                return Flowable.just((List) map.get(key))
                        .compose(new ListMapper<>(new MultiTaskRunner(10, presenter, holder, snapshot)));
            }
            case 16: {
                ManualReviewPresenter presenter = (ManualReviewPresenter) this.owner;
                UserStudy study = (UserStudy) this.extra;
                ValueHolder holder = (ValueHolder) this.value;
                ManualReviewPresenter.ReviewSnapshot snapshot = (ManualReviewPresenter.ReviewSnapshot) this.extra2;
                ValueHolder current = (ValueHolder) input;
                // The review Flowable itself is emitted as a single item, not its contents.
                // collect seeds a container from ChapterActionsLoader, folds that item in with
                // MultiTaskRunner step 8, and emits the container once.
                return Flowable.just(study.getStudyReview().asFlowable())
                        .collect(new ChapterActionsLoader(presenter, holder, current, study, 1),
                                new MultiTaskRunner(8, presenter, snapshot, study))
                        .toFlowable();
            }
            case 17: {
                UploadManager manager = (UploadManager) this.owner;
                String key = (String) this.value;
                File file = (File) this.extra2;
                UploadURLResponse response = (UploadURLResponse) input;
                // Uploads the file to the presigned URL with the returned headers. ActionMapper
                // step 9 then continues with the key.
                return manager.uploadBody(file, response.getPresignedUrl(), response.getUrl(), response.getHeaders())
                        .flatMap(new ActionMapper(manager, 9, key));
            }
            case 18: {
                CourseRepository repository = (CourseRepository) this.owner;
                CourseDraft draft = (CourseDraft) this.extra;
                String first = (String) this.value;
                String second = (String) this.extra2;
                RealmModelMapper dataStore = repository.dataStore;
                // Kinds 18 to 20 each run a ContentSyncTask on the data store through
                // fromRealmOnIo. They differ only in the task step, 6, 11 or 10, and in the third
                // argument: a draft, a string or a config.
                return RealmQueryHelper.fromRealmOnIo(new ContentSyncTask(dataStore, first, second, draft, 6));
            }
            case 19: {
                CourseRepository repository = (CourseRepository) this.owner;
                String first = (String) this.value;
                String second = (String) this.extra2;
                String third = (String) this.extra;
                RealmModelMapper dataStore = repository.dataStore;
                return RealmQueryHelper.fromRealmOnIo(new ContentSyncTask((Object) dataStore, first, (Object) second, (Object) third, 11));
            }
            case 20: {
                CourseRepository repository = (CourseRepository) this.owner;
                ContentConfig config = (ContentConfig) this.extra;
                String first = (String) this.value;
                String second = (String) this.extra2;
                RealmModelMapper dataStore = repository.dataStore;
                return RealmQueryHelper.fromRealmOnIo(new ContentSyncTask(dataStore, first, second, config, 10));
            }
            case 21: {
                Map actions = (Map) this.extra;
                Map chapters = (Map) this.value;
                Map users = (Map) this.extra2;
                PostsQuery.Post2 postData = (PostsQuery.Post2) input;
                PostNoEmbedFragment post = postData.fragments.postNoEmbedFragment;
                // Action, chapter and user are looked up by the post's ids. A missing entry is
                // passed to toPost as null.
                PostsQuery.Action2 action = (PostsQuery.Action2) actions.get(post.actionId);
                PostsQuery.Chapter2 chapter = (PostsQuery.Chapter2) chapters.get(post.chapterId);
                UserBasicFragment user = (UserBasicFragment) users.get(post.userId);
                return RealmModelMapper.toPost(post, action, chapter, user);
            }
            default: {
                // Reached by any kind outside 0 to 21. Each list element is mapped through
                // SearchResultMapper with the incoming user, the map and the holder.
                SearchDependencies search = (SearchDependencies) this.owner;
                List list = (List) this.extra;
                Map map = (Map) this.value;
                ValueHolder holder = (ValueHolder) this.extra2;
                User user = (User) input;
                return ListMapper.mapList(list, new SearchResultMapper(search, user, map, holder));
            }
        }
    }

    /**
     * The parameter order differs from the field order: extra comes before value. Callers must
     * match the casts in the target kind.
     */
    public ChapterStreamMapper(Object owner, Object extra, Object value, Object extra2, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
        this.value = value;
        this.extra2 = extra2;
    }

    /**
     * Overload resolution picks this form over the Object one when the second argument is a String
     * and the third a Comparable. Here value is the second argument and extra the third, the
     * reverse of the other five-argument form.
     */
    public ChapterStreamMapper(Object owner, String value, Comparable extra, Object extra2, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.extra = extra;
        this.extra2 = extra2;
    }

    public ChapterStreamMapper(CourseListMapper owner,
                        Scheduler scheduler,
                        BehaviorSubject sortSubject,
                        String label) {
        // Fixes kind 8 and puts the scheduler in extra, the sort subject in extra2 and the label
        // in value, matching the casts in that branch.
        this.kind = 8;
        this.owner = owner;
        this.extra = scheduler;
        this.extra2 = sortSubject;
        this.value = label;
    }
}
