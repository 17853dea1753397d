package app.feed;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.Task;

import java.util.Objects;
import java.util.function.Predicate;

/**
 * Finds the queued task of an action: kind 0 scopes it by the subscription key, kind 1 by the
 * chapter the action is in.
 */
public final class TaskActionFilter implements Predicate {
    public final int kind;
    public final Action action;
    public final Object scope;

    public TaskActionFilter(Action action, Object scope, int kind) {
        this.kind = kind;
        this.action = action;
        this.scope = scope;
    }

    @Override
    public final boolean test(Object obj) {
        Task task = (Task) obj;
        if (!Objects.equals(task.realmGet$actionId(), this.action.realmGet$actionId())) {
            return false;
        }
        switch (this.kind) {
            case 0:
                return Objects.equals(task.realmGet$subscriptionId(), (String) this.scope);
            default:
                return Objects.equals(task.realmGet$chapterId(), ((Chapter) this.scope).realmGet$chapterId());
        }
    }
}
