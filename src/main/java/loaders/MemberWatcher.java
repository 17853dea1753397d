package loaders;

import app.forms.AccountSwitcher;
import app.reactive.ValueHolder;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

/**
 * Watches which program (subscription) the user is in: each change of the stored client data
 * gives the new subscription id; a missing one is skipped.
 */
public final class MemberWatcher {
    public final AccountSwitcher groups;

    public MemberWatcher(AccountSwitcher groups) {
        this.groups = groups;
    }

    public final Flowable<ValueHolder<String>> watchMembers(Scheduler scheduler) {
        Flowable<ValueHolder<String>> keys = groups.observeSubscriptions(scheduler);
        return keys.filter(holder -> holder.value != null).distinctUntilChanged(holder -> holder.value);
    }
}
