package app.logs;

import di2.ServiceLocator;
import filter.MultiRoleWrapper;
import java.util.ArrayList;
import sessionreplay.LogConsumer;
import sessionreplay.SessionReplayStore;

/**
 * The interface for objects that receive log objects.
 */
public interface LogDispatcher {

    /**
     * Shared factory instance, reachable through the interface as LogDispatcher.FACTORY.
     */
    LogDispatcherFactory FACTORY = LogDispatcherFactory.INSTANCE;

    void invoke(Object log);

    /**
     * This factory is responsible for creating a fully operated dispatcher once
     * it's invoked.
     */
    final class LogDispatcherFactory {
        public static final LogDispatcherFactory INSTANCE = new LogDispatcherFactory();

        private LogDispatcherFactory() {
        }

        /**
         * Creates a new {@link FanOutDispatcher} wrapped receivers, and automatically
         * inserts the {@link LogConsumer} into the parameters
         * list.
         *
         * @param receivers The receivers to wrap.
         * @return A new {@link FanOutDispatcher} that will distribute log objects to
         * the provided receivers.
         */
        public static FanOutDispatcher create(LogReceiver... receivers) {
            // The log consumer goes in first, so it always receives a log before any
            // caller-supplied receiver.
            MultiRoleWrapper moduleReceivers = new MultiRoleWrapper(2);

            // The store is looked up on every call, so each dispatcher built here gets whichever
            // store the locator holds at that moment.
            SessionReplayStore store = (SessionReplayStore) ServiceLocator.sessionProvider.getValue();
            LogConsumer logConsumer = new LogConsumer(store);
            ((ArrayList) moduleReceivers.delegate).add(logConsumer);

            moduleReceivers.spread(receivers);

            // The array is sized exactly to the list, so toArray fills it and returns it rather
            // than allocating a new one.
            LogReceiver[] receiversArray = new LogReceiver[((ArrayList) moduleReceivers.delegate).size()];
            return new FanOutDispatcher((LogReceiver[]) ((ArrayList) moduleReceivers.delegate).toArray(receiversArray));
        }
    }
}
