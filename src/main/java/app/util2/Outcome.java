package app.util2;

/**
 * The outcome of a lookup that may have no value; Absent.ABSENT stands for the one without.
 */
public interface Outcome<R> {
}
