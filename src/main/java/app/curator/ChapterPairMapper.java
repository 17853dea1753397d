/*
 * An RxJava Function whose caseIndex picks one of two mappings of its input, both using the pair
 * given at construction.
 */
package app.curator;

import android.util.Pair;

import app.apollo.retry.SyncPredicate;

import app.reactive.ValueHolder;

import io.realm.RealmResults;


public final class ChapterPairMapper implements io.reactivex.functions.Function {
    public final int caseIndex;
    public final Pair pair;

    public ChapterPairMapper(Pair pair, int i) {
        this.caseIndex = i;
        this.pair = pair;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.caseIndex;
        Pair pair = this.pair;
        switch (i) {
            case 0:
                // Keeps only the pair's second element, cast to String, beside the incoming
                // holder.
                return new Pair<>((ValueHolder) obj, (String) pair.second);
            default:
                // Yields an Optional, empty when no element matches.
                return ((RealmResults) obj).stream().filter(new SyncPredicate(8, pair)).findFirst();
        }
    }
}
