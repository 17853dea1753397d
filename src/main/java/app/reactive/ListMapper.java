/*
 * Turns a stream of lists into the stream returned by switchMap with SwitchingCallbackAdapter kind
 * 5; mapList wraps one list with Flowable.just before composing.
 */
package app.reactive;

import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;

import java.util.List;

import io.reactivex.Flowable;

/**
 * Helper for mapping List<T> into List<R> where {@code T -> R} is expressed reactively.
 */
public final class ListMapper<T, R> implements io.reactivex.FlowableTransformer
{
   public final Mapper<T, R> mapper;

   public ListMapper(Mapper<T, R> mapper)
   {
      this.mapper = mapper;
   }

   public static <T, R> Flowable<List<R>> mapList(List<T> list, Mapper<T, R> mapper)
   {
      return Flowable.just(list).compose(new ListMapper<>(mapper));
   }

   public org.reactivestreams.Publisher apply(Flowable f)
   {
      // switchMap drops the inner publisher for an older list when a newer one arrives.
      return f.switchMap(
         new SwitchingCallbackAdapter(5, this)
      );
   }

   public interface Mapper<T, R>
   {
      Flowable<R> map(T t);
   }
}
