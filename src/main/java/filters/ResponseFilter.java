package filters;

import app.subscriptions.OtherUserChangesSubscription;

import com.apollographql.apollo.api.Response;

import io.reactivex.functions.Predicate;

/**
 * Filters of subscription responses; kind picks the test. Kind 13 (UserSessionHandler's
 * OtherUserChanges stream) lets a response through only when it carries another user's update,
 * which ActionHandler case 1 then reads without null checks.
 */
public final class ResponseFilter implements Predicate {
    public final int kind;

    public ResponseFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 13: {
                OtherUserChangesSubscription.Data data = (OtherUserChangesSubscription.Data) ((Response) obj).getData();
                return data != null && data.listenUserChanges != null
                        && data.listenUserChanges.fragments.otherUserUpdatedFragment != null;
            }
            case 28:
                // A started program: passes once its subscription is in the local store (the
                // SessionMapper2 14 flag of MainTransformer 2).
                return (Boolean) obj;
            default:
                throw new IllegalStateException("ResponseFilter kind " + kind);
        }
    }
}
