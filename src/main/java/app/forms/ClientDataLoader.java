/*
 * Loads one identifier from the owner's session client data and wraps it in a ValueHolder. Branch
 * 0 reads the chapter id, branch 1 the subscription id, and any other value the workspace id.
 */
package app.forms;

import com.mivetor.app.models.user.ClientData;

import java.util.concurrent.Callable;

import app.reactive.ValueHolder;

public final class ClientDataLoader implements Callable {
    public final /* synthetic */ int branch;
    public final /* synthetic */ AccountSwitcher owner;


    public /* synthetic */ ClientDataLoader(AccountSwitcher callable, int i) {
        branch = i;
        owner = callable;
    }

    /**
     * Calls getClientData on every call rather than keeping an earlier result.
     */
    public final Object call() {
        String str;
        int i = branch;
        AccountSwitcher switcher = owner;
        // When the session has no client data, each branch still returns a holder carrying null
        // instead of an id, so call itself never returns null.
        switch (i) {
            case 0:
                ClientData f = switcher.session.getClientData();
                if (f != null) {
                    str = f.realmGet$chapterId();
                } else {
                    str = null;
                }
                return new ValueHolder(str);
            case 1:
                ClientData f2 = switcher.session.getClientData();
                if (f2 != null) {
                    str = f2.getSubscriptionId();
                } else {
                    str = null;
                }
                return new ValueHolder(str);
            default:
                ClientData f3 = switcher.session.getClientData();
                if (f3 != null) {
                    str = f3.getWorkspaceId();
                } else {
                    str = null;
                }
                return new ValueHolder(str);
        }
    }
}
