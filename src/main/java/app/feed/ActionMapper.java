package app.feed;

import app.course.enroll.RxFunctions;
import app.dispatch.LambdaDispatcher;
import app.forms.TransformFunction;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import app.reactive.ValueHolder;

import dy.n_2;
import xx.v_2;

public final class ActionMapper implements n_2 {
    public final int kind;
    public final JourneyService service;
    public final v_2 request;

    public ActionMapper(JourneyService bVar, v_2 o2, int i) {
        this.kind = i;
        this.service = bVar;
        this.request = o2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0: {
                JourneyService bVar = this.service;
                v_2 o2 = this.request;
                Boolean it = (Boolean) obj;
                return bVar.chapterRepository.observeChapters(o2)
                        .Q(new ActionMapper(bVar, o2, 3))
                        .p().G(new SwitchingCallbackAdapter(7, it));
            }

            case 1: {
                ValueHolder vh = (ValueHolder) obj;
                String key = (String) vh.value;
                return service._currentSettings.observe(key)
                        .filter(new RxFunctions(18))
                        .map(new TransformFunction(20))
                        .toFlowable(xx.a_2.LATEST)
                        .z(new RxFunctions(19))
                        .Q(new LambdaDispatcher(service, vh, request, 13));
            }

            case 2: {
                ValueHolder vh = (ValueHolder) obj;
                String key = (String) vh.value;
                return service.courseRepository.getCourse(request, key)
                        .z(new RxFunctions(17))
                        .G(new TransformFunction(19));
            }

            default: {
                ValueHolder vh = (ValueHolder) obj;
                String key = (String) vh.value;
                return service.courseRepository.getCourse(request, key)
                        .z(new RxFunctions(15))
                        .G(new TransformFunction(18));
            }
        }
    }
}
