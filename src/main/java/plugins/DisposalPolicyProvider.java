package plugins;

import java.util.List;

/**
 * A feature module that says which of its data may be disposed (its data disposal policies).
 */
public interface DisposalPolicyProvider {
    List getDataDisposalPolicies();
}
