/*
 * Property reference whose get casts the bound receiver m to a_2 and returns the result of its a()
 * call.
 */
package app.termination;

import fx.a_2;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class ExitInfoProvider extends MutablePropertyReference1Impl {
	@Override
	public final Object get() {
		a_2 ec = (a_2) super.m;
		return ec.a();
	}

	public ExitInfoProvider(Object receiver, Class owner, String name, String signature, int flags) {
		super(receiver, owner, name, signature, flags);
	}
}
