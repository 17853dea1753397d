/*
 * Defers building a subscription-driven stream until call() runs. Both kinds read
 * owner.gateway.observeSubscriptions on the given scheduler and switchMap each emission to an
 * inner stream built with key. Kind 0 uses DispatchingMapper variant 19, and any other kind uses
 * LambdaDispatcher variant 19. With switchMap, each new emission disposes of the previous inner
 * stream.
 */
package app.feed;

import app.dispatch.DispatchingMapper;
import app.dispatch.LambdaDispatcher;
import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

public final class LazyFetchCallable implements Callable {
	public final int kind;
	public final PostMapper2 owner;
	public final Scheduler scheduler;
	public final String key;

	public LazyFetchCallable(PostMapper2 postMapper, Scheduler scheduler, String key, int kind) {
		this.kind = kind;
		this.owner = postMapper;
		this.scheduler = scheduler;
		this.key = key;
	}

	@Override
	public final Object call() {
		final int mode = this.kind;
		final String key = this.key;
		final Scheduler scheduler = this.scheduler;
		final PostMapper2 owner = this.owner;
		switch (mode) {
		case 0: {
			final DispatchingMapper mapper = new DispatchingMapper(owner, 19, key);
			return owner.gateway.observeSubscriptions(scheduler).switchMap(mapper);
		}
		default:
			final LambdaDispatcher dispatcher = new LambdaDispatcher(19, owner, key, scheduler);
			return owner.gateway.observeSubscriptions(scheduler).switchMap(dispatcher);
		}
	}
}
