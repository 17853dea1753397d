package tasks;

/**
 * Makes the database tasks of the navigation store.
 */
public final class TaskFactory {
}
