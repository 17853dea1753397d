package app.adapters;

import io.reactivex.functions.Function;

import api.FieldAttribute;

import app.graphql.CreateActionMutation;
import app.graphql.UpsertCourseGoodiebagMutation;
import app.subscriptions.PostCountChangesSubscription;

/**
 * Reads one field out of the data held by a response attribute, choosing the field by the selector
 * fixed at construction.
 */
public final class FieldExtractor implements Function {

    public final int selector;
    public final FieldAttribute response;

    public FieldExtractor(FieldAttribute response, int selector) {
        this.selector = selector;
        this.response = response;
    }

    @Override
    public final Object apply(Object obj) {
        int selector = this.selector;
        FieldAttribute response = this.response;
        // Selector 0 reads the goodiebag upsert, 1 the post count subscription and any other value
        // the created action; a response of another type fails with a ClassCastException.
        switch (selector) {
            case 0:
                return ((UpsertCourseGoodiebagMutation.Data) response.value).upsertCourseGoodiebag.fragments.fragment.value;
            case 1:
                return ((PostCountChangesSubscription.Data) response.value).listenPostsCounts;
            default:
                return ((CreateActionMutation.Data) response.value).createAction.fragments.fragment.value;
        }
    }

}
