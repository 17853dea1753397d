package app.hooks;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Hooks run when an activity or the app changes state.
 */
public class HookRegistry {
    public final Set<Runnable> hooks = new CopyOnWriteArraySet<>();
}
