/*
 * Supplies a Realm query factory for one action's multiple-choice statistics: buildQuery hands the
 * course, chapter and action keys fixed at construction to RealmQueries.queryMcStats, against
 * whichever Realm the caller passes in.
 */
package app.config;

import io.realm.Realm;
import io.realm.RealmQuery;

/** The multiple-choice statistics of one action of a chapter in a course. */
public final class ChapterActionQuery implements RealmQueryHelper.QueryFactory {
    public final int kind;
    public final RealmRepository repository;
    public final String courseKey;
    public final String chapterId;
    public final String actionId;

    public ChapterActionQuery(RealmRepository repository, String courseKey, String chapterId, String actionId, int kind) {
        this.repository = repository;
        this.courseKey = courseKey;
        this.chapterId = chapterId;
        this.actionId = actionId;
        this.kind = kind;
    }

    @Override
    public final RealmQuery buildQuery(Realm realm) {
        // Each call builds a new query on the given Realm; the keys are final, so repeated calls
        // ask for the same rows.
        return RealmQueries.queryMcStats(realm, courseKey, chapterId, actionId);
    }
}
