/*
 * Defines the UpdatePinnedGroupMutation GraphQL mutation for the Apollo client. It sends a user id
 * and a list of company ids to updateUserPinnedCompanyIds. The constructor rejects nulls and
 * builds Variables. Its marshaller writes the list element by element, and composeRequestBody
 * pairs it with the minified query and name. The reply is one non-optional boolean, which
 * Data.DataMapper reads through Data.FIELDS into an immutable Data with a cached hashCode and
 * toString.
 */
package app.graphql;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import okio.ByteString;

import app.course.ContentUtils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UpdatePinnedGroupMutation extends GeneratedOperation implements Mutation {
    /**
     * The list variable is declared as non-null with non-null string items. Minification strips
     * the newlines and indentation once at class load.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation UpdatePinnedGroupMutation($companyIds: [String!]!, $userId: String!) {\n  updateUserPinnedCompanyIds(companyIds: $companyIds, userId: $userId)\n}");
    public static final PinnedGroupOperationName OPERATION_NAME = new PinnedGroupOperationName();
    public final Variables variables;

    public static final class PinnedGroupOperationName implements OperationName {
        @Override
        public final String name() {
            return "UpdatePinnedGroupMutation";
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Entries go in as companyIds then userId, matching the query's declaration even though
         * the constructor takes userId first. The map is transient and exposed only read-only.
         */
        public final transient LinkedHashMap valueMap;
        public final List<String> companyIds;
        public final String userId;

        /**
         * The given list reference is stored as is. The marshaller iterates it when the request is
         * written, so it sees the list's contents at that moment.
         */
        public Variables(String userId, List<String> companyIds) {
            this.valueMap = new LinkedHashMap();
            this.companyIds = companyIds;
            this.userId = userId;
            valueMap.put("companyIds", companyIds);
            valueMap.put("userId", userId);
        }

        @Override
        public final InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(InputFieldWriter writer) throws IOException {
                    // The list goes through a ListWriter callback, with one string item per
                    // element in list order. An empty list produces an empty array.
                    writer.writeList("companyIds", new InputFieldWriter.ListWriter() {
                        @Override
                        public final void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (String companyId : Variables.this.companyIds) {
                                listItemWriter.writeString(companyId);
                            }
                        }
                    });
                    writer.writeString("userId", Variables.this.userId);
                }
            };
        }

        @Override
        public final Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static final class Builder {
        public List<String> companyIds;
        public String userId;
    }

    public static final class Data extends GeneratedData {
        public static final ResponseField[] FIELDS;
        public final boolean updateUserPinnedCompanyIds;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public transient volatile String $toString;

        static {
            // Arguments map: each argument refers to the operation variable of the same name
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(2);
            Map companyIdsVariable = new LinkedHashMap<>(2);
            companyIdsVariable.put("kind", "Variable");
            companyIdsVariable.put("variableName", "companyIds");
            Map companyIdsArgument = Collections.unmodifiableMap(companyIdsVariable);
            LinkedHashMap arguments = argumentsBuilder;
            arguments.put("companyIds", companyIdsArgument); LinkedHashMap userIdVariable = new LinkedHashMap<>(2);
            userIdVariable.put("kind", "Variable");
            userIdVariable.put("variableName", "userId");
            // The userId spec is passed with the builder to ContentUtils.putAndUnmodifiable, and
            // the returned map becomes the arguments of updateUserPinnedCompanyIds.
            FIELDS = new ResponseField[]{
                ResponseField.forBoolean("updateUserPinnedCompanyIds", "updateUserPinnedCompanyIds",
                    ContentUtils.putAndUnmodifiable(userIdVariable, arguments, "userId", arguments), false,
                    Collections.emptyList())
            };
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            @Override
            public final Data map(ResponseReader fieldValueReader) {
                // Only FIELDS[0] is read; the boolean reply is the whole result.
                return new Data(fieldValueReader.readBoolean(Data.FIELDS[0]));
            }
        }

        public Data(boolean updateUserPinnedCompanyIds) {
            this.updateUserPinnedCompanyIds = updateUserPinnedCompanyIds;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Boolean.hashCode is 1231 for true and 1237 for false. That gives a cached hash
                // of 1001100 for true and 1001110 for false after the XOR with 1000003.
                this.$hashCode = (Boolean.valueOf(this.updateUserPinnedCompanyIds).hashCode() ^ 1000003);
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            // Built once and reused, e.g. Data{updateUserPinnedCompanyIds=true}.
            if (this.$toString == null) {
                this.$toString = new StringBuilder("Data{updateUserPinnedCompanyIds=")
                    .append(this.updateUserPinnedCompanyIds)
                    .append("}")
                    .toString();
            }
            return this.$toString;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            return this.updateUserPinnedCompanyIds == data.updateUserPinnedCompanyIds;
        }
    }

    public UpdatePinnedGroupMutation(String userId, List<String> companyIds) {
        // companyIds is checked before userId, although userId is the first parameter. With both
        // null, the message names companyIds.
        if (companyIds == null) {
            throw new NullPointerException("companyIds == null");
        }
        if (userId == null) {
            throw new NullPointerException("userId == null");
        }
        this.variables = new Variables(userId, companyIds);
    }

    @Override
    public final String operationId() {
        return "906b3c4ff7c84140c19eb498a50570c813a2b85b506cb4bd5689240bde82930e";
    }
    @Override
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }
    @Override
    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }
    @Override
    public final Object wrapData(Operation.Data data) {
        return data;
    }
    @Override
    public final ByteString composeRequestBody(boolean withNulls, boolean prettyPrint, ScalarTypeAdapters adapters) {
        // Delegates serialisation of query, name and variables to Apollo's composer; the flags set
        // null handling and indentation.
        return OperationRequestBodyComposer.compose(this, withNulls, prettyPrint, adapters);
    }
    @Override
    public final Operation.Variables variables() {
        return variables;
    }
    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }
}
