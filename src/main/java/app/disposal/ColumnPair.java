package app.disposal;

import app.wrapper.PublishOrganizationCompanyBinding;

/**
 * One row read from the database: the key column with its value (first)
 * and the timestamp column with its value (second).
 */
public final class ColumnPair {

    /**
     * Key column name and value.
     */
    public final PublishOrganizationCompanyBinding first;
    /**
     * Timestamp column name and value, as a Long.
     */
    public final PublishOrganizationCompanyBinding second;

    public ColumnPair(PublishOrganizationCompanyBinding first, PublishOrganizationCompanyBinding second) {
        this.first = first;
        this.second = second;
    }
}
