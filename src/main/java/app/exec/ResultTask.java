package app.exec;

/**
 * A piece of work that gives a result when run.
 */
public interface ResultTask {
    Object run();
}
