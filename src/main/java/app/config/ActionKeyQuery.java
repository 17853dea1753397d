package app.config;

import com.mivetor.app.models.realm.Task;

import io.realm.Realm;
import io.realm.RealmQuery;

/** The queued task of one action of a course: the course key is the task's subscription id. */
public final class ActionKeyQuery implements RealmQueryHelper.QueryFactory {
    public final int kind;
    public final RealmRepository repository;
    public final String courseKey;
    public final String actionId;

    public ActionKeyQuery(RealmRepository repository, String courseKey, String actionId, int kind) {
        this.repository = repository;
        this.courseKey = courseKey;
        this.actionId = actionId;
        this.kind = kind;
    }

    @Override
    public final RealmQuery buildQuery(Realm realm) {
        return realm.where(Task.class).equalTo("subscriptionId", courseKey).equalTo("actionId", actionId);
    }
}
