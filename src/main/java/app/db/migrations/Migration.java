package app.db.migrations;

public interface Migration {
    /**
     * Receives a single int; the meaning of that value is up to each implementation.
     */
    public abstract void apply(int input);

    /** The step below this one in the chain, or null for the first step. */
    Migration getNext();

    /** The schema version this step brings the database to. */
    int getVersion();

    void migrate();
}
