/*
 * Maps a feature name or a trigger through the SessionHolder's stored preferences. Kind 0 pairs
 * the feature with whether it equals the stored last-seen value. Any other kind ignores its
 * Boolean input and loads features for the stored user id.
 */
package app.feed;

import android.util.Pair;

import io.reactivex.functions.Function;

public final class FeatureSeenMapper implements Function {
    public final int kind;
    public final SessionHolder owner;

    public FeatureSeenMapper(SessionHolder bVar, int i) {
        this.kind = i;
        this.owner = bVar;
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0: {
                SessionHolder bVar = this.owner;
                String feature = (String) obj;

                String lastSeen = bVar.preferencesStore.preferences.getString("lastSeenFeature", "");
                boolean shouldBroadcast = feature.equals(lastSeen);

                return new Pair<>(shouldBroadcast, feature);
            }

            default: {
                SessionHolder bVar = this.owner;
                Boolean broadcastMessage = (Boolean) obj;

                String userId = bVar.preferencesStore.getUserId();
                return bVar.loadFeatures(userId);
            }
        }
    }
}
