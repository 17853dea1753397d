package app.streams;

import app.reactive.ValueHolder;

import com.mivetor.app.models.realm.User;

import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Predicate;

import java.util.Objects;

/**
 * The filters of the identify stream (app.di2.TrackingFunction), chosen by kind: 9 passes a current
 * user that is still valid, 10 tells two users apart by what identify sends (id, email, name),
 * 11 passes a holder with a value.
 */
public final class StreamFunctions implements Predicate, BiPredicate {
    public final int kind;

    public StreamFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        if (kind == 9) {
            return ((User) value).isValid();
        }
        return ((ValueHolder) value).value != null;
    }

    @Override
    public boolean test(Object first, Object second) {
        User previous = (User) first;
        User next = (User) second;
        return Objects.equals(previous.realmGet$userId(), next.realmGet$userId())
                && Objects.equals(previous.getEmail(), next.getEmail())
                && Objects.equals(name(previous), name(next));
    }

    private static String name(User user) {
        return user.getProfile() != null ? user.getProfile().getFullName() : null;
    }
}
