package combiners;

import androidx.core.util.Pair;

import app.feed.ChapterTimestampUpdater;
import app.reactive.ValueHolder;

import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.UserEngagement;
import com.mivetor.app.models.realm.UserSubscriptionData;

import io.reactivex.functions.Function3;
import io.realm.RealmResults;

/**
 * Builds the journey's chapter context; kind 10 takes (the user's subscription, its chapters, its
 * engagements) for the request pair (theme holder, current chapter id) the journey was opened with.
 */
public final class JourneyCombiner implements Function3<Object, Object, Object, ChapterTimestampUpdater.ChapterContext> {
    public final int kind;
    public final Pair request;

    public JourneyCombiner(int kind, Pair request) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public ChapterTimestampUpdater.ChapterContext apply(Object subscription, Object chapters, Object engagements) {
        return new ChapterTimestampUpdater.ChapterContext((UserSubscriptionData) ((ValueHolder) subscription).value,
                (RealmResults<Chapter>) chapters, (RealmResults<UserEngagement>) engagements, (ValueHolder) request.first);
    }
}
