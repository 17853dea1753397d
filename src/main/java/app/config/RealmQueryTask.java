package app.config;

import com.mivetor.app.models.realm.Action;

import io.realm.Realm;
import io.realm.RealmQuery;

/** The stored action of a course (course key "companyId:courseId") with the given id. */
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
        return realm.where(Action.class).equalTo("actionId", actionId);
    }
}
