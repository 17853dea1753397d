package reporting;

/**
 * A handled error the app reports to the SDK as a non-fatal: the error, how severe it is and an
 * optional tag.
 */
public final class Report {
    public final Throwable throwable;
    public final Level level;
    public final String tag;

    public Report(Throwable throwable, Level level, String tag) {
        this.throwable = throwable;
        this.level = level;
        this.tag = tag;
    }

    public enum Level {
        INFO,
        ERROR
    }

    public static final class ReportBuilder {
        public final Throwable throwable;
        public Level level = Level.ERROR;
        public String tag;

        public ReportBuilder(Throwable throwable) {
            this.throwable = throwable;
        }

        public Report build() {
            return new Report(throwable, level, tag);
        }
    }
}
