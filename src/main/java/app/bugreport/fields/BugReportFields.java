/*
 * Holds the bug report field keys as constants, each a raw Pair of a snake_case string name and a
 * Boolean flag, all built once by the static initializer when the class loads.
 */
package app.bugreport.fields;

import kotlin.Pair;

public final class BugReportFields {
    public static final Pair idKey;
    public static final Pair messageKey;
    public static final Pair bugStateKey;
    public static final Pair temporaryServerTokenKey;
    public static final Pair typeKey;
    public static final Pair categoriesListKey;
    public static final Pair viewHierarchyKey;
    public static final Pair stateKey;
    public static final Pair connectionErrorKey;
    public static final Pair actionableConsentKey;
    public static final Pair initialFrustratingExperienceIdKey;
    public static final Pair backendFrustratingExperienceIdKey;

    static {
        new BugReportFields();
        // Six keys carry TRUE (id, bug_state, temporary_server_token, type, categories_list,
        // view_hierarchy) and the other six carry FALSE, so changing a flag changes how every user
        // of that constant sees the field.
        idKey = new Pair<>("id", Boolean.TRUE);
        messageKey = new Pair<>("message", Boolean.FALSE);
        bugStateKey = new Pair<>("bug_state", Boolean.TRUE);
        temporaryServerTokenKey = new Pair<>("temporary_server_token", Boolean.TRUE);
        typeKey = new Pair<>("type", Boolean.TRUE);
        categoriesListKey = new Pair<>("categories_list", Boolean.TRUE);
        viewHierarchyKey = new Pair<>("view_hierarchy", Boolean.TRUE);
        stateKey = new Pair<>("state", Boolean.FALSE);
        connectionErrorKey = new Pair<>("connection_error", Boolean.FALSE);
        actionableConsentKey = new Pair<>("actionable_consent", Boolean.FALSE);
        initialFrustratingExperienceIdKey = new Pair<>("initial_frustrating_experience_id", Boolean.FALSE);
        backendFrustratingExperienceIdKey = new Pair<>("backend_frustrating_experience_id", Boolean.FALSE);
    }

    /**
     * Private, so only the static block can construct the class and callers use it only through
     * its constants.
     */
    private BugReportFields() {
    }
}
