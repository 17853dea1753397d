/*
 * Wraps an incoming session list into a state object tagged with JourneyFilter.SESSION, the held
 * string value and the name. caseIndex chooses between FeedState and ItemGroup.
 */
package app.feed;

import android.util.Pair;

import com.mivetor.app.view.journey.JourneyFilter;

import java.util.List;

import app.reactive.ValueHolder;

// Wraps a session list into the state for the session journey filter.
public final class SessionMapper3 implements io.reactivex.functions.Function {
    public final int caseIndex;
    public final ValueHolder holder;
    public final String name;

    public SessionMapper3(int i, ValueHolder valueHolder, String str) {
        this.caseIndex = i;
        this.holder = valueHolder;
        this.name = str;
    }

    @Override
    public final Object apply(Object obj) {
        JourneyFilter journeyFilter = JourneyFilter.SESSION;
        int i = this.caseIndex;
        String str = this.name;
        ValueHolder valueHolder = this.holder;
        switch (i) {
            case 0:
                // Expects an android Pair and keeps only its second element as the list; first is
                // dropped. The holder's value must be a String or the cast throws.
                return new FeedItemFactory.FeedState(journeyFilter, (String) valueHolder.value, str, (List) ((Pair) obj).second);
            default:
                // Every index other than 0 takes the list directly.
                return new PostMapper2.ItemGroup(journeyFilter, (String) valueHolder.value, str, (List) obj);
        }
    }
}
