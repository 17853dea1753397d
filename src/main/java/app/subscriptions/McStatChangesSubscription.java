/*
 * Defines the McStatChanges subscription, which streams McStats for one course within one company.
 * A fluent Builder or the constructor supplies courseId and companyId; both are null-checked and
 * kept in Variables for valueMap() and the marshaller. Data.DataMapper parses each payload: it
 * reads the listenMcStatsForCourseChanges object through McStatChangesFieldMapper, which reads
 * __typename and then the McStatFragment through McStatFragmentReader and the McStatFragmentMapper
 * held in the chain. Data, ListenMcStatsForCourseChanges and Fragments hold final fields and cache
 * hashCode and toString on first use.
 */
package app.subscriptions;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.Subscription;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import okio.ByteString;

import app.course.ContentUtils;
import app.fragments.McStatFragment;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class McStatChangesSubscription extends GeneratedOperation implements Subscription {
    /**
     * Returns a new, empty Builder. Both ids must be set before build, or the constructor throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Minified once at class load. The McStatFragment selection includes the nested answers list,
     * with answerId and numOfAnswers for each answer.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("subscription McStatChanges($courseId: String!, $companyId: String!) {\n  listenMcStatsForCourseChanges(courseId: $courseId, companyId: $companyId) {\n    __typename\n    ...McStatFragment\n  }\n}\nfragment McStatFragment on McStats {\n  __typename\n  id\n  companyId\n  courseId\n  chapterId\n  actionId\n  totalUsers\n  answers {\n    __typename\n    answerId\n    numOfAnswers\n  }\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "McStatChanges";
        }
    };
    public final Variables variables;

    /**
     * Fluent setters return this, so calls can be chained and later calls overwrite earlier
     * values.
     */
    public static final class Builder {
        public String companyId;
        public String courseId;

        public Builder companyId(String companyId) {
            this.companyId = companyId;
            return this;
        }

        public Builder courseId(String courseId) {
            this.courseId = courseId;
            return this;
        }

        /**
         * Passes courseId first, matching the constructor's parameter order. A field left unset
         * reaches the constructor as null and throws NullPointerException.
         */
        public McStatChangesSubscription build() {
            return new McStatChangesSubscription(courseId, companyId);
        }
    }

    public static final class Variables extends Operation.Variables {
        public final String companyId;
        public final String courseId;
        /**
         * Filled in the constructor with courseId first, then companyId; LinkedHashMap keeps that
         * order in valueMap().
         */
        public final transient LinkedHashMap valueMap = new LinkedHashMap<>();

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // Writes courseId before companyId, the same order the variables are declared
                    // in the query document.
                    inputFieldWriter.writeString("courseId", Variables.this.courseId);
                    inputFieldWriter.writeString("companyId", Variables.this.companyId);
                }
            };
        }

        public Variables(String courseId, String companyId) {
            this.courseId = courseId;
            this.companyId = companyId;
            // The keys must equal the document's variable names. They are also the variableName
            // values used in the field arguments.
            this.valueMap.put("courseId", courseId);
            this.valueMap.put("companyId", companyId);
        }
    }

    @Override
    public String operationId() {
        // A fixed identifier string, identical for every instance, that is returned to the library
        // as is.
        return "93312b3410fb7bfb8fc3c70a077d522f96d31e26c7bc7a2f7b4028860b9501c8";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // A plain cast: any other Data type throws ClassCastException.
        return (Data) data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call creates a new DataMapper and, through field initializers, a new chain of
        // nested mappers.
        return new Data.DataMapper();
    }

    /**
     * courseId is checked first. If both ids are null, the exception message names courseId.
     */
    public McStatChangesSubscription(String courseId, String companyId) {
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        if (companyId == null) {
            throw new NullPointerException("companyId == null");
        }
        this.variables = new Variables(courseId, companyId);
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes this operation, both flags and the scalar adapters to
        // OperationRequestBodyComposer unchanged.
        return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, scalarTypeAdapters);
    }

    public static final class Data extends GeneratedData {
        public static final ResponseField[] fields;
        /**
         * Never null: the constructor rejects null, and the response field is declared
         * non-optional.
         */
        public final ListenMcStatsForCourseChanges listenMcStatsForCourseChanges;
        public transient volatile boolean $hashCode$Computed;
        public transient volatile int $hashCode;
        public transient volatile String $toString;

        static {
            // Arguments "courseId" and "companyId", each referring to the operation variable of the same name.
            ResponseField[] responseFields = new ResponseField[1];
            // Sized for the two arguments, courseId and companyId.
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(2);
            Map courseIdRef = new LinkedHashMap<>(2);
            courseIdRef.put("kind", "Variable");
            courseIdRef.put("variableName", "courseId");
            Map courseIdMap = Collections.unmodifiableMap(courseIdRef);
            LinkedHashMap arguments = argumentsBuilder;
            // Once courseId is stored, a second reference map is built for companyId. Unlike
            // courseIdRef, it is not wrapped here; it is passed as is to the helper below.
            arguments.put("courseId", courseIdMap); LinkedHashMap companyIdRef = new LinkedHashMap<>(2);
            companyIdRef.put("kind", "Variable");
            companyIdRef.put("variableName", "companyId");
            // The argument map comes from ContentUtils.putAndUnmodifiable, given the companyId
            // reference map and the map that already holds courseId. The false flag makes the
            // field non-optional, matching the null check in the Data constructor.
            responseFields[0] = ResponseField.forObject("listenMcStatsForCourseChanges", "listenMcStatsForCourseChanges",
                    ContentUtils.putAndUnmodifiable(companyIdRef, arguments, "companyId", arguments), false, Collections.emptyList());
            fields = responseFields;
        }

        public Data(ListenMcStatsForCourseChanges listenMcStatsForCourseChanges) {
            if (listenMcStatsForCourseChanges == null) {
                throw new NullPointerException("listenMcStatsForCourseChanges == null");
            }
            this.listenMcStatsForCourseChanges = listenMcStatsForCourseChanges;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{listenMcStatsForCourseChanges=" + this.listenMcStatsForCourseChanges + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                // No null handling is needed, because the constructor guarantees a non-null value.
                return this.listenMcStatsForCourseChanges.equals(((Data) obj).listenMcStatsForCourseChanges);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCode$Computed) {
                // Example: a nested hash of 0 gives 0 ^ 1000003 = 1000003. The value is cached
                // after the first call.
                this.$hashCode = this.listenMcStatsForCourseChanges.hashCode() ^ 1000003;
                this.$hashCode$Computed = true;
            }
            return this.$hashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Shared with every McStatChangesFieldMapper this DataMapper creates, which reads its
             * fragmentsMapper.
             */
            public final ListenMcStatsForCourseChanges.ListenMcStatsForCourseChangesMapper listenMcStatsMapper = new ListenMcStatsForCourseChanges.ListenMcStatsForCourseChangesMapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // The cast matches the ListenMcStatsForCourseChanges that
                // McStatChangesFieldMapper.read returns for fields[0].
                return new Data((ListenMcStatsForCourseChanges) responseReader.readObject(Data.fields[0], new McStatChangesFieldMapper(this)));
            }
        }
    }

    public static final class ListenMcStatsForCourseChanges {
        /**
         * Both entries describe the non-optional __typename string. Index 0 is the one both
         * readers use.
         */
        public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public final Fragments fragments;
        public transient volatile boolean $hashCode$Computed;
        public transient volatile int $hashCode;
        public transient volatile String $toString;
        public final String __typename;

        /**
         * __typename is required, and a null value stops construction.
         */
        public ListenMcStatsForCourseChanges(String typename, Fragments fragments) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = typename;
            this.fragments = fragments;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "ListenMcStatsForCourseChanges{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ListenMcStatsForCourseChanges) {
                ListenMcStatsForCourseChanges listenMcStatsForCourseChanges = (ListenMcStatsForCourseChanges) obj;
                // Equal only when both __typename and fragments are equal.
                return this.__typename.equals(listenMcStatsForCourseChanges.__typename) && this.fragments.equals(listenMcStatsForCourseChanges.fragments);
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCode$Computed) {
                // The first term is multiplied by 1000003 and wraps in int arithmetic, then XORed
                // with the fragments hash. A __typename hash of 1 and a fragments hash of 0 give
                // -722379962.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCode$Computed = true;
            }
            return this.$hashCode;
        }

        public static final class ListenMcStatsForCourseChangesMapper implements ResponseFieldMapper<ListenMcStatsForCourseChanges> {
            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public ListenMcStatsForCourseChanges map(ResponseReader responseReader) {
                // Reads __typename and then the fragments from the same reader, the same order as
                // McStatChangesFieldMapper.
                return new ListenMcStatsForCourseChanges(responseReader.readString(ListenMcStatsForCourseChanges.fields[0]), this.fragmentsMapper.map(responseReader));
            }
        }

        public static final class Fragments {
            public transient volatile boolean $hashCode$Computed;
            public transient volatile int $hashCode;
            public transient volatile String $toString;
            public final McStatFragment mcStatFragment;

            public Fragments(McStatFragment mcStatFragment) {
                // The fragment is required, so a missing McStatFragment fails the read here.
                if (mcStatFragment == null) {
                    throw new NullPointerException("mcStatFragment == null");
                }
                this.mcStatFragment = mcStatFragment;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{mcStatFragment=" + this.mcStatFragment + "}";
                }
                return this.$toString;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.mcStatFragment.equals(((Fragments) obj).mcStatFragment);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCode$Computed) {
                    // The fragment's hash XOR 1000003, cached after the first call.
                    this.$hashCode = this.mcStatFragment.hashCode() ^ 1000003;
                    this.$hashCode$Computed = true;
                }
                return this.$hashCode;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * The single fragment field is keyed by __typename and is used by both
                 * readFragment calls.
                 */
                public static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Reached by McStatFragmentReader through this mapper, so parsing of the fragment
                 * itself happens here.
                 */
                public final McStatFragment.McStatFragmentMapper fragmentMapper = new McStatFragment.McStatFragmentMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // A null fragment from readFragment is rejected by the Fragments constructor.
                    return new Fragments((McStatFragment) responseReader.readFragment(fields[0], new McStatFragmentReader(this)));
                }
            }
        }
    }
}
