package course;

import com.mivetor.app.models.user.ClientData;

import app.config.RealmModelMapper;
import app.forms.AccountSwitcher;
import app.reactive.ValueHolder;

/**
 * The program and session the editor works on, as the account switcher stores them (the client
 * data's subscription id is the program key, its chapter id the open session), and the store of
 * the last-opened session.
 */
public final class CourseRepository {
    public final AccountSwitcher selection;
    public final RealmModelMapper lastChapterStore;

    public CourseRepository(AccountSwitcher selection) {
        this.selection = selection;
        this.lastChapterStore = selection.preferences;
    }

    /** One holder with the program key read when subscribed (empty when nothing is selected). */
    public io.reactivex.Observable<ValueHolder<String>> observeCourse() {
        return io.reactivex.Observable.fromCallable(() -> new ValueHolder<>(getCourseKey()));
    }

    /** One holder with the open session's id read when subscribed. */
    public io.reactivex.Observable<ValueHolder<String>> observeChapter() {
        return io.reactivex.Observable.fromCallable(() -> {
            ClientData data = selection.session.getClientData();
            return new ValueHolder<>(data != null ? data.getChapterId() : null);
        });
    }

    public io.reactivex.Observable<Object> selectChapter(String chapterId) {
        return selection.setChapter(chapterId);
    }

    public String getCourseKey() {
        ClientData data = selection.session.getClientData();
        return data != null ? data.getSubscriptionId() : null;
    }
}
