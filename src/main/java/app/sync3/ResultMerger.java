/*
 * Contract for merging session maps into a SessionsBatch and reporting reserved keys.
 */
package app.sync3;

import java.util.ArrayList;
import java.util.Set;

import batch.SessionsBatch;

public interface ResultMerger {
    void addReservedKeys(Set keys);

    SessionsBatch merge(ArrayList list);
}
