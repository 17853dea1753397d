package app.scheduling;

/** The scheduler handed to RecordMapper's four-argument constructor with a presenter factory. */
public interface Scheduler {
}
