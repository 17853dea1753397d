/*
 * Builds the RxJava streams behind one course's explore screen, sharing one owner, parameter map
 * and scheduler across several steps. The one-argument apply uses caseIndex to pick a step. Case 0
 * turns a held course key into a stream of rendered chapter descriptions by handing each chapter
 * to a case-1 copy of itself. Case 2 and the default render a template block's template, name and
 * salutation and combine the three. The two-argument apply joins two held string values into one
 * stream over seven Realm and search sources, and map renders a multi-block's subtitle.
 */
package app.feed;

import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.UserEngagement;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.repository.app.PreferencesStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.adapters.ResultMapper;
import content.Block;
import content.MultiBlock;
import content.TemplateBlock;
import app.chapter.ChapterMappers;
import app.chapter.UserSearch;
import app.bundles.UserBundleMapper;
import app.config.RealmQueryHelper;
import app.config.RealmRepository;
import app.dispatch.SearchDispatcher;
import app.dispatch.ChatSyncTask;
import app.forms.LocalStore;
import app.reactive.ListMapper;
import app.reactive.ValueHolder;
import app.stats.StatsQueryFactory;
import app.util.StringUtils;

// Builds chapter, study and engagement streams for a course; caseIndex picks the step.
public final class ChapterStudyMapper implements io.reactivex.functions.Function, io.reactivex.functions.BiFunction, ListMapper.Mapper {
    /**
     * Read by apply(Object) and map to choose a branch; the two-argument apply never reads it.
     */
    public final int caseIndex;
    public final ExploreUseCases owner;
    public final Map params;
    public final io.reactivex.Scheduler scheduler;

    /**
     * The case 0 branch uses this constructor to create a case 1 instance that carries the same
     * owner, params and scheduler.
     */
    public ChapterStudyMapper(ExploreUseCases exploreUseCases, Map map, io.reactivex.Scheduler scheduler, int i) {
        this.caseIndex = i;
        this.owner = exploreUseCases;
        this.params = map;
        this.scheduler = scheduler;
    }

    /**
     * Fixes caseIndex at 0, so apply(Object) takes the course-key branch and map takes its default
     * branch; MultiTaskCallable case 4 builds one this way for Zipper.zip.
     */
    public ChapterStudyMapper(ExploreUseCases exploreUseCases, io.reactivex.Scheduler scheduler, Map map) {
        this.caseIndex = 0;
        this.owner = exploreUseCases;
        this.scheduler = scheduler;
        this.params = map;
    }

