package app.disposal;

import app.session.SessionInfo;

import com.instabug.library.core.plugin.a_2;
import com.instabug.library.core.plugin.e_2;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Central coordinator for data disposal policies.
 */
public final class DataDisposal {

    /**
     * Collects all disposal policies from core and plugins.
     */
    public static PolicyList collectPolicies() {
        // The core user policy always comes first, before any plugin policies.
        ArrayList<DisposalPolicy> policies = new ArrayList<>();
        SessionInfo sessionInfo = SessionInfo.INSTANCE;

        policies.add(new UserDisposalPolicy());

        ArrayList pluginPolicies;
        // Plugin list access is guarded by this lock; policies are copied out under it.
        synchronized (e_2.a) {
            pluginPolicies = new ArrayList<>();
            // Plugins are asked only when this check passes; otherwise only the core policy is
            // returned.
            if (e_2.c("getDataDisposalPolicies()")) {
                for (a_2 plugin : (ArrayList<a_2>) e_2.b) {
                    pluginPolicies.addAll(plugin.getDataDisposalPolicies());
                }
            }
        }
        policies.addAll(pluginPolicies);

        return new PolicyList(policies);
    }

    public static final class Bucket {
        public final HashSet items = new HashSet<>();

    }
}
