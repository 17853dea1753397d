package app.feed;

import io.reactivex.functions.Function;

/**
 * Casts each value to io.realm.RealmResults and returns it unchanged; any other type throws
 * ClassCastException.
 */
public final class RealmCastFunction implements Function {
	@Override
	public final Object apply(Object async) throws Exception {
		return (io.realm.RealmResults) async;
	}
}
