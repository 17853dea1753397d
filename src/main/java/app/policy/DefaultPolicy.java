/*
 * Singleton BasePolicy with no members of its own, reached through INSTANCE; the private
 * constructor prevents any other instance.
 */
package app.policy;

import policies.BasePolicy;

public final class DefaultPolicy extends BasePolicy {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();
    private DefaultPolicy() {
    }
}
