package dispatch;

import android.util.Pair;

import app.apollo.retry.SyncManager;

import io.reactivex.functions.BiFunction;

/**
 * Joins the latest chapters and the stored subscription row of the selected course (the per-slug
 * stream of UserSessionHandler) into one pair, selecting the chapter to open on the way; the
 * stream's subscriber takes no value from it.
 */
public final class SyncCombiner implements BiFunction<Object, Object, Object> {
    public final SyncManager owner;
    public final String slug;
    public final String courseId;
    public final String accountId;
    public final int kind;

    public SyncCombiner(SyncManager owner, String slug, String courseId, String accountId, int kind) {
        this.owner = owner;
        this.slug = slug;
        this.courseId = courseId;
        this.accountId = accountId;
        this.kind = kind;
    }

    @Override
    public Object apply(Object chapters, Object subscription) {
        // Opens the saved or the first open chapter of the course (ContentSyncTask 1).
        new app.dispatch.ContentSyncTask(owner, slug, courseId, accountId, kind).apply(chapters, subscription);
        return new Pair<>(chapters, subscription);
    }
}
