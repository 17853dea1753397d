package app.functions;

import com.mivetor.app.models.realm.User;

import io.reactivex.functions.Function3;

/**
 * Joins the workspace's home data with its followed programs and the filter value
 * (CombinedLoader kind 0): the programs go on, as the filter keeps them (CombineFunctions of the same kind),
 * since TaskCombiner takes them as the context's subscriptions.
 */
public final class UserCombiner implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final User user;

    public UserCombiner(int kind, User user) {
        this.kind = kind;
        this.user = user;
    }

    @Override
    public Object apply(Object results, Object subscription, Object filter) throws Exception {
        return new app.combine.CombineFunctions(kind, user).apply(results, subscription, filter);
    }
}
