package app.reactive;

import io.reactivex.Flowable;

import io.reactivex.functions.BiFunction;

import io.reactivex.internal.functions.Functions;

/**
 * Helper for composing {@code Flowable}s at same level in chain of operations.
 */
public final class Zipper
{
   public static <T1, T2, R> Flowable<R> zip(
      Flowable<? extends T1> sourceOne, Flowable<? extends T2> sourceTwo,
      BiFunction<? super T1, ? super T2, Flowable<? extends R>> zipper
   )
   {
      // Wraps the combined source, then flattens the reactive result the zipper returns for each
      // pair.
      return Flowable.fromPublisher(Flowable.combineLatest(sourceOne, sourceTwo, zipper)).switchMap(Functions.identity());
   }
}
