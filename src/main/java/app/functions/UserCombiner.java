package app.functions;

import com.mivetor.app.models.realm.User;

import io.reactivex.functions.Function3;

/**
 * Joins the course list's query results with the stored subscription and the filter value
 * (CombinedLoader kind 0): the query results go on, since TaskCombiner takes them as the
 * context's result set; the other two only make the list rebuild when they change.
 */
public final class UserCombiner implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final User user;

    public UserCombiner(int kind, User user) {
        this.kind = kind;
        this.user = user;
    }

    @Override
    public Object apply(Object results, Object subscription, Object filter) {
        return results;
    }
}
