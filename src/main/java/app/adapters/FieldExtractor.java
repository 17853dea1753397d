/*
 * Pulls one field from an Apollo response captured at construction, chosen by the selector: the
 * goodiebag fragment, the post-count change payload, or the created action's id. The argument
 * passed to apply is ignored.
 */
package app.adapters;

import io.reactivex.functions.Function;

import com.apollographql.apollo.api.Response;

import app.graphql.CreateActionMutation;
import app.graphql.UpsertCourseGoodiebagMutation;
import app.subscriptions.PostCountChangesSubscription;

public final class FieldExtractor implements Function {

    public final int selector;
    public final Response response;

    public FieldExtractor(Response response, int selector) {
        this.selector = selector;
        this.response = response;
    }

    @Override
    public final Object apply(Object obj) {
        int selector = this.selector;
        Response response = this.response;
        // Any selector other than 0 or 1 takes the default branch. A response holding a different
        // data type fails with ClassCastException, and null data fails with NullPointerException.
        switch (selector) {
            case 0:
                return ((UpsertCourseGoodiebagMutation.Data) response.getData()).upsertCourseGoodiebag.fragments.goodiebagFragment;
            case 1:
                return ((PostCountChangesSubscription.Data) response.getData()).listenPostsCountsForSubscriptionChanges;
            default:
                return ((CreateActionMutation.Data) response.getData()).createAction.fragments.actionFragment.actionId;
        }
    }

}
