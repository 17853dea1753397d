/*
 * Fetches journey posts for one user, course, chapter and action, then runs them through a fixed
 * pipeline. The pipeline is a MappingFunction, a CallbackDispatcher that receives the Boolean
 * apply input, a MultiTaskRunner, and stage-specific final maps. Each constructor sets stage and
 * fills owner, context and extra with different types, and apply casts them back by stage. Stage 0
 * serves JourneyLoader, stage 1 serves JourneyStepMapper2 and ends in ParseState, and stage 2
 * serves ComposeFunction and ends in StepCombiner. The fetch subscribes on the io scheduler, and
 * the passed scheduler goes to MultiTaskRunner.
 */
package app.feed;

import app.chapter.ChapterStreamMapper;
import app.dispatch.CallbackDispatcher;
import app.dispatch.LambdaDispatcher;
import app.reactive.ListMapper;
import app.reactive.ValueHolder;
import callbacks2.MultiTaskRunner;
import com.mivetor.app.view.journey.JourneyFilter;

import java.util.Map;

public final class JourneyStepMapper implements io.reactivex.functions.Function {
    /**
     * Set only by the constructors, to 0, 1 or 2. apply treats any value other than 0 and 1 as
     * stage 2.
     */
    public final int stage;
    public final io.reactivex.functions.Function owner;
    public final String userId;
    public final String courseId;
    /**
     * Holds the latest entry id String in stage 0, an entry id ValueHolder in stage 1, and an
     * entry id String in stage 2.
     */
    public final Object extra;
    public final String chapterId;
    public final String actionId;
    public final Double rating;
    public final Map params;
    public final io.reactivex.Scheduler scheduler;
    /**
     * Holds the JourneyFilter in stage 0 and a ValueHolder in stages 1 and 2.
     */
    public final Object context;

    public JourneyStepMapper(JourneyLoader owner, String userId, String courseId,
                             String chapterId, JourneyFilter journeyFilter,
                             String actionId, Double rating, Map params,
                             io.reactivex.Scheduler scheduler, String latestEntryId) {
        stage = 0;
        this.owner = owner;
        this.userId = userId;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.context = journeyFilter;
        this.actionId = actionId;
        this.rating = rating;
        this.params = params;
        this.scheduler = scheduler;
        this.extra = latestEntryId;
    }

    public JourneyStepMapper(ComposeFunction owner, String userId, String courseId,
                             String chapterId, String actionId,
                             String entryId, Double rating, Map params,
                             io.reactivex.Scheduler scheduler, ValueHolder holder) {
        stage = 2;
        this.owner = owner;
        this.userId = userId;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.actionId = actionId;
        this.extra = entryId;
        this.rating = rating;
        this.params = params;
        this.scheduler = scheduler;
        this.context = holder;
    }

    /**
     * Stage 1 keeps holders rather than values. The entry id is therefore read when apply runs,
     * and the result holder is handed on to ParseState.
     */
    public JourneyStepMapper(ValueHolder entryIdHolder, ValueHolder resultHolder,
                             JourneyStepMapper2 owner, io.reactivex.Scheduler scheduler,
                             Double rating, String userId, String courseId,
                             String chapterId, String actionId, Map params) {
        stage = 1;
        this.extra = entryIdHolder;
        this.context = resultHolder;
        this.owner = owner;
        this.scheduler = scheduler;
        this.rating = rating;
        this.userId = userId;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.actionId = actionId;
        this.params = params;
    }

    @Override
    public Object apply(Object input) {
        // Stages 1 and 2 always fetch with SESSION. Stage 0 uses the filter given to its
        // constructor instead.
        JourneyFilter filter = JourneyFilter.SESSION;
        switch (stage) {
            case 0: {
                final JourneyLoader loader = (JourneyLoader) owner;
                final JourneyFilter journeyFilter = (JourneyFilter) context;
                final String latestEntryId = (String) extra;
                final Boolean isProgram = (Boolean) input;
                // Stage 0 sends null as the third and fourth arguments. It finishes with
                // ChapterStreamMapper, which receives the latest entry id.
                return loader.loader.apiClient.fetchJourneyPosts(userId, courseId, null, null, chapterId,
                        journeyFilter, actionId, rating).subscribeOn(io.reactivex.schedulers.Schedulers.io()).flatMap(new MappingFunction(12))
                        .compose(new ListMapper<>(new CallbackDispatcher(loader, 12, isProgram)))
                        .compose(new ListMapper<>(new MultiTaskRunner(3, loader, params, scheduler)))
                        .map(new ChapterStreamMapper(loader, actionId, journeyFilter, latestEntryId, 13));
            }
            case 1: {
                final JourneyStepMapper2 presenter2 = (JourneyStepMapper2) owner;
                final ValueHolder entryIdHolder = (ValueHolder) extra;
                final ValueHolder resultHolder = (ValueHolder) context;
                final Boolean isSession = (Boolean) input;
                // The entry id is the holder's current value, passed as the third argument. The
                // mapped list then goes through LambdaDispatcher and ParseState together with both
                // holders.
                return presenter2.postMapper.apiClient.fetchJourneyPosts(userId, courseId,
                        (String) entryIdHolder.value, null, chapterId, filter, actionId, rating)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .flatMap(new MappingFunction(13))
                        .compose(new ListMapper<>(new CallbackDispatcher(presenter2, 13, isSession)))
                        .compose(new ListMapper<>(new MultiTaskRunner(4, presenter2, params, scheduler)))
                        .map(new LambdaDispatcher(20, presenter2, actionId, entryIdHolder))
                        .map(new ParseState(resultHolder, entryIdHolder, 2));
            }
            default: {
                final ComposeFunction repository = (ComposeFunction) owner;
                final String entryId = (String) extra;
                final ValueHolder holder = (ValueHolder) context;
                final Boolean isFilter = (Boolean) input;
                // Unlike the other stages, this one passes chapterId third, actionId fifth and
                // entryId seventh. StepCombiner then receives the holder and the chapter id.
                return repository.repository.apiClient.fetchJourneyPosts(userId, courseId, chapterId, null,
                        actionId, filter, entryId, rating).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .flatMap(new MappingFunction(14))
                        .compose(new ListMapper<>(new CallbackDispatcher(repository, 14, isFilter)))
                        .compose(new ListMapper<>(new MultiTaskRunner(5, repository, params, scheduler)))
                        .map(new LambdaDispatcher(21, repository, entryId, chapterId))
                        .map(new StepCombiner(1, holder, chapterId));
            }
        }
    }
}
