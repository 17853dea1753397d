/*
 * Turns its input into an android.util.Pair of the stored string and flag, either returned bare or
 * wrapped in a single-item Observable depending on mapType.
 */
package app.dispatch;

import io.reactivex.functions.Function;
import android.util.Pair;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public final class PairMapper implements Function {
    public final int mapType;
    public final String value;
    public final boolean flag;

    public PairMapper(int mapType, String value, boolean flag) {
        this.mapType = mapType;
        this.value = value;
        this.flag = flag;
    }

    // Type 0 wraps the pair in an Observable; any other type returns the pair itself.
    @Override
    public final Object apply(Object input) {
        int mapType = this.mapType;
        String value = this.value;
        boolean flag = this.flag;
        switch (mapType) {
            case 0 -> {
                // Input must be a ResponseBody here or the cast throws; the pair itself comes only
                // from the constructor values.
                ResponseBody responseBody = (ResponseBody) input;
                return Observable.just(new Pair<>(value, flag));
            }
            default -> {
                // Input is ignored in this branch, so any value, even null, yields the same pair.
                return new Pair<>(value, flag);
            }
        }
    }
}
