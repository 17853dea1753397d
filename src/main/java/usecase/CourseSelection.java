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

    public Flowable observeCourse(Scheduler scheduler) {
        return switcher.observeSubscriptions(scheduler);
    }

    public Flowable observeChapter(Scheduler scheduler) {
        return switcher.observeChapters(scheduler);
    }
}
