/*
 * Value holder returned by migrateOldAnrs. It carries the incidents built from old sessions, the
 * names of every old session directory examined, and the timestamps that later exclude
 * already-migrated exit records. Equality, hashing and the string form all cover the three lists.
 */
package anr;

import java.util.ArrayList;
import java.util.List;

import incidents.Incident;
import kotlin.jvm.internal.Intrinsics;

public final class MigrationResult {
    public final List<Incident> incidents;
    /**
     * Directory names, not session objects. Entries with no matching incident receive null-id
     * incidents after migration.
     */
    public final List<String> migratedSessions;
    public final List<Long> migratedTimestamps;

    public MigrationResult(List<Incident> incidents, ArrayList<String> migratedSessions, List<Long> migratedTimeStamps) {
        this.incidents = incidents;
        this.migratedSessions = migratedSessions;
        this.migratedTimestamps = migratedTimeStamps;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MigrationResult)) {
            return false;
        }
        MigrationResult migrationResult = (MigrationResult) obj;
        if (!Intrinsics.areEqual(this.incidents, migrationResult.incidents) || !Intrinsics.areEqual(this.migratedSessions, migrationResult.migratedSessions) || !Intrinsics.areEqual(this.migratedTimestamps, migrationResult.migratedTimestamps)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes in field order: (incidents * 31 + migratedSessions) * 31 +
        // migratedTimestamps, consistent with the fields compared in equals.
        return this.migratedTimestamps.hashCode() + ((this.migratedSessions.hashCode() + (this.incidents.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "MigrationResult(incidents=" + this.incidents + ", migratedSessions=" + this.migratedSessions + ", migratedTimeStamps=" + this.migratedTimestamps + ")";
    }
}
