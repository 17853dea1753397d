package app.config;

import com.mivetor.app.models.realm.DownloadProgramState;

import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * As a Realm transaction it upserts a DownloadProgramState. (The R8 class also held an SDK lambda,
 * BugReporting.a(String, String, boolean, boolean) through a String constructor that nothing in
 * the tree calls; that role is left out.)
 */
public final class ProgramStateUpdater implements RealmQueryHelper.Transaction {
    public final boolean isComplete;
    public final boolean isLocked;
    public final Object owner;
    public final String programId;

    public ProgramStateUpdater(RealmModelMapper realmModelMapper, String str, boolean z, boolean z2) {
        this.owner = realmModelMapper;
        this.programId = str;
        this.isLocked = z;
        this.isComplete = z2;
    }

    @Override
    public final void execute(Realm realm) {
        String str = this.programId;
        // Looks up the row by program id only; the remaining filters are passed as null.
        RealmQuery query = realm.where(DownloadProgramState.class);
        RealmQueries.applyFilters(query, str, null, null, null, null);
        DownloadProgramState downloadProgramState = (DownloadProgramState) query.findFirst();
        // If no row exists yet, one is created with this id, so the flags are always written to a
        // managed object.
        if (downloadProgramState == null) {
            DownloadProgramState newState = new DownloadProgramState();
            newState.setId(str);
            downloadProgramState = realm.copyToRealm(newState);
        }
        downloadProgramState.setLocked(this.isLocked);
        downloadProgramState.setComplete(this.isComplete);
    }
}
