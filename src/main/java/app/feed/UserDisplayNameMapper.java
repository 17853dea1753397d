/*
 * Turns a holder of an optional OtherUser into a display name, using "User" when the holder is
 * empty.
 */
package app.feed;

import app.reactive.ValueHolder;

import com.mivetor.app.models.realm.OtherUser;

import io.reactivex.functions.Function;

public final class UserDisplayNameMapper implements Function {
  @Override public final Object apply(Object obj) throws Exception {
    ValueHolder valueHolder = (ValueHolder) obj;
    return valueHolder.value != null ? ((OtherUser) valueHolder.value).realmGet$fullName() : "User";
  }
}
