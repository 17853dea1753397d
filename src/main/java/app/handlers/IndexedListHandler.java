package app.handlers;

import com.apollographql.apollo.api.Response;
import com.mivetor.app.models.realm.User;

import java.util.List;

import app.adapters.CourseRepository;
import app.config.RealmQueryHelper;
import app.graphql.UpdatePinnedGroupMutation;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Steps after a list mutation of the course repository; kind 11 follows the pinned-groups
 * mutation and, once the server took the new list, stores it on the signed-in user in Realm.
 */
public final class IndexedListHandler implements Function {
    public final CourseRepository owner;
    public final int kind;
    public final List ids;

    public IndexedListHandler(CourseRepository owner, int kind, List ids) {
        this.owner = owner;
        this.kind = kind;
        this.ids = ids;
    }

    @Override
    public final Object apply(Object obj) {
        UpdatePinnedGroupMutation.Data data = (UpdatePinnedGroupMutation.Data) ((Response) obj).getData();
        // A refused update leaves the stored pins as they are.
        if (data == null || !data.updateUserPinnedCompanyIds) {
            return Observable.just(Boolean.FALSE);
        }
        return RealmQueryHelper.fromRealmOnIo(realm -> {
            User user = realm.where(User.class).findFirst();
            if (user != null) {
                user.getPinnedCompanyIds().clear();
                user.getPinnedCompanyIds().addAll(this.ids);
            }
        });
    }
}
