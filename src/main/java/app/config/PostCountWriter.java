/*
 * Carries three values for two unrelated callbacks. As a Realm transaction it upserts a
 * subscription's post and contributor counts. As a listener event it forwards the same fields to
 * onSurfaceSizeChanged.
 */
package app.config;

import com.mivetor.app.models.realm.PostCount;

public final class PostCountWriter implements RealmQueryHelper.Transaction, com.google.android.exoplayer2.util.ListenerSet.Event {
    /**
     * Typed Object because it holds a String subscription id in the transaction role and an
     * AnalyticsListener.EventTime in the event role.
     */
    public final Object subscriptionId;
    public final int contributorsCount;
    public final int postsCount;

    public PostCountWriter(int contributorsCount, Object subscriptionId, int postsCount) {
        this.subscriptionId = subscriptionId;
        this.contributorsCount = contributorsCount;
        this.postsCount = postsCount;
    }

    @Override
    public final void execute(io.realm.Realm realm) {
        // The cast requires a String here. An instance built with an EventTime fails if run as a
        // transaction.
        String id = (String) this.subscriptionId;
        PostCount postCount = new PostCount();
        postCount.setSubscriptionId(id);
        postCount.setContributorsCount(this.contributorsCount);
        postCount.setPostsCount(this.postsCount);
        // CHECK_SAME_VALUES_BEFORE_SET skips fields whose stored value is already equal, so
        // unchanged counts do not trigger change notifications on listeners of the PostCount row.
        realm.copyToRealmOrUpdate(postCount, io.realm.ImportFlag.CHECK_SAME_VALUES_BEFORE_SET);
    }

    /**
     * contributorsCount and postsCount fill the width and height arguments of
     * onSurfaceSizeChanged, in that order.
     */
    @Override
    public final void invoke(Object object) {
        ((com.google.android.exoplayer2.analytics.AnalyticsListener) object).onSurfaceSizeChanged((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) this.subscriptionId, this.contributorsCount, this.postsCount);
    }
}
