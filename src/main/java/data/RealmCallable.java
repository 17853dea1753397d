package data;

import com.mivetor.app.models.realm.CopyAction;
import com.mivetor.app.models.realm.CopyChapter;

import app.config.RealmQueryHelper;

/**
 * Clipboard writes of the session editor, run in a Realm transaction: kind 1 clears the copied
 * session (the "clear clipboard" choice of the new-session menu), any other kind the copied action.
 */
public final class RealmCallable implements RealmQueryHelper.Transaction {
    public final int kind;

    public RealmCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(io.realm.Realm realm) {
        if (kind == 1) {
            realm.where(CopyChapter.class).findAll().deleteAllFromRealm();
        } else {
            realm.where(CopyAction.class).findAll().deleteAllFromRealm();
        }
    }
}
