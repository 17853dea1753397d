/*
 * Static stream shared app-wide that replays every past pair to each new subscriber.
 */
package app.tasks2;

import android.util.Pair;

import io.reactivex.subjects.ReplaySubject;

public final class PairResultCache {

    public static final ReplaySubject<Pair<Boolean, String>> updates = ReplaySubject.create();

}
