/*
 * Defines a GraphQL query that returns the ids of the companies a course has already been
 * distributed to. It takes a required course id and an optional organization id. The constructor
 * checks both arguments and packs them into Variables, which offers them as a map and, through its
 * marshaller, as written request fields. Apollo builds the request body from the minified
 * document, the operation id and those variables. It parses the response with Data.Mapper into a
 * Data that holds a non-null list of strings.
 */
package app.graphql2;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.ByteString;

public final class CompanyIdsQuery extends GeneratedOperation<CompanyIdsQuery.Data, CompanyIdsQuery.Data, CompanyIdsQuery.Variables> implements Query<CompanyIdsQuery.Data, CompanyIdsQuery.Data, CompanyIdsQuery.Variables> {
    /**
     * The document is minified once, when the class loads. Its field name must match the name in
     * Data.FIELDS, or the response reader will not find the field.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetCompanyIdsCourseAlreadyDistributedToQuery($organizationId: String, $courseId: String!) {\n  getCompanyIdsCourseAlreadyDistributedTo(organizationId: $organizationId, courseId: $courseId)\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetCompanyIdsCourseAlreadyDistributedToQuery";
        }
    };
    /**
     * Built once in the constructor and returned unchanged by variables(), so the query's inputs
     * cannot change after construction.
     */
    public final Variables variables;

    public static final class Builder {
        public String courseId;
        public final Input<String> organizationId = Input.absent();
    }

    public static final class Data extends GeneratedData {
        /**
         * One non-optional list field. Both of its arguments are bound to variables of the same
         * name, so Apollo can resolve them against Variables.valueMap.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forList("getCompanyIdsCourseAlreadyDistributedTo", "getCompanyIdsCourseAlreadyDistributedTo", new UnmodifiableMapBuilder(2).put("organizationId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "organizationId").build()).put("courseId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "courseId").build()).build(), false, Collections.emptyList())};
        public final List<String> getCompanyIdsCourseAlreadyDistributedTo;
        /**
         * The hash is cached across two volatile fields. The separate flag keeps a computed hash
         * of 0 cached. The value is written before the flag, so a thread that sees the flag set
         * also sees the value.
         */
        public transient volatile int mHashCode = 0;
        public transient volatile boolean mHashCodeMemoized = false;
        public transient volatile String mToString;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            @Override
            public Data map(ResponseReader responseReader) {
                // Each list item is read as a string. A null list reaches the constructor below
                // and raises NullPointerException there.
                return new Data(responseReader.readList(Data.FIELDS[0], new ResponseReader.ListReader<String>() {
                    @Override
                    public String read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readString();
                    }
                }));
            }
        }

        public Data(List<String> list) {
            if (list == null) {
                throw new NullPointerException("getCompanyIdsCourseAlreadyDistributedTo == null");
            }
            this.getCompanyIdsCourseAlreadyDistributedTo = list;
        }

        public String toString() {
            // Built on the first call and then cached. Two threads racing here each build an equal
            // string, so the result is the same whichever one wins.
            if (this.mToString == null) {
                this.mToString = new StringBuilder("Data{getCompanyIdsCourseAlreadyDistributedTo=").append(this.getCompanyIdsCourseAlreadyDistributedTo).append("}").toString();
            }
            return this.mToString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            // Equality uses List.equals, so two results are equal only when they hold the same ids
            // in the same order.
            return this.getCompanyIdsCourseAlreadyDistributedTo.equals(((Data) o).getCompanyIdsCourseAlreadyDistributedTo);
        }

        public int hashCode() {
            if (!this.mHashCodeMemoized) {
                // For example, an empty list has List.hashCode 1, and 1 ^ 1000003 gives 1000002.
                this.mHashCode = this.getCompanyIdsCourseAlreadyDistributedTo.hashCode() ^ 1000003;
                this.mHashCodeMemoized = true;
            }
            return this.mHashCode;
        }
    }

    public static final class Variables extends Operation.Variables {
        public final String courseId;
        public final Input<String> organizationId;
        /**
         * Insertion order fixes the order of the map's entries. The transient modifier keeps the
         * map out of Java serialization.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(Input<String> input, String str) {
            this.organizationId = input;
            this.courseId = str;
            // An absent organizationId is left out of the variables entirely
            if (input.defined) {
                // A defined Input is stored even when its value is null, so an explicitly null
                // organizationId still appears as a key.
                this.valueMap.put("organizationId", input.value);
            }
            this.valueMap.put("courseId", str);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // Writes the same fields as valueMap, in the same order. It skips
                    // organizationId on the same defined check, so the request body and the map
                    // agree.
                    Input<String> input = Variables.this.organizationId;
                    if (input.defined) {
                        inputFieldWriter.writeString("organizationId", input.value);
                    }
                    inputFieldWriter.writeString("courseId", Variables.this.courseId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view of the live map, so they cannot add or remove
            // variables.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public CompanyIdsQuery(Input<String> input, String str) {
        // Both arguments must be non-null. organizationId must be an Input, whether absent or
        // defined, and courseId a plain string, matching String! in the document.
        if (input == null) {
            throw new NullPointerException("organizationId == null");
        }
        if (str == null) {
            throw new NullPointerException("courseId == null");
        }
        this.variables = new Variables(input, str);
    }

    @Override
    public String operationId() {
        // Apollo uses this fixed identifier for persisted queries in place of the full document
        // text.
        return "68ca4ceac27f85c531e6b861b7190ed57f263dff76dbbc98d5c39e370c7a4790";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        // Data is both the parsed type and the returned type, so it passes through unchanged.
        return data;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Apollo builds the JSON body from the operation name and the variables. The two flags
        // choose whether the document text and the persisted-query extension are included.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }
}
