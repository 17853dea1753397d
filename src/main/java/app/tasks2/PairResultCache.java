package app.tasks2;

import android.util.Pair;

import subjects.ReplayCache;

/**
 * One process-wide replay cache with no size bound; every subscriber gets all earlier pairs again.
 */
public final class PairResultCache {

    public static final ReplayCache<Pair<Boolean, String>> cache = new ReplayCache<>(new ReplayCache.Unbounded<>());

}
