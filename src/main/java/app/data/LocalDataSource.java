package app.data;

import app.forms.AccountSwitcher;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

/**
 * The selection the app keeps locally (the account switcher's stored client data), as the home and
 * journey streams read it: the open chapter's id, in a ValueHolder that is empty while none is open.
 */
public final class LocalDataSource {
    public final AccountSwitcher selection;

    @Inject
    public LocalDataSource(AccountSwitcher selection) {
        this.selection = selection;
    }

    /** The open chapter's id; emits again whenever the stored selection changes. */
    public Flowable observeChapters(Scheduler scheduler) {
        return selection.observeChapters(scheduler);
    }

    /** The item the home content and the journey posts are loaded for: the open chapter. */
    public Flowable observeItems(Scheduler scheduler) {
        return selection.observeChapters(scheduler);
    }
}
