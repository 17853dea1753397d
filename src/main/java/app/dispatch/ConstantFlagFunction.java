/*
 * Returns the boolean fixed at construction for whatever input arrives, through three callback
 * shapes: an RxJava Function, a BiFunction and an ExoPlayer listener event. The kind only decides
 * how the input is cast and whether the flag is paired with data taken from it. The input's value
 * never changes the boolean.
 */
package app.dispatch;

import android.util.Pair;

import app.reactive.ValueHolder;

import com.mivetor.app.models.realm.UserSubscriptionData;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.ResponseBody;

public final class ConstantFlagFunction implements Function, BiFunction, com.google.android.exoplayer2.util.ListenerSet.Event {
    public final int kind;
    public final boolean flag;

    public ConstantFlagFunction(int i, boolean flag) {
        this.kind = i;
        this.flag = flag;
    }

    @Override // Function
    public Object apply(Object obj) {
        int i = this.kind;
        boolean value = this.flag;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                return Boolean.valueOf(value);
            case 1:
                ResponseBody responseBody = (ResponseBody) obj;
                return Boolean.valueOf(value);
            case 2:
                ValueHolder valueHolder = (ValueHolder) obj;
                // Kind 2 pairs the flag with the subscription's chapter-unlocked value in an
                // androidx Pair, while kind 3 pairs it with the list in an android.util Pair.
                return new androidx.core.util.Pair<>(Boolean.valueOf(value), ((UserSubscriptionData) valueHolder.value).getChapterUnlocked());
            case 3:
                List list = (List) obj;
                return new Pair(Boolean.valueOf(value), list);
            case 4:
                return Boolean.valueOf(value);
            case 5:
                return Boolean.valueOf(value);
            case 6:
                return Boolean.valueOf(value);
            case 7:
                String str = (String) obj;
                return Boolean.valueOf(value);
            case 8:
                return Boolean.valueOf(value);
            case 9:
                return Boolean.valueOf(value);
            case 10:
                return Boolean.valueOf(value);
            case 11:
                return Boolean.valueOf(value);
            case 12:
                return Boolean.valueOf(value);
            case 13:
                return Boolean.valueOf(value);
            default:
                return Boolean.valueOf(value);
        }
    }

    @Override
    public void invoke(Object obj) {
        int i = this.kind;
        boolean value = this.flag;
        // Only kind 2 calls onSkipSilenceEnabledChanged; every other kind, including unknown ones, calls onIsLoadingChanged with the flag.
        if (i != 2) {
            ((com.google.android.exoplayer2.Player.Listener) obj).onIsLoadingChanged(value);
            return;
        }
        com.google.android.exoplayer2.Player.Listener listener = (com.google.android.exoplayer2.Player.Listener) obj;
        listener.onSkipSilenceEnabledChanged(value);
    }

    @Override // io.reactivex.functions.BiFunction
    public Object apply(Object obj, Object obj2) {
        int i = this.kind;
        boolean value = this.flag;
        if (i != 0) {
            Boolean first = (Boolean) obj;
            Boolean second = (Boolean) obj2;
            return Boolean.valueOf(value);
        }
        Boolean bool = (Boolean) obj;
        ResponseBody responseBody = (ResponseBody) obj2;
        return Boolean.valueOf(value);
    }
}
