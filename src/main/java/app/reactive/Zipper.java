package app.reactive;

import xx.f_2;

import dy.c_2;

import fy.a_2;

/**
 * Helper for composing {@code f_2}s at same level in chain of operations.
 */
public final class Zipper
{
   public static <T1, T2, R> f_2<R> zip(
      f_2<? extends T1> sourceOne, f_2<? extends T2> sourceTwo,
      c_2<? super T1, ? super T2, f_2<? extends R>> zipper
   )
   {
      // Wraps the combined source, then flattens the reactive result the zipper returns for each
      // pair.
      return f_2.E(f_2.g(sourceOne, sourceTwo, zipper)).Q(a_2.a);
   }
}
