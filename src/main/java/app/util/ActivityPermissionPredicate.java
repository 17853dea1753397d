/*
 * Acts as a Predicate over permission-name strings, bound to one activity. Types 0 and 3 answer
 * whether the permission is not yet granted. Types 1, 2 and any other value answer whether the
 * platform advises showing a rationale before asking again. The and, or and negate methods defer
 * to Predicate's default composition whatever the type.
 */
package app.util;

import android.app.Activity;

import java.util.function.Predicate;

import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;

/**
 * Uses the raw Predicate type, so test receives Object and casts it to String. Passing a
 * non-String throws ClassCastException.
 */
public final class ActivityPermissionPredicate implements Predicate {
    public final int type;
    public final Activity activity;

    public ActivityPermissionPredicate(Activity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        int i = this.type;
        return Predicate.super.and(predicate);
    }

    @Override
    public final Predicate negate() {
        switch (this.type) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            case 2:
                return Predicate.super.negate();
            case 3:
                return Predicate.super.negate();
            default:return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        int i = this.type;
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.type;
        Activity activity = this.activity;
        switch (i) {
            // checkSelfPermission returns PERMISSION_GRANTED, which is 0, when the permission is
            // held. Any other result, such as PERMISSION_DENIED (-1), yields true.
            case 0 : if (ContextCompat.checkSelfPermission(activity, (String) obj) != 0) return true; else return false;
            case 1 :
                // Delegates to ActivityCompat.shouldShowRequestPermissionRationale for the given
                // permission name.
                return ActivityCompat.shouldShowRequestPermissionRationale(activity, (String) obj);
            case 2:
                return ActivityCompat.shouldShowRequestPermissionRationale(activity, (String) obj);
            case 3:
                if (ContextCompat.checkSelfPermission(activity, (String) obj) != 0) return true; else return false;
            default:
                return ActivityCompat.shouldShowRequestPermissionRationale(activity, (String) obj);
        }
    }
}
