/*
 * Predicate that keeps UserStudy rows whose actionId equals the held Action's actionId. Mode 0
 * accepts a null action and then matches nothing. Every other mode runs the same test but
 * dereferences the action directly, so those modes need a non-null one. Callers shown here use
 * mode 0 in toCourseProgress and modes 2 and 3 in ActionIndexMapper.
 */
package app.presentation.progress;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.UserStudy;
import java.util.function.Predicate;

public final class UserStudyActionFilter implements Predicate {
    public final Action action;
    public final int mode;

    public UserStudyActionFilter(Action action, int i) {
        this.mode = i;
        this.action = action;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        // Each branch delegates to the interface default, so composition behaves the same in every
        // mode; negate and or below follow the same pattern.
        int i = this.mode;
        switch (i) {
            case 0:
            case 1:
                return Predicate.super.and(predicate);
            case 2:
                return Predicate.super.and(predicate);
            case 3:
                return Predicate.super.and(predicate);
            case 4:
                return Predicate.super.and(predicate);
            case 5:
                return Predicate.super.and(predicate);
            default:
                return Predicate.super.and(predicate);
        }
    }

    @Override
    public final Predicate negate() {
        int i = this.mode;
        switch (i) {
            case 0:
            case 1:
                return Predicate.super.negate();
            case 2:
                return Predicate.super.negate();
            case 3:
                return Predicate.super.negate();
            case 4:
                return Predicate.super.negate();
            case 5:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        int i = this.mode;
        switch (i) {
            case 0:
            case 1:
                return Predicate.super.or(predicate);
            case 2:
                return Predicate.super.or(predicate);
            case 3:
                return Predicate.super.or(predicate);
            case 4:
                return Predicate.super.or(predicate);
            case 5:
                return Predicate.super.or(predicate);
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Matching calls equals on the study's actionId, so a study with a null actionId throws
        // NullPointerException instead of failing the match.
        switch (this.mode) {
            case 0:
                UserStudy userStudy = (UserStudy) obj;
                Action action = this.action;
                // A null action, as toCourseProgress passes when no action was found, makes every
                // study fail the test rather than throw.
                return action != null && userStudy.realmGet$actionId().equals(action.realmGet$actionId());
            case 1:
                // From here on the action is dereferenced without a check, so a filter built with
                // a null action throws on its first test.
                return ((UserStudy) obj).realmGet$actionId().equals(this.action.realmGet$actionId());
            case 2:
                return ((UserStudy) obj).realmGet$actionId().equals(this.action.realmGet$actionId());
            case 3:
                return ((UserStudy) obj).realmGet$actionId().equals(this.action.realmGet$actionId());
            case 4:
                return ((UserStudy) obj).realmGet$actionId().equals(this.action.realmGet$actionId());
            case 5:
                return ((UserStudy) obj).realmGet$actionId().equals(this.action.realmGet$actionId());
            default:
                return ((UserStudy) obj).realmGet$actionId().equals(this.action.realmGet$actionId());
        }
    }
}
