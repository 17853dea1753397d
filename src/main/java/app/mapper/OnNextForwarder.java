/*
 * Pushes each received value into one BehaviorSubject, with kind deciding only which type the
 * value is cast to first.
 */
package app.mapper;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import app.feed.ChapterTimestampUpdater;
import app.feed.ExploreUseCases;

public final class OnNextForwarder implements Consumer {
    // Selects which payload type is forwarded to the subject.
    public final int kind;
    public final BehaviorSubject subject;

    public OnNextForwarder(BehaviorSubject subject, int kind) {
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        BehaviorSubject subject = this.subject;
        // Kinds 1 and 2 forward the value without a cast. Every other kind throws
        // ClassCastException if the value has the wrong type, and in that case nothing is emitted.
        switch (kind) {
            case 0:
                subject.onNext((List) obj);
                return;
            case 1:
                subject.onNext(obj);
                return;
            case 2:
                subject.onNext(obj);
                return;
            case 3:
                subject.onNext((List) obj);
                return;
            case 4:
                subject.onNext((ChapterTimestampUpdater.DeeplinkRequest) obj);
                return;
            case 5:
                subject.onNext((ExploreUseCases.SearchFilters) obj);
                return;
            default:
                subject.onNext((String) obj);
                return;
        }
    }
}
