/*
 * Each call builds a fresh publisher of the current user. The publisher comes from the session
 * holder's realm repository on the given scheduler and is mapped by SessionMapper2 kind 2.
 */
package feed;

import app.curator.SessionMapper2;
import app.feed.SessionHolder;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

import org.reactivestreams.Publisher;

/**
 * Deferred home-session streams; kind 0 is the content state of the current user's course list.
 */
public final class SessionSource implements Callable {
    public final SessionHolder sessionHolder;
    public final Scheduler scheduler;
    public final int kind;

    public SessionSource(SessionHolder sessionHolder, Scheduler scheduler, int kind) {
        this.sessionHolder = sessionHolder;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public final Publisher call() {
        // distinctUntilChanged drops a mapped value equal to the one before it, so re-emitting an
        // unchanged user does not reach subscribers again.
        return this.sessionHolder.realmRepository.observeCurrentUser(this.scheduler)
                .map(new SessionMapper2(2))
                .distinctUntilChanged();
    }
}
