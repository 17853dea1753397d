/*
 * Turns an upstream value into a new reactive stream, with the kind given at construction choosing
 * the branch. Kind 0 takes a Boolean. Kinds 1, 2 and any other value take a ValueHolder whose
 * value is a String key. Every branch reads its repositories through the shared
 * ChapterTimestampUpdater and passes the stored Scheduler on to them, and kind 0 nests a further
 * ActionMapper for the chapter stream.
 */
package app.feed;

import app.course.enroll.RxFunctions;
import app.dispatch.LambdaDispatcher;
import app.forms.TransformFunction;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import app.reactive.ValueHolder;

import io.reactivex.functions.Function;
import io.reactivex.Scheduler;

public final class ActionMapper implements Function {
    public final int kind;
    public final ChapterTimestampUpdater service;
    public final Scheduler request;

    public ActionMapper(ChapterTimestampUpdater bVar, Scheduler o2, int i) {
        this.kind = i;
        this.service = bVar;
        this.request = o2;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0: {
                ChapterTimestampUpdater bVar = this.service;
                Scheduler o2 = this.request;
                Boolean it = (Boolean) obj;
                // Kind 3 has no case of its own, so each chapter emission goes to the default
                // branch and must be a ValueHolder. distinctUntilChanged then drops repeated
                // results before the Boolean is attached.
                return bVar.chapterRepository.observeChapters(o2)
                        .flatMap(new ActionMapper(bVar, o2, 3))
                        .distinctUntilChanged().map(new SwitchingCallbackAdapter(7, it));
            }

            case 1: {
                ValueHolder vh = (ValueHolder) obj;
                String key = (String) vh.value;
                // With LATEST, only the newest pending value is kept when downstream is slower
                // than the source.
                return service.dataSource.observeUserSubscription(key)
                        .filter(new RxFunctions(18))
                        .map(new TransformFunction(20))
                        .toFlowable(io.reactivex.BackpressureStrategy.LATEST)
                        .filter(new RxFunctions(19))
                        .flatMap(new LambdaDispatcher(service, vh, request, 13));
            }

            case 2: {
                ValueHolder vh = (ValueHolder) obj;
                String key = (String) vh.value;
                return service.userRepository.observeCourse(request, key)
                        .filter(new RxFunctions(17))
                        .map(new TransformFunction(19));
            }

            default: {
                ValueHolder vh = (ValueHolder) obj;
                String key = (String) vh.value;
                return service.userRepository.observeCourse(request, key)
                        .filter(new RxFunctions(15))
                        .map(new TransformFunction(18));
            }
        }
    }
}
