package app.sync3;

import java.util.ArrayList;
import java.util.Set;

import app.model.SessionMigrator;

/**
 * Merges per-session maps into shared values plus per-session remainders.
 */
public interface ResultMerger {
    void addReservedKeys(Set keys);

    SessionMigrator merge(ArrayList list);
}
