package app.disposal;

import session.SessionInfo;

import plugins.DisposalPolicyProvider;
import com.instabug.library.core.plugin.PluginRegistry;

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
        synchronized (PluginRegistry.lock) {
            pluginPolicies = new ArrayList<>();
            // Plugins are asked only when this check passes; otherwise only the core policy is
            // returned.
            if (PluginRegistry.isInitialized("getDataDisposalPolicies()")) {
                for (Object plugin : PluginRegistry.plugins) {
                    if (plugin instanceof DisposalPolicyProvider) pluginPolicies.addAll(((DisposalPolicyProvider) plugin).getDataDisposalPolicies());
                }
            }
        }
        policies.addAll(pluginPolicies);

        return new PolicyList(policies);
    }

    public static final class Bucket {
        public final HashSet items = new HashSet<>();

    }

    /** Collects the providers of one disposal run; a provider given twice counts once. */
    public static final class Builder {
        public final java.util.HashSet providers = new java.util.HashSet();
    }
}
