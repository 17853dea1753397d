/*
 * Lists the user roles, each paired with a lowercase string value.
 */
package app.user.role;

public enum UserRole {
    BILLING_MANAGER("billingManager"),
    CREATOR("creator"),
    LEARNER("learner");

    public final String value;

    UserRole(String roleValue) { this.value = roleValue; }
}
