/*
 * Holds one global, mutable, static debug flag; the singleton instance itself carries no state.
 */
package app.debug;

public final class DebugSettings {

	public static final DebugSettings INSTANCE = new DebugSettings();

	private DebugSettings() {
	}

	public static boolean enabled;
}
