package app.config;

import com.mivetor.app.models.realm.DownloadProgramState;
import com.instabug.bug.BugReporting;

import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * Serves two roles: as a Realm transaction it upserts a DownloadProgramState, and as a runnable it
 * forwards the same four values to BugReporting. The second role needs the String constructor,
 * because run casts owner to String.
 */
public final class ProgramStateUpdater implements RealmQueryHelper.Transaction, Runnable {
    public final boolean isComplete;
    public final boolean isLocked;
    public final Object owner;
    public final String programId;

    @Override
    public final void run() {
        String str = (String) this.owner;
        boolean z = this.isLocked;
        boolean z2 = this.isComplete;
        BugReporting.a(this.programId, str, z, z2);
    }

    public ProgramStateUpdater(RealmModelMapper realmModelMapper, String str, boolean z, boolean z2) {
        this.owner = realmModelMapper;
        this.programId = str;
        this.isLocked = z;
        this.isComplete = z2;
    }

    public ProgramStateUpdater(String str, String str2, boolean z, boolean z2) {
        this.programId = str;
        this.owner = str2;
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
        downloadProgramState.realmSet$shouldDownload(this.isLocked);
        downloadProgramState.setComplete(this.isComplete);
    }
}
