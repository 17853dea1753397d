/*
 * Holds the disposal policies in collection order for a DisposalTask to iterate.
 */
package app.disposal;

import java.util.ArrayList;
import java.util.List;

/**
 * Container holding collected disposal policies.
 */
public final class PolicyList {

    public final List policies;

    public PolicyList(ArrayList<DisposalPolicy> policies) {
        this.policies = policies;
    }
}