    @Override
    public Object apply(Object obj) {
        int i = this.caseIndex;
        ExploreUseCases exploreUseCases = this.owner;
        switch (i) {
            case 0:
                ValueHolder valueHolder = (ValueHolder) obj;
                exploreUseCases.getClass();
                String normalized = StringUtils.normalize((String) valueHolder.value);
                io.realm.Sort sort = io.realm.Sort.ASCENDING;
                RealmRepository realmRepository = exploreUseCases.exploreRepository;
                io.reactivex.Scheduler scheduler = this.scheduler;
                // Each emission is a whole ascending result set; flatMapIterable splits it into
                // single items, which case 1 later casts to Chapter.
                io.reactivex.Flowable chapters = realmRepository.observeChapters(normalized, sort, scheduler).flatMapIterable(new RealmCastFunction());
                int bufferSize = io.reactivex.Flowable.bufferSize();
                io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize, "capacity");
                // onBackpressureBuffer queues chapters while the subscriber lags. flatMap merges
                // the per-chapter description streams, so output from different chapters can
                // interleave instead of following chapter order.
                return chapters.onBackpressureBuffer().flatMap(new ChapterStudyMapper(exploreUseCases, this.params, scheduler, 1));
            case 1:
                Map map3 = this.params;
                io.reactivex.Scheduler scheduler2 = this.scheduler;
                Chapter chapter = (Chapter) obj;
                // Renders the chapter's description for the current user id, passing null as the
                // third argument along with the shared map and scheduler.
                return exploreUseCases.subscriptionRepository.render(chapter.getDescription(), exploreUseCases.appRepository.getUserId(), null, map3, scheduler2);
            case 2:
                Map map4 = this.params;
                io.reactivex.Scheduler scheduler3 = this.scheduler;
                List list = (List) obj;
                LocalStore localStore = exploreUseCases.subscriptionRepository;
                // Only element 0 is read, as a TemplateBlock. An empty list throws
                // IndexOutOfBoundsException, and a first item of another type throws
                // ClassCastException.
                String str = ((TemplateBlock) list.get(0)).template;
                PreferencesStore preferencesStore = exploreUseCases.appRepository;
                // combineLatest emits nothing until all three renders have emitted once, then
                // emits again on every change. UserBundleMapper with tag 1 builds each output from
                // the three texts and the whole list.
                return io.reactivex.Flowable.combineLatest(localStore.render(str, preferencesStore.getUserId(), null, map4, scheduler3), exploreUseCases.subscriptionRepository.render(((TemplateBlock) list.get(0)).name, preferencesStore.getUserId(), null, map4, scheduler3), exploreUseCases.subscriptionRepository.render(((TemplateBlock) list.get(0)).salutation, preferencesStore.getUserId(), null, map4, scheduler3), new UserBundleMapper(1, list));
            default:
                Map map5 = this.params;
                io.reactivex.Scheduler scheduler4 = this.scheduler;
                // Matches case 2 except that the input must be an ArrayList and the combiner uses
                // tag 16.
                ArrayList list2 = (ArrayList) obj;
                LocalStore localStore2 = exploreUseCases.subscriptionRepository;
                String str2 = ((TemplateBlock) list2.get(0)).template;
                PreferencesStore preferencesStore2 = exploreUseCases.appRepository;
                return io.reactivex.Flowable.combineLatest(localStore2.render(str2, preferencesStore2.getUserId(), null, map5, scheduler4), exploreUseCases.subscriptionRepository.render(((TemplateBlock) list2.get(0)).name, preferencesStore2.getUserId(), null, map5, scheduler4), exploreUseCases.subscriptionRepository.render(((TemplateBlock) list2.get(0)).salutation, preferencesStore2.getUserId(), null, map5, scheduler4), new UserBundleMapper(16, list2));
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        io.reactivex.Scheduler scheduler = this.scheduler;
        Map map = this.params;
        ValueHolder valueHolder = (ValueHolder) obj;
        ValueHolder valueHolder2 = (ValueHolder) obj2;
        ExploreUseCases exploreUseCases = this.owner;
        exploreUseCases.getClass();
        String str = (String) valueHolder2.value;
        String str2 = (String) valueHolder.value;
        RealmRepository realmRepository = exploreUseCases.exploreRepository;
        io.reactivex.Flowable<io.realm.RealmResults<UserStudy>> observeUserStudy = realmRepository.observeUserStudy(str, str2, scheduler);
        String str3 = (String) valueHolder2.value;
        // Subscription results pass through the ResultMapper(12) filter before they reach the
        // combination.
        io.reactivex.Flowable subscription = realmRepository.observeSubscription(scheduler, str3).filter(new ResultMapper(12));
        String str4 = (String) valueHolder.value;
        io.reactivex.Flowable observeCourse = realmRepository.observeCourse(scheduler, str4);
        io.reactivex.Flowable<ValueHolder<UserEngagement>> observeUserEngagement = realmRepository.observeUserEngagement(str3, str4, scheduler);
        int[] fields = {16, 38};
        // The stats query goes through mcStatsCache keyed by the same string, so repeated calls
        // with that key can reuse the cached stream.
        io.reactivex.Flowable cacheQueryWithOrder = RealmQueryHelper.cacheQueryWithOrder(new StatsQueryFactory(12, realmRepository, str3, fields), realmRepository.mcStatsCache, str3, null, null, scheduler);
        io.reactivex.Flowable<io.realm.RealmResults<Chapter>> observeChapters = realmRepository.observeChapters(StringUtils.normalize(str3), io.realm.Sort.ASCENDING, scheduler);
        UserSearch userSearch = exploreUseCases.analyticsTracker;
        // combineLatest waits for all seven sources to emit. ChatSyncTask returns a publisher for
        // each combination, and flatMap(identity) merges those. distinctUntilChanged with
        // ResultMapper(13) then drops consecutive results that the predicate treats as equal.
        io.reactivex.Flowable combined = io.reactivex.Flowable.fromPublisher(io.reactivex.Flowable.combineLatest(observeUserStudy, subscription, observeCourse, observeUserEngagement, cacheQueryWithOrder, observeChapters, userSearch.realmRepository.observe(scheduler).flatMap(new SearchDispatcher(userSearch, 4, scheduler)), new ChatSyncTask(exploreUseCases, map, scheduler, valueHolder2, valueHolder, 2))).flatMap(io.reactivex.internal.functions.Functions.identity()).distinctUntilChanged((io.reactivex.functions.BiPredicate) new ResultMapper(13));
        // ChapterMappers with tag 8 turns each result into the final value, using the second
        // holder.
        return io.reactivex.Flowable.fromPublisher(combined).map(new ChapterMappers(valueHolder2, 8));
    }

    @Override
    public io.reactivex.Flowable map(Object obj) {
        int i = this.caseIndex;
        ExploreUseCases exploreUseCases = this.owner;
        switch (i) {
            case 1:
                Map map = this.params;
                io.reactivex.Scheduler scheduler = this.scheduler;
                Block block = (Block) obj;
                exploreUseCases.getClass();
                if (block instanceof MultiBlock) {
                    // The rendered subtitle stream is mapped through ItemTitleSetter, so every new
                    // rendering emits the block again.
                    return exploreUseCases.subscriptionRepository.render(((MultiBlock) block).subtitle, exploreUseCases.appRepository.getUserId(), null, map, scheduler).map(new ItemTitleSetter(block, 1));
                }
                return io.reactivex.Flowable.just(block);
            default:
                Map map2 = this.params;
                io.reactivex.Scheduler scheduler2 = this.scheduler;
                Block block2 = (Block) obj;
                exploreUseCases.getClass();
                if (block2 instanceof MultiBlock) {
                    return exploreUseCases.subscriptionRepository.render(((MultiBlock) block2).subtitle, exploreUseCases.appRepository.getUserId(), null, map2, scheduler2).map(new ItemTitleSetter(block2, 0));
                }
                return io.reactivex.Flowable.just(block2);
        }
    }
}
