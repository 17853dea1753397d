/*
 * Disposal policy with fixed priority 1. Each createQuery call builds a fresh UserQuery over the
 * uuid and last_seen columns, which DisposalTask uses as the row key and the age timestamp.
 */
package app.disposal;

/**
 * Disposal policy for rows of the user table, keyed by uuid and dated by last_seen.
 */
public final class UserDisposalPolicy extends DisposalPolicy {

    public final String tableName = "user";
    public final String uuidColumn = "uuid";
    public final String lastSeenColumn = "last_seen";
    public final int priority;

    public UserDisposalPolicy() {
        this.priority = 1;
    }

    @Override
    public final int getPriority() {
        return this.priority;
    }

    @Override
    public final UserQuery createQuery() {
        QueryBase.Builder builder = new QueryBase.Builder();
        String uuidColumn = this.uuidColumn;
        String lastSeenColumn = this.lastSeenColumn;
        String tableName = this.tableName;
        return new UserQuery(builder, tableName, uuidColumn, lastSeenColumn);
    }
}
