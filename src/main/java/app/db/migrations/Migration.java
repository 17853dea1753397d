package app.db.migrations;

public interface Migration {
    /**
     * Receives a single int; the meaning of that value is up to each implementation.
     */
    public abstract void apply(int input);
}
