package bugs;

/**
 * The stored bug reports of the SDK.
 */
public interface BugsRepository {
    /** Deletes every stored bug report. */
    void dropAll();
}
