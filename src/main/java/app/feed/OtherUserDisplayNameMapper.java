/*
 * Maps a holder of an optional OtherUser to that user's full name, or to "User" when the holder is
 * empty.
 */
package app.feed;

import app.reactive.ValueHolder;

import com.mivetor.app.models.realm.OtherUser;

import io.reactivex.functions.Function;

public final class OtherUserDisplayNameMapper implements Function {
  @Override // io.reactivex.functions.Function
  public final Object apply(Object obj) throws Exception {
    Object t = ((ValueHolder) obj).value;
    return t != null ? ((OtherUser) t).realmGet$fullName() : "User";
  }
}
