/*
 * Closed set of analytics events: the private constructors keep all subclasses inside this class,
 * and every event except ErrorEvent is a stateless singleton reached through INSTANCE. Subscribers
 * dispatch on the concrete type with instanceof.
 */
package analytics;

public abstract class AnalyticsEvent {
    private AnalyticsEvent() {}

    public abstract static class CounterEvent extends AnalyticsEvent {
        private CounterEvent() {
            super();
        }

        /**
         * ReproStepsCollector handles this event by rereading the current enablement of each
         * product.
         */
        public static final class ReproStepsChangedEvent extends CounterEvent {
            public static final ReproStepsChangedEvent INSTANCE = new ReproStepsChangedEvent();
            private ReproStepsChangedEvent() {}
        }

        public static final class ScreenshotCapturedEvent extends CounterEvent {
            public static final ScreenshotCapturedEvent INSTANCE = new ScreenshotCapturedEvent();
            private ScreenshotCapturedEvent() {}
        }

        public static final class ScreenshotDroppedEvent extends CounterEvent {
            public static final ScreenshotDroppedEvent INSTANCE = new ScreenshotDroppedEvent();
            private ScreenshotDroppedEvent() {}
        }
    }

    /**
     * Carries the error code that serves as the counter key, plus an optional cause; throwable may
     * be null.
     */
    public static final class ErrorEvent extends AnalyticsEvent {
        public final String errorCode;
        public final Throwable throwable;

        public ErrorEvent(String errorCode, Throwable throwable) {
            this.errorCode = errorCode;
            this.throwable = throwable;
        }
    }

    public static final class ResetEvent extends AnalyticsEvent {
        public static final ResetEvent INSTANCE = new ResetEvent();
        private ResetEvent() {}
    }
}
