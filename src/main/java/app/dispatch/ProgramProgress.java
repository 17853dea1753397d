package app.dispatch;

/** A program's progress as RecordMapper kind 1 reads it from the user's subscription. */
public final class ProgramProgress {

    /** Completed and total counts, and whether a limited subscription is still under its limit. */
    public static final class State {
        public final Integer completed;
        public final Integer total;
        public final boolean withinLimit;

        public State(Integer completed, Integer total, boolean withinLimit) {
            this.completed = completed;
            this.total = total;
            this.withinLimit = withinLimit;
        }
    }
}
