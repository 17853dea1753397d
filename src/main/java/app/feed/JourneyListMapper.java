/*
 * Wraps a loaded journey list together with the captured JourneyFilter and the String held in the
 * captured ValueHolder. Kind 0 takes the list from the second part of a Pair and builds a
 * FeedItemFactory.FeedState. Any other kind takes a bare List and builds a PostMapper2.ItemGroup.
 * Both pass null as the third argument.
 */
package app.feed;

import android.util.Pair;

import com.mivetor.app.view.journey.JourneyFilter;

import app.reactive.ValueHolder;
import io.reactivex.functions.Function;

import java.util.List;

public final class JourneyListMapper implements Function {
    public final int kind;
    public final ValueHolder holder;
    public final JourneyFilter sourceType;

    public JourneyListMapper(ValueHolder valueHolder, JourneyFilter journeyFilter, int i) {
        this.kind = i;
        this.holder = valueHolder;
        this.sourceType = journeyFilter;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        int i = this.kind;
        JourneyFilter journeyFilter = this.sourceType;
        ValueHolder valueHolder = this.holder;
        switch (i) {
            case 0:
                List list = (List) ((Pair) obj).second;
                // The holder's value is read on each call, not at construction, so the result
                // carries whatever value the holder holds at that moment.
                String str = (String) valueHolder.value;
                return new FeedItemFactory.FeedState(journeyFilter, str, null, list);
            default:
                List list2 = (List) obj;
                String str2 = (String) valueHolder.value;
                return new PostMapper2.ItemGroup(journeyFilter, str2, null, list2);
        }
    }
}
