package app.util;

import com.mivetor.app.models.realm.Action;

import java.util.function.Predicate;

/**
 * Predicates over a chapter's actions.
 */
public final class ActionPredicates {

    /** Passes the actions a learner sees: invisible actions are left out of counts. */
    public static final Predicate<Action> actionFilter = action -> !action.realmGet$invisible();

    private ActionPredicates() {
    }
}
