// Stand-in for the SDK's public non-fatal report model (the SDK is served by no registry): the
// exception to report and its level.
package com.instabug.crash.models;

public final class IBGNonFatalException {
    public final Throwable throwable;
    public final Level level;

    public enum Level {
        CRITICAL, ERROR, WARNING, INFO
    }

    IBGNonFatalException(Throwable throwable, Level level) {
        this.throwable = throwable;
        this.level = level;
    }

    public static final class Builder {
        private final Throwable throwable;
        private Level level = Level.ERROR;

        public Builder(Throwable throwable) {
            this.throwable = throwable;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        public IBGNonFatalException build() {
            return new IBGNonFatalException(throwable, level);
        }
    }
}
