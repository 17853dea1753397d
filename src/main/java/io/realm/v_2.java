package io.realm;

import io.realm.internal.core.NativeRealmAny;

import java.io.Serializable;

/**
 * RealmAny value that holds a Number.
 */
public final class v_2 extends e0_2 {

  public v_2(Serializable serializable, RealmAny.Type type, NativeRealmAny nativeRealmAny) {
    super(serializable, type, nativeRealmAny);
  }

  public v_2(Object object, RealmAny.Type type) {
    super(object, type);
  }

  @Override
  public final NativeRealmAny a() {
    return new NativeRealmAny(Number.class.cast(c));
  }

  // Numbers are equal when their long values match.
  @Override
  public boolean equals(Object obj) {
    if (obj != null && v_2.class.equals(obj.getClass())) {
      RealmAnyOperator o = (RealmAnyOperator) obj;
      return Number.class.cast(c).longValue() == o.d(Number.class).longValue();
    }
    return false;
  }
}
