package app.feed;

import app.course.enroll.RxFunctions;
import app.dispatch.CallbackDispatcher;
import app.dispatch.LambdaDispatcher;
import app.events4.ErrorHandler;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import app.reactive.ListMapper;
import com.mivetor.app.requests.JourneyRequest;
import callbacks2.MultiTaskRunner;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import io.reactivex.functions.Function;

import java.util.Map;

public final class JourneyMapper implements Function {
    public final int kind;
    public final JourneyService service;
    public final Map params;
    public final Scheduler request;

    public JourneyMapper(JourneyService bVar, Map map, Scheduler o2) {
        this.kind = 1;
        this.service = bVar;
        this.params = map;
        this.request = o2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0: {
                JourneyService bVar = this.service;
                Scheduler o2 = this.request;
                Map params = this.params;
                JourneyRequest state = (JourneyRequest) obj;

                return bVar.chapterRepository.observeChapters(o2)
                        .flatMap(new LambdaDispatcher(14, bVar, o2, state))
                        .flatMap(new SwitchingCallbackAdapter(9, state))
                        .doOnNext(new RxFunctions(2))
                        .flatMap(new JourneyMapper(bVar, params, o2));
            }

            default: {
                JourneyService bVar = this.service;
                Scheduler o2 = this.request;
                Map params = this.params;
                JourneyService.JourneyState state = (JourneyService.JourneyState) obj;

                return Flowable.fromIterable(state.chapters)
                    .e(new ErrorHandler(3), new CallbackDispatcher(bVar, 10, state))
                    .i()
                    .map(new SwitchingCallbackAdapter(10, state))
                    .compose(new ListMapper<>(new MultiTaskRunner(2, bVar, params, o2)));
            }
        }
    }

    public JourneyMapper(JourneyService bVar, Scheduler o2, Map map) {
        this.kind = 0;
        this.service = bVar;
        this.request = o2;
        this.params = map;
    }
}
