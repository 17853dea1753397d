/*
 * Builds a NativeRealmAny from c cast to Number, and treats two instances of exactly this class as
 * equal when their values agree as longs, so subclasses and other operator types never match.
 */
package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;

public final class IntegerRealmAnyOperator extends PrimitiveRealmAnyOperator {

  public IntegerRealmAnyOperator(Serializable serializable, RealmAny.Type type, NativeRealmAny nativeRealmAny) {
    super(serializable, type, nativeRealmAny);
  }

  public IntegerRealmAnyOperator(Object object, RealmAny.Type type) {
    super(object, type);
  }

  @Override
  public final NativeRealmAny a() {
    // A c that is not a Number makes this cast throw ClassCastException.
    return new NativeRealmAny(Number.class.cast(c));
  }

  // Numbers are equal when their long values match.
  @Override
  public boolean equals(Object obj) {
    if (obj != null && IntegerRealmAnyOperator.class.equals(obj.getClass())) {
      RealmAnyOperator o = (RealmAnyOperator) obj;
      return Number.class.cast(c).longValue() == o.d(Number.class).longValue();
    }
    return false;
  }
}
