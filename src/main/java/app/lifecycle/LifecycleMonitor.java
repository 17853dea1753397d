package app.lifecycle;

import app.commands.CoreCommand;
import app.events2.EventBus;

/**
 * The bus the SDK core's commands (such as Stop) are sent to its lifecycle listeners on.
 */
public final class LifecycleMonitor extends EventBus<CoreCommand> {
    public static final LifecycleMonitor instance = new LifecycleMonitor();

    private LifecycleMonitor() {
    }

    /**
     * Sends the command to the subscribers. What the flag asked of the delivery is not shown by
     * any caller (the one caller passes false); it is taken as is (reading).
     */
    public static void dispatch(CoreCommand command, boolean flag) {
        instance.publish(command);
    }
}
