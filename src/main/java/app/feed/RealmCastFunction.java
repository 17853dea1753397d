package app.feed;

import app.rx.ThrowingFunction;

/**
 * Casts each value to io.realm.RealmResults and returns it unchanged; any other type throws
 * ClassCastException.
 */
public final class RealmCastFunction implements ThrowingFunction {
	@Override
	public final Object apply(Object async) throws Exception {
		return (io.realm.RealmResults) async;
	}
}
