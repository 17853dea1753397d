package hooks;

import app.hooks.HookRegistry;

/**
 * The hook registry the service locator keeps for activity callbacks.
 */
public final class ActivityDispatcher extends HookRegistry {
}
