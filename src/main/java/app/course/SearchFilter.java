/*
 * Holds optional search criteria as a GraphQL input value: search text plus two lists of company
 * ids to keep or exclude. Each is wrapped in Input, so SearchFilterWriter sends only the defined
 * ones. equals and the cached hash compare all three Inputs in constructor order.
 */
package app.course;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import java.util.List;

public final class SearchFilter implements InputType {
    public volatile transient int $hashCode;
    public volatile transient boolean $hashCodeMemoized;
    public final Input<List<String>> excludeCompanyIds;
    public final Input<List<String>> onlyCompanyIds;
    public final Input<String> searchText;

    /**
     * Parameter order is searchText, onlyCompanyIds, excludeCompanyIds, which differs from the
     * field declaration order; equals, hashCode and the writer follow the parameter order.
     */
    public SearchFilter(Input<String> searchText, Input<List<String>> onlyCompanyIds, Input<List<String>> excludeCompanyIds) {
        this.searchText = searchText;
        this.onlyCompanyIds = onlyCompanyIds;
        this.excludeCompanyIds = excludeCompanyIds;
    }

    public static final class Builder {
        public final Input<String> searchText = Input.absent();
        public final Input<List<String>> excludeCompanyIds;

        /**
         * The first Input.a() call's result is discarded and no onlyCompanyIds field exists here.
         */
        public Builder() {
            // result is not kept
            Input.absent();
            // Assigned in the constructor rather than inline, but like searchText it is final and
            // stays absent.
            this.excludeCompanyIds = Input.absent();
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchFilter)) {
            return false;
        }
        SearchFilter that = (SearchFilter) o;
        if (!this.searchText.equals(that.searchText) || !this.onlyCompanyIds.equals(that.onlyCompanyIds) || !this.excludeCompanyIds.equals(that.excludeCompanyIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Folds in searchText, onlyCompanyIds and excludeCompanyIds in that order with XOR and
            // the 1000003 multiplier.
            this.$hashCode = ((((this.searchText.hashCode() ^ 1000003) * 1000003) ^ this.onlyCompanyIds.hashCode()) * 1000003) ^ this.excludeCompanyIds.hashCode();
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public com.apollographql.apollo.api.internal.InputFieldMarshaller marshaller() {
        return new SearchFilterWriter(this);
    }
}
