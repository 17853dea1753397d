/*
 * Builds a one-shot summary of the user's open program when called: call() takes the first value
 * the realm repository emits, drops it when it holds no id, and hands the id to summary().
 * summary() reads the UserSubscriptionData row from Realm, then waits for the subscription loader
 * to render the description. The stream completes with no value when there is no open program or
 * no stored row.
 */
package data;

import com.mivetor.app.models.realm.UserSubscriptionData;

import org.reactivestreams.Publisher;

import java.util.HashMap;
import java.util.concurrent.Callable;

import app.feed.SessionHolder;
import app.reactive.ValueHolder;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.realm.Realm;

/**
 * A repository read started when its Flowable is subscribed; the kind picks it. Kind 1 is the home
 * popup's summary of the program the user has open: its stored subscription row, with the intro's
 * references filled in from the given texts.
 */
public final class RepositoryCall implements Callable<Publisher<SessionHolder.UserDetails>> {
    public final int kind;
    public final SessionHolder holder;
    public final Scheduler scheduler;
    /**
     * Passed unchanged to the loader's render call. The scheduler is used both to observe the open
     * program and to render.
     */
    public final HashMap params;

    public RepositoryCall(int kind, SessionHolder holder, Scheduler scheduler, HashMap params) {
        this.kind = kind;
        this.holder = holder;
        this.scheduler = scheduler;
        this.params = params;
    }

    @Override
    public final Publisher<SessionHolder.UserDetails> call() {
        // Any kind but 1 throws here instead of returning a stream.
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        String userId = holder.preferencesStore.getUserId();
        // The open program's id comes first; without one there is nothing to sum up.
        return holder.realmRepository.observe(scheduler).take(1)
                .filter(current -> current.value != null)
                .flatMap(current -> summary(current.value, userId));
    }

    /**
     * Returns an empty Flowable when no row matches subscriptionId. Otherwise it returns one
     * UserDetails, built from the row's fields and the first rendered text.
     */
    private Flowable<SessionHolder.UserDetails> summary(String subscriptionId, String userId) {
        // Every field is copied into a local before realm.close() in the finally block. That close
        // runs as soon as the render Flowable is returned, well before the map lambda runs, so the
        // lambda captures only these plain values and never the Realm object.
        Realm realm = Realm.getDefaultInstance();
        try {
            UserSubscriptionData data = realm.where(UserSubscriptionData.class).equalTo("subscriptionId", subscriptionId).findFirst();
            if (data == null) {
                return Flowable.empty();
            }
            String imageUrl = data.getImageUrl();
            String title = data.getTitle();
            String groupName = data.getGroupName();
            String organizationName = data.realmGet$organizationName();
            int completedSessions = orZero(data.realmGet$numOfCompletedChapters());
            int sessions = orZero(data.getChaptersCount());
            int minutes = orZero(data.getInteractionTime());
            int actions = orZero(data.getNumOfActions());
            // Clamped at zero: with 10 actions and 12 completed, the raw difference is -2, so
            // actionsLeft is 0.
            int actionsLeft = Math.max(0, actions - orZero(data.getNumOfCompletedActions()));
            int progress = orZero(data.getCompletion());
            boolean completed = data.isCompleted();
            boolean expired = data.isExpired();
            String expiry = data.getFormattedExpiryDate();
            long dueDate = data.getDueDate();
            boolean duePassed = data.isDeadlinePassed();
            String intro = data.getDescription() != null ? data.getDescription() : "";
            // Only the first rendered text is used, so the result holds at most one UserDetails.
            return holder.subscriptionLoader.render(intro, userId, null, params, scheduler).take(1)
                    .map(text -> new SessionHolder.UserDetails(subscriptionId, imageUrl, title, groupName, organizationName, text,
                            completedSessions, sessions, minutes, actions, actionsLeft, progress, completed, expired, expiry,
                            dueDate, duePassed));
        } finally {
            realm.close();
        }
    }

    /**
     * Turns a null Realm count into 0 instead of a NullPointerException on unboxing.
     */
    private static int orZero(Integer value) {
        return value != null ? value : 0;
    }
}
