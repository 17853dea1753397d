/*
 * Casts each value to List so flatMapIterable can iterate it.
 */
package app.journey;

import java.util.List;

public final class ListCaster implements io.reactivex.functions.Function {

  @Override
  public final Object apply(Object data) throws Exception {
    return (List) data;
  }
}
