/*
 * Describes one GraphQL query that fetches a course's goodiebag and maps the reply into immutable
 * value objects. A non-null courseId, given directly or through Builder, becomes the only entry of
 * Variables, which both valueMap() and the marshaller expose. When parsing, DataMapper reads the
 * getCourseGoodiebag object, and GetCourseGoodiebagMapper reads its __typename and
 * GoodiebagFragment, nesting the results as Data, GetCourseGoodiebag and Fragments. Unlike the
 * required fields inside it, the top-level goodiebag may be null, and Data's constructor, equals,
 * hashCode and toString all accept that.
 */
package app.graphql2;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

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
import okio.ByteString;

import app.fragments.GoodiebagFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class GetCourseGoodiebagQuery extends GeneratedOperation implements Query {
    /**
     * Returns a fresh Builder whose courseId starts null, so build() throws unless courseId(...)
     * was set first.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Minified once at class load. It defines GoodiebagFragment and the GoodiebagFileFragment it
     * spreads for files, because a GraphQL document must define every fragment it references.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetCourseGoodiebag($courseId: String!) {\n  getCourseGoodiebag(courseId:$courseId) {\n    __typename\n    ...GoodiebagFragment\n  }\n}\nfragment GoodiebagFragment on Goodiebag {\n  __typename\n  id\n  courseId\n  shortcode\n  description\n  files {\n    __typename\n    ...GoodiebagFileFragment\n  }\n}\nfragment GoodiebagFileFragment on GoodiebagFile {\n  __typename\n  id\n  name\n  url\n  shortcode\n}");

    /**
     * Singleton name, matching the operation name declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            return "GetCourseGoodiebag";
        }
    };

    /**
     * Assigned once and never null, because the constructor rejects a null courseId first.
     */
    public final Variables variables;

    public GetCourseGoodiebagQuery(String str) {
        // The check sits here because the Variables constructor does not check and would pass a
        // null courseId on to the request.
        if (str == null) {
            throw new NullPointerException("courseId == null");
        }
        this.variables = new Variables(str);
    }

    @Override
    public final String operationId() {
        // Fixed hash of this operation's document, sent as the persisted-query hash when
        // composeRequestBody runs with autoPersistQueries.
        return "fd8e0cd7e108fc7ca5fa76a610204ea98db1b593cdca8a1a7cb09a66179f41ac";
    }

    @Override
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        // Hands back a new DataMapper on every call.
        return new Data.DataMapper();
    }

    @Override
    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public final Object wrapData(Operation.Data data) {
        // A Data built by this operation's mapper passes the cast, and any other Operation.Data
        // type throws ClassCastException.
        return (Data) data;
    }

    @Override
    public final ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Apollo's composer writes the name and variables. The two flags choose whether
        // operationId and QUERY_DOCUMENT are included.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public final Operation.Variables variables() {
        return variables;
    }

    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The goodiebag object returned for the course: its __typename plus the GoodiebagFragment that
     * carries its fields.
     */
    public static final class GetCourseGoodiebag {
        /**
         * Only index 0 is read by GetCourseGoodiebagMapper. It is a non-optional __typename
         * string, so a missing value ends in the constructor's NullPointerException.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        /**
         * Lazy caches for toString and hashCode. Transient keeps them out of Java serialization,
         * and volatile makes one thread's stored value visible to others.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String typename;
        public final Fragments fragments;

        /**
         * Only the typename is null-checked, and fragments is stored as given. The mapper always
         * passes a constructed Fragments.
         */
        public GetCourseGoodiebag(String str, Fragments fragments2) {
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = str;
            this.fragments = fragments2;
        }

        @Override
        public final boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof GetCourseGoodiebag) {
                GetCourseGoodiebag getCourseGoodiebag = (GetCourseGoodiebag) obj;
                // Compares typename and fragments. fragments is dereferenced directly, so it must
                // be non-null.
                if (!this.typename.equals(getCourseGoodiebag.typename) || !this.fragments.equals(getCourseGoodiebag.fragments)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // The hash is written before the volatile flag, so a reader that sees the flag true
            // also sees the value. The multiply wraps in int: a typename hash of 0 gives
            // 1000003*1000003 = -721379959 before the XOR.
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            // Computed on first call and then reused; every field in it is final, so the text
            // stays accurate.
            if (this.$toString == null) {
                this.$toString = "GetCourseGoodiebag{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Wraps the parsed GoodiebagFragment. The constructor forbids null, so equals and hashCode
         * skip null checks.
         */
        public static final class Fragments {
            public transient volatile String $toString;
            public transient volatile int $hashCode;
            public transient volatile boolean $hashCodeMemoized;
            public final GoodiebagFragment goodiebagFragment;

            public Fragments(GoodiebagFragment goodiebagFragment2) {
                if (goodiebagFragment2 == null) {
                    throw new NullPointerException("goodiebagFragment == null");
                }
                this.goodiebagFragment = goodiebagFragment2;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.goodiebagFragment.equals(((Fragments) obj).goodiebagFragment);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // For example, a fragment hash of 0 gives 1000003.
                    this.$hashCode = this.goodiebagFragment.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{goodiebagFragment=" + this.goodiebagFragment + "}";
                }
                return this.$toString;
            }

            /**
             * Reads the fragment part of the goodiebag object from the same response object that
             * also holds __typename.
             */
            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment field keyed on __typename with an empty list of type conditions.
                 */
                public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Public so that code handed this mapper, such as the BundleDelegate built in
                 * map(), can reach the fragment's field mapper.
                 */
                public final GoodiebagFragment.GoodiebagFragmentMapper fragmentMapper = new GoodiebagFragment.GoodiebagFragmentMapper();

                @Override
                public final Fragments map(ResponseReader reader) {
                    // The BundleDelegate wrapping this mapper acts as the reader for readFragment.
                    // A null result makes the Fragments constructor throw.
                    GoodiebagFragment goodiebagFragment = reader.readFragment(RESPONSE_FIELDS[0], new BundleDelegate(this));
                    return new Fragments(goodiebagFragment);
                }
            }

        }

        /**
         * Maps the goodiebag object once DataMapper has found it in the response.
         */
        public static final class GetCourseGoodiebagMapper implements ResponseFieldMapper<GetCourseGoodiebag> {
            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public final GetCourseGoodiebag map(ResponseReader reader) {
                // Here RESPONSE_FIELDS means GetCourseGoodiebag.RESPONSE_FIELDS, and __typename is
                // read before the fragment.
                String str = reader.readString(RESPONSE_FIELDS[0]);
                Fragments.FragmentsMapper fragmentsMapper2 = this.fragmentsMapper;
                // The same steps as fragmentsMapper.map(reader), written inline with the nested
                // mapper's field and delegate.
                GoodiebagFragment goodiebagFragment = reader.readFragment(Fragments.FragmentsMapper.RESPONSE_FIELDS[0], new BundleDelegate(fragmentsMapper2));
                Fragments fragments = new Fragments(goodiebagFragment);
                return new GetCourseGoodiebag(str, fragments);
            }
        }
    }

    /**
     * Holds the single courseId variable both as valueMap, for inspection, and in marshaller(),
     * for the request. The two read the same final field, so they agree.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered and transient, and exposed to callers only through a read-only view.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();
        public final String courseId;

        public Variables(String courseId2) {
            this.courseId = courseId2;
            this.valueMap.put("courseId", courseId2);
        }

        @Override
        public final InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the captured courseId as a String under the key that QUERY_DOCUMENT
                    // declares for $courseId.
                    writer.writeString("courseId", courseId);
                }
            };
        }

        @Override
        public final Map<String, Object> valueMap() {
            // A read-only view of the backing map, not a copy.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static final class Data extends GeneratedData {
        public static final ResponseField[] RESPONSE_FIELDS;

        static {
            // Builds the arguments {courseId: {kind: Variable, variableName: courseId}}, which
            // bind the field's argument to the operation variable.
            ResponseField[] fields = new ResponseField[1];
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(1);
            Map variableMap = new LinkedHashMap<>(2);
            variableMap.put("kind", "Variable");
            variableMap.put("variableName", "courseId");
            Map variable = Collections.unmodifiableMap(variableMap);
            Map arguments = argumentsBuilder;
            arguments.put("courseId", variable);
            // An object field with optional set to true: the server may return null here, so Data
            // allows a null goodiebag.
            fields[0] = ResponseField.forObject("getCourseGoodiebag", "getCourseGoodiebag", Collections.unmodifiableMap(arguments), true,
                    Collections.emptyList());
            RESPONSE_FIELDS = fields;
        }

        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final GetCourseGoodiebag getCourseGoodiebag;

        /**
         * No null check, unlike the nested types, because a missing goodiebag is a valid result.
         */
        public Data(GetCourseGoodiebag getCourseGoodiebag2) {
            this.getCourseGoodiebag = getCourseGoodiebag2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data data = (Data) obj;
                // Null-safe: two Data objects without a goodiebag are equal, and a null never
                // equals a present goodiebag.
                return this.getCourseGoodiebag == null ? data.getCourseGoodiebag == null : this.getCourseGoodiebag.equals(data.getCourseGoodiebag);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // A null goodiebag counts as 0, so such a Data hashes to 0 ^ 1000003 = 1000003.
                this.$hashCode = (this.getCourseGoodiebag == null ? 0 : this.getCourseGoodiebag.hashCode()) ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                // String concatenation prints a null goodiebag as "null" without throwing.
                this.$toString = "Data{getCourseGoodiebag=" + this.getCourseGoodiebag + "}";
            }
            return this.$toString;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            public final GetCourseGoodiebag.GetCourseGoodiebagMapper getCourseGoodiebagMapper = new GetCourseGoodiebag.GetCourseGoodiebagMapper();

            @Override
            public final Data map(ResponseReader reader) {
                // readObject uses an ExploreItemReader wrapping this DataMapper. When the field is
                // null the result is null, which the Data constructor accepts.
                GetCourseGoodiebag getCourseGoodiebag = reader.readObject(RESPONSE_FIELDS[0], new ExploreItemReader(this));
                return new Data(getCourseGoodiebag);
            }
        }
    }

    /**
     * Mutable builder. courseId stays null until set, and build() then fails in the query
     * constructor.
     */
    public static final class Builder {
        public String courseId;

        /**
         * Returns this for chaining, and a repeated call overwrites the earlier value.
         */
        public Builder courseId(String courseId) {
            this.courseId = courseId;
            return this;
        }

        public GetCourseGoodiebagQuery build() {
            return new GetCourseGoodiebagQuery(courseId);
        }
    }

}
