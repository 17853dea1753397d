package app.config;

import com.mivetor.app.models.realm.Task;

import io.realm.Realm;
import io.realm.RealmQuery;

/** The queued task of the given type (kind, e.g. 38: a file upload) for one action of a course. */
public final class RealmQueryTask implements RealmQueryHelper.QueryFactory {
    public final int kind;
    public final RealmRepository repository;
    public final String courseKey;
    public final String actionId;

    public RealmQueryTask(RealmRepository repository, String courseKey, String actionId, int kind) {
        this.repository = repository;
        this.courseKey = courseKey;
        this.actionId = actionId;
        this.kind = kind;
    }

    @Override
    public final RealmQuery buildQuery(Realm realm) {
        return realm.where(Task.class).equalTo("actionId", actionId).equalTo("taskType", kind);
    }
}
