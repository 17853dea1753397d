package eventbus;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * An SDK event bus: what is posted reaches every consumer subscribed at that moment; a consumer's
 * error is logged and does not end its subscription's bus.
 */
public class EventBus<T> {
    public final Subject<T> subject = PublishSubject.<T>create().toSerialized();

    public void post(T event) {
        subject.onNext(event);
    }

    public Disposable subscribe(Consumer<? super T> consumer) {
        return subject.subscribe(consumer, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) {
                app.support.InstabugLogger.logErrorWithThrowable("IBG-Core", "event bus consumer failed", error);
            }
        });
    }
}
