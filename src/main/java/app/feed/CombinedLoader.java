/*
 * Builds the reactive streams behind feed screens, picking one of three pipelines by kind and
 * casting the untyped source and four slot fields to match. Kind 1, and every kind other than 0,
 * takes a ValueHolder of a string and derives a prefix and suffix from it. It then observes the
 * data source for companyId, maps each holder to a display name and flat-maps into ComposeFunction
 * (kind 1) or JourneyLoader (other kinds). Kind 0 takes a User and merges a cached course query
 * with subscription state, cache state and three BehaviorSubject filter streams into one chapter
 * stream.
 */
package app.feed;

import android.content.Context;

import app.chapter.ChapterStreamMapper;
import app.config.RealmQueryBuilder;
import app.config.RealmQueryHelper;
import app.config.RealmRepository;
import app.course.enroll.RxFunctions;
import app.functions.UserCombiner;
import app.reactive.ValueHolder;
import app.util.StringUtils;

import com.mivetor.app.models.realm.User;
import com.mivetor.app.view.journey.JourneyFilter;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;

import java.util.Map;

public final class CombinedLoader implements Function {
    /**
     * Must agree with the types stored in source and the slots, since each branch casts them
     * without checks.
     */
    public final int kind;
    public final Object source;

    /**
     * Slot types depend on kind. For 0 they are three BehaviorSubjects and a Context; for 1, two
     * Strings, a Double and a Map; otherwise a JourneyFilter, a String, a Double and a Map.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;


    public final Scheduler scheduler;
    public final String companyId;

    public CombinedLoader(final Object source,  final String companyId,  final Scheduler scheduler,
                                          final  Object first,  final  Object second, final  Object third,
                                          final Object fourth, final int kind) {
        this.kind = kind;this.source=source;this.companyId=companyId;
        this.scheduler=scheduler;this.first=first;this.second=second;this.third=third;
        this.fourth=fourth;
    }

    @Override
    public final Object apply(final Object obj) {
        switch (this.kind) {
            default: {
                final PostMapper2 postMapper2 = (PostMapper2) source;
                final String companyId = this.companyId;
                final Scheduler scheduler = this.scheduler;
                final JourneyFilter journeyFilter = (JourneyFilter) this.first;
                final String s = (String) this.second;
                final Double doubleValue = (Double) this.third;
                final Map map = (Map) this.fourth;
                final ValueHolder valueHolder = (ValueHolder) obj;
                final String prefixOf = StringUtils.prefixOf((String) valueHolder.value);
                final String suffixOf = StringUtils.suffixOf((String) valueHolder.value);
                // flatMap keeps earlier JourneyLoader streams running when a new name arrives,
                // instead of switching to the newest one.
                return postMapper2.dataSource.observe(scheduler, companyId).map(new UserDisplayNameMapper()).flatMap(new JourneyLoader(postMapper2, valueHolder, scheduler, prefixOf, suffixOf, companyId, journeyFilter, s, doubleValue, map));
            }
            case 1: {
                PostMapper2 postMapper2 = (PostMapper2) source;
                String companyId = this.companyId;
                Scheduler scheduler = this.scheduler;
                String s = (String) this.first;
                String s2 = (String) this.second;
                Double doubleValue = (Double) this.third;
                Map map = (Map) this.fourth;
                ValueHolder valueHolder = (ValueHolder) obj;
                String prefixOf = StringUtils.prefixOf((String) valueHolder.value);
                String suffixOf = StringUtils.suffixOf((String) valueHolder.value);
                // Mirrors the default branch, except that ComposeFunction takes the two strings,
                // with s placed ahead of companyId.
                return postMapper2.dataSource.observe(scheduler, companyId).map(new UserDisplayNameMapper()).flatMap(new ComposeFunction(postMapper2, valueHolder, scheduler, prefixOf, suffixOf, s, companyId, s2, doubleValue, map));
            }
            case 0: {
                CourseListMapper courseListMapper = (CourseListMapper) this.source;
                Observable behaviorSubject = (io.reactivex.subjects.BehaviorSubject) this.first;
                final Observable behaviorSubject2 = (io.reactivex.subjects.BehaviorSubject) this.second;
                final Observable behaviorSubject3 = (io.reactivex.subjects.BehaviorSubject) this.third;
                // The subjects become Flowables with LATEST backpressure, so a slow consumer sees
                // only the newest filter value.
                final Context context = (Context) this.fourth;
                final User user = (User) obj;
                RealmRepository repository = courseListMapper.dataSource;
                // combineLatest emits only after every source has emitted at least once. The inner
                // call joins the filtered course query, the user's subscriptions and the first
                // subject through UserCombiner; the outer call adds gateway subscriptions, cache
                // state and the other two subjects through TaskCombiner. ChapterStreamMapper then
                // receives the third subject before the second, and any result that
                // RxFunctions(29) judges equal to the previous one is dropped.
                final String companyId = this.companyId;
                // Cached course query combined with the subscription state and the three filter streams
                return Flowable.combineLatest(Flowable.combineLatest(RealmQueryHelper.cacheQuery(new RealmQueryBuilder(repository, companyId, 10), repository.queryCache, companyId, this.scheduler).filter(new RxFunctions(28)).map(new CourseResultMapper(0)), repository.observeUserSubscriptions(this.scheduler, companyId), behaviorSubject.toFlowable(BackpressureStrategy.LATEST).subscribeOn(this.scheduler).observeOn(this.scheduler), new UserCombiner(12, user)), courseListMapper.gateway.observeSubscriptions(this.scheduler), courseListMapper.cache.observeState(this.scheduler), behaviorSubject2.toFlowable(BackpressureStrategy.LATEST).subscribeOn(this.scheduler).observeOn(this.scheduler), behaviorSubject3.toFlowable(BackpressureStrategy.LATEST).subscribeOn(this.scheduler).observeOn(this.scheduler), new TaskCombiner(user, companyId)).flatMap(new ChapterStreamMapper(courseListMapper, behaviorSubject3, behaviorSubject2, context, 9)).distinctUntilChanged((io.reactivex.functions.BiPredicate) new RxFunctions(29));
            }
        }
    }
}
