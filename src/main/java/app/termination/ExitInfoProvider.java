package app.termination;

import fx.a_2;
import o00.v_2;

public final class ExitInfoProvider extends v_2 {
	@Override
	public final Object get() {
		// Reads from the receiver passed at construction.
		a_2 ec = (a_2) super.m;
		return ec.a();
	}

	public ExitInfoProvider(Object receiver, Class owner, String name, String signature, int flags) {
		super(receiver, owner, name, signature, flags);
	}
}
