package policies;

/**
 * Counts the slots of a kind of work in progress (bug files being deleted, say): record takes
 * slots, release gives them back; the count never goes below zero.
 */
public abstract class BasePolicy {
    private int inProgress;

    public synchronized void record(int slots) {
        inProgress += slots;
    }

    public synchronized void release(int slots) {
        inProgress = Math.max(0, inProgress - slots);
    }
}
