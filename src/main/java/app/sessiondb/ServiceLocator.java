package app.sessiondb;

/**
 * The crash part's service locator: holds the crashes configuration that the crash message
 * reader checks its stack-trace length against.
 */
public final class ServiceLocator {
    private static final CrashesConfig crashesConfig = new CrashesConfig();

    private ServiceLocator() {
    }

    public static CrashesConfig getCrashesConfig() {
        return crashesConfig;
    }

    /**
     * Crash settings. The stack-trace limit is the number of characters of a stored crash's
     * stack trace that are read back; until a limit is set, the whole trace is read.
     */
    public static final class CrashesConfig {
        private volatile int stackTraceLimit = Integer.MAX_VALUE;

        public int getStackTraceLimit() {
            return stackTraceLimit;
        }

        public void setStackTraceLimit(int limit) {
            this.stackTraceLimit = limit;
        }
    }
}
