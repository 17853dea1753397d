package api;

import app.reactive.ValueHolder;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.UserSubscriptionData;

import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Predicate;

import java.util.Objects;

/**
 * The session streams' tests: 4 a holder with a value, 5 a stored subscription, 6 a chapter,
 * 8 a non-null assessment event; 9 (as a comparer) two holders of the same chapter.
 */
public final class ApiOperators implements Predicate, BiPredicate {
    public final int kind;

    public ApiOperators(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object obj) {
        switch (kind) {
            case 4:
                return obj instanceof ValueHolder && ((ValueHolder) obj).value != null;
            case 5:
                return obj instanceof UserSubscriptionData;
            case 6:
                return obj instanceof Chapter;
            default:
                return obj != null;
        }
    }

    @Override
    public boolean test(Object first, Object second) {
        Object a = ((ValueHolder) first).value;
        Object b = ((ValueHolder) second).value;
        if (a instanceof Chapter && b instanceof Chapter) {
            return Objects.equals(((Chapter) a).getChapterId(), ((Chapter) b).getChapterId())
                    && Objects.equals(((Chapter) a).getTitle(), ((Chapter) b).getTitle());
        }
        return Objects.equals(a, b);
    }
}
