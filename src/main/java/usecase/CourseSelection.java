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
     * The session opened on another screen once it is stored (MainActivity.handleIntent), for a page built before; the
     * latest is kept, so a page whose stream reads it later (after its stored-chapter read) still shows it.
     */
    public final io.reactivex.subjects.BehaviorSubject<String> reopened = io.reactivex.subjects.BehaviorSubject.create();

    /**
     * The open session's chapter id: the stored one, then each session opened on another screen (reopened, on the
     * Realm query thread where the page's streams read). Not each stored change: a later sync that stores the
     * program's last session again leaves the page on the session the user opened.
     */
    public Observable<ValueHolder<String>> openedChapterId() {
        return currentChapterId().concatWith(reopened.observeOn(app.config.RealmQueryScheduler.getInstance()).map(ValueHolder::new))
                .distinctUntilChanged(holder -> String.valueOf(holder.value)); // the same session opened again reads nothing new
    }

    public Flowable observeCourse(Scheduler scheduler) {
        return switcher.observeSubscriptions(scheduler);
    }

    public Flowable observeChapter(Scheduler scheduler) {
        return switcher.observeChapters(scheduler);
    }
}
