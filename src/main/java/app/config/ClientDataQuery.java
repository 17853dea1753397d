/*
 * Builds an unfiltered Realm query over one whole model type chosen by kind. Kind 0 gives
 * ClientData, 1 gives User, 2 gives CopyAction, 3 gives CopyChapter, and any other value gives
 * UserOrganization. The owning RealmQueries is only null-checked, so the query depends only on the
 * Realm passed in.
 */
package app.config;

import com.mivetor.app.models.realm.CopyAction;
import com.mivetor.app.models.realm.CopyChapter;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserOrganization;
import com.mivetor.app.models.user.ClientData;

import io.realm.Realm;
import io.realm.RealmQuery;

public final class ClientDataQuery implements RealmQueryHelper.QueryFactory {
    public final int kind;
    public final RealmQueries owner;

    public ClientDataQuery(RealmQueries realmQueries, int kind) {
        this.kind = kind;
        this.owner = realmQueries;
    }

    @Override
    public final RealmQuery buildQuery(Realm realm) {
        int kind = this.kind;
        RealmQueries realmQueries = this.owner;
        switch (kind) {
            case 0:
                // getClass throws NullPointerException when owner is null, in every branch, before
                // the query is created.
                realmQueries.getClass();
                return realm.where(ClientData.class);
            case 1:
                realmQueries.getClass();
                return realm.where(User.class);
            case 2:
                realmQueries.getClass();
                return realm.where(CopyAction.class);
            case 3:
                realmQueries.getClass();
                return realm.where(CopyChapter.class);
            default:
                realmQueries.getClass();
                return realm.where(UserOrganization.class);
        }
    }
}
