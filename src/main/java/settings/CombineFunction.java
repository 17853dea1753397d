package settings;

import androidx.core.util.Pair;
import io.reactivex.functions.BiFunction;

/**
 * Zips two settings streams; kind 14 (session settings screen) pairs the assessment settings
 * (first) with the session settings (second) for the save.
 */
public final class CombineFunction implements BiFunction {
    public final int kind;

    public CombineFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        switch (kind) {
            case 14:
                return new Pair<>(first, second);
            default:
                throw new UnsupportedOperationException("CombineFunction kind " + kind);
        }
    }
}
