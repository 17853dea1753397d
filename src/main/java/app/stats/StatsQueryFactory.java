package app.stats;

import com.mivetor.app.models.realm.Task;

import app.config.RealmQueryHelper;
import app.config.RealmRepository;

import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * The queued tasks of one subscription whose type is one of the given type codes (kind 12:
 * the uploads, Task.TYPE_UPLOAD and Task.TYPE_UPLOAD_FILE, that a course screen still waits on).
 */
public final class StatsQueryFactory implements RealmQueryHelper.QueryFactory {
    public final int kind;
    public final RealmRepository repository;
    public final String subscriptionId;
    public final int[] taskTypes;

    public StatsQueryFactory(int kind, RealmRepository repository, String subscriptionId, int[] taskTypes) {
        this.kind = kind;
        this.repository = repository;
        this.subscriptionId = subscriptionId;
        this.taskTypes = taskTypes;
    }

    @Override
    public final RealmQuery buildQuery(Realm realm) {
        Integer[] types = new Integer[taskTypes.length];
        for (int i = 0; i < taskTypes.length; i++) {
            types[i] = taskTypes[i];
        }
        return realm.where(Task.class).equalTo("subscriptionId", subscriptionId).in("taskType", types);
    }
}
