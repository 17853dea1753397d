/*
 * Builds the journey stream in two stages, chosen by kind, which is set only by constructor
 * argument order: (updater, map, scheduler) gives kind 1 and (updater, scheduler, map) gives kind
 * 0. Kind 0 starts from the observed chapters for a Pair state and ends by switching into a kind 1
 * mapper. Kind 1 folds a ChapterContext's chapters into one result and hands it on with the shared
 * params and Scheduler.
 */
package app.feed;

import app.course.enroll.RxFunctions;
import app.dispatch.CallbackDispatcher;
import app.dispatch.LambdaDispatcher;
import app.events4.ErrorHandler;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import app.reactive.ListMapper;
import androidx.core.util.Pair;
import callbacks2.MultiTaskRunner;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import io.reactivex.functions.Function;

import java.util.Map;

public final class JourneyMapper implements Function {
    public final int kind;
    public final ChapterTimestampUpdater service;
    public final Map params;
    public final Scheduler request;

    public JourneyMapper(ChapterTimestampUpdater bVar, Map map, Scheduler o2) {
        this.kind = 1;
        this.service = bVar;
        this.params = map;
        this.request = o2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0: {
                ChapterTimestampUpdater bVar = this.service;
                Scheduler o2 = this.request;
                Map params = this.params;
                Pair state = (Pair) obj;

                // switchMap drops the previous inner stream whenever the chapters emit again, so
                // only the latest chapter set is processed.
                return bVar.chapterRepository.observeChapters(o2)
                        .switchMap(new LambdaDispatcher(14, bVar, o2, state))
                        .flatMap(new SwitchingCallbackAdapter(9, state))
                        .doOnNext(new RxFunctions(2))
                        .switchMap(new JourneyMapper(bVar, params, o2));
            }

            default: {
                ChapterTimestampUpdater bVar = this.service;
                Scheduler o2 = this.request;
                Map params = this.params;
                ChapterTimestampUpdater.ChapterContext state = (ChapterTimestampUpdater.ChapterContext) obj;

                // collect starts from the container ErrorHandler supplies and lets
                // CallbackDispatcher add each chapter. With no chapters, it emits the starting
                // container unchanged.
                return Flowable.fromIterable(state.chapters)
                    .collect(new ErrorHandler(3), new CallbackDispatcher(bVar, 10, state))
                    .toFlowable()
                    .map(new SwitchingCallbackAdapter(10, state))
                    .compose(new ListMapper<>(new MultiTaskRunner(2, bVar, params, o2)));
            }
        }
    }

    public JourneyMapper(ChapterTimestampUpdater bVar, Scheduler o2, Map map) {
        this.kind = 0;
        this.service = bVar;
        this.request = o2;
        this.params = map;
    }
}
