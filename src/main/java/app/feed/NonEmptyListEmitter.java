/*
 * Forwards each non-empty list of subscriptions to cache.items; every kind does exactly the same.
 */
package app.feed;

import app.cache.ItemListCache;
import app.fragments.UserSubscription;
import io.reactivex.functions.Consumer;

import java.util.List;

public final class NonEmptyListEmitter implements Consumer {
	public final int kind;
	public final ItemListCache cache;

	public NonEmptyListEmitter(ItemListCache cache, int kind) {
		this.kind = kind;
		this.cache = cache;
	}

	@Override
	public final void accept(Object list) {
		int operation = this.kind;
		ItemListCache cache = this.cache;
		switch(operation) {
		case 0:
			final List<UserSubscription> rows = (List<UserSubscription>)list;
			// Throws NullPointerException here if cache is null.
			cache.getClass();
			// Empty lists are dropped, so subscribers of cache.items never get an empty list from
			// this consumer.
			if (!rows.isEmpty()) {
				cache.items.onNext(rows);
			}
			return;
		case 1:
			final List<UserSubscription> rows2 = (List<UserSubscription>)list;
			cache.getClass();
			if (!rows2.isEmpty()) {
				cache.items.onNext(rows2);
			}
			return;
		case 2:
			final List<UserSubscription> rows6 = (List<UserSubscription>)list;
			cache.getClass();
			if (!rows6.isEmpty()) {
				cache.items.onNext(rows6);
			}
			return;
		default:
			final List<UserSubscription> rows8 = (List<UserSubscription>)list;
			cache.getClass();
			if (!rows8.isEmpty()) {
				cache.items.onNext(rows8);
			}
			return;
		}
	}
}
