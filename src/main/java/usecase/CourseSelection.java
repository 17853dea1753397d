package usecase;

import app.forms.AccountSwitcher;
import app.forms.ClientDataLoader;
import app.reactive.ValueHolder;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * The program (company-course id) and session (chapter id) the user has open, read from the
 * stored client data that the account switcher writes.
 */
public final class CourseSelection {
    public final AccountSwitcher switcher;

    public CourseSelection(AccountSwitcher switcher) {
        this.switcher = switcher;
    }

    public Observable<ValueHolder<String>> currentCompanyCourseId() {
        return Observable.fromCallable(new ClientDataLoader(switcher, 1));
    }

    public Observable<ValueHolder<String>> currentChapterId() {
        return Observable.fromCallable(new ClientDataLoader(switcher, 0));
    }

    /**
     * The open session's chapter id, read again each time the stored client data changes: a session
     * picked in the right drawer (MainActivity.selectSession, markChapterViewed) reloads what follows it.
     */
    public Observable<ValueHolder<String>> observeChapterId(Scheduler scheduler) {
        return observeChapter(scheduler).toObservable().concatMap(changed -> currentChapterId())
                .distinctUntilChanged(holder -> String.valueOf(((ValueHolder) holder).value));
    }

    public Flowable observeCourse(Scheduler scheduler) {
        return switcher.observeSubscriptions(scheduler);
    }

    public Flowable observeChapter(Scheduler scheduler) {
        return switcher.observeChapters(scheduler);
    }
}
