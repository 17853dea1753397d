/*
 * Turns a latest entry id into a journey post stream. It loads posts through PostMapper2 using the
 * log context key held in keyHolder, then passes each emission to a stage 0 JourneyStepMapper that
 * fetches and processes journey posts. Finally it maps the result with JourneyListMapper, using
 * the same holder and journey filter. The fields are fixed at construction and are handed to a new
 * step mapper on every call.
 */
package app.feed;

import app.reactive.ValueHolder;
import com.mivetor.app.view.journey.JourneyFilter;

import java.util.Map;

public final class JourneyLoader implements io.reactivex.functions.Function {

    public final PostMapper2 loader;
    public final io.reactivex.Scheduler scheduler;
    public final ValueHolder keyHolder;
    public final String userId;
    public final String courseId;
    public final String chapterId;
    public final JourneyFilter journeyType;
    public final String actionId;
    public final Double rating;
    public final Map params;

    public JourneyLoader(PostMapper2 loader, ValueHolder logContextHolder, io.reactivex.Scheduler scheduler,
                  String userId, String courseId, String chapterId, JourneyFilter journeyFilter,
                  String actionId, Double rating, Map params) {
        this.loader = loader;
        this.keyHolder = logContextHolder;
        this.scheduler = scheduler;
        this.userId = userId;
        this.courseId = courseId;
        this.chapterId = chapterId;
        this.journeyType = journeyFilter;
        this.actionId = actionId;
        this.rating = rating;
        this.params = params;
    }

    @Override
    public Object apply(Object sessionKey) throws Exception {
        String latestEntryId = (String) sessionKey;
        // The key is read on every apply, so a key stored in the holder later is used by the next
        // load.
        String logContextKey = (String) keyHolder.value;
        return PostMapper2.loadPosts(loader, scheduler, logContextKey)
                .flatMap(new JourneyStepMapper(
                        this,
                        userId, courseId, chapterId,
                        journeyType, actionId, rating,
                        params, scheduler, latestEntryId))
                .map(new JourneyListMapper(
                        keyHolder,
                        journeyType,
                        1));
    }
}
