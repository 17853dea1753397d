/*
 * Maps an optional other user to their full name, using "User" when the holder is empty, the same
 * fallback postOf uses.
 */
package app.feed;

import app.reactive.ValueHolder;

import com.mivetor.app.models.realm.OtherUser;

public final class OwnerNameMapper implements io.reactivex.functions.Function {
    @Override
    public final Object apply(Object obj) throws Exception {
        ValueHolder holder = (ValueHolder) obj;
        return holder.value != null ? ((OtherUser) holder.value).realmGet$fullName() : "User";
    }
}
