package app.bugreport.fields;

import keys.LocatedTarget;

/**
 * Holds the shared keys for bug report fields. Each key pairs a field name with a Boolean flag;
 * the name strings must stay as they are, since code that reads or writes a field by these keys
 * depends on them matching.
 */
public final class BugReportFields {
    public static final LocatedTarget idKey;
    public static final LocatedTarget messageKey;
    public static final LocatedTarget bugStateKey;
    public static final LocatedTarget temporaryServerTokenKey;
    public static final LocatedTarget typeKey;
    public static final LocatedTarget categoriesListKey;
    public static final LocatedTarget viewHierarchyKey;
    public static final LocatedTarget stateKey;
    public static final LocatedTarget connectionErrorKey;
    public static final LocatedTarget actionableConsentKey;
    public static final LocatedTarget initialFrustratingExperienceIdKey;
    public static final LocatedTarget backendFrustratingExperienceIdKey;

    static {
        // Builds and throws away one instance during class setup; nothing keeps it, so the private
        // constructor still prevents outside creation.
        new BugReportFields();
        // The second argument differs per key: id, bug_state, token, type, categories and view
        // hierarchy pass TRUE, the rest pass FALSE.
        idKey = new LocatedTarget<>("id", Boolean.TRUE);
        messageKey = new LocatedTarget<>("message", Boolean.FALSE);
        bugStateKey = new LocatedTarget<>("bug_state", Boolean.TRUE);
        temporaryServerTokenKey = new LocatedTarget<>("temporary_server_token", Boolean.TRUE);
        typeKey = new LocatedTarget<>("type", Boolean.TRUE);
        categoriesListKey = new LocatedTarget<>("categories_list", Boolean.TRUE);
        viewHierarchyKey = new LocatedTarget<>("view_hierarchy", Boolean.TRUE);
        stateKey = new LocatedTarget<>("state", Boolean.FALSE);
        connectionErrorKey = new LocatedTarget<>("connection_error", Boolean.FALSE);
        actionableConsentKey = new LocatedTarget<>("actionable_consent", Boolean.FALSE);
        initialFrustratingExperienceIdKey = new LocatedTarget<>("initial_frustrating_experience_id", Boolean.FALSE);
        backendFrustratingExperienceIdKey = new LocatedTarget<>("backend_frustrating_experience_id", Boolean.FALSE);
    }

    private BugReportFields() {
    }
}
