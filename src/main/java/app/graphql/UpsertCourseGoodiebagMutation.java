/*
 * Defines a GraphQL mutation that sends an upsertData input object and a course id and decodes the
 * returned goodiebag through GoodiebagFragment. The document carries both GoodiebagFragment and
 * the GoodiebagFileFragment it spreads, since a GraphQL document must define every fragment it
 * uses. On the reply, Data.Mapper reads the upsertCourseGoodiebag object; its Mapper reads
 * __typename and then passes the same reader to Fragments.Mapper, which reads the fragment fields
 * through GoodiebagFragmentMapper. Variables writes upsertData through a DescriptionWriter and
 * courseId as a string. The value classes cache hashCode and toString after the first call.
 */
package app.graphql;

import app.apollo.FieldReaders;
import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.course.DescriptionWriter;
import app.course.OptionalStringKey;
import app.fragments.GoodiebagFragment;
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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import okio.ByteString;

public final class UpsertCourseGoodiebagMutation extends GeneratedOperation<UpsertCourseGoodiebagMutation.Data, UpsertCourseGoodiebagMutation.Data, UpsertCourseGoodiebagMutation.Variables> implements Mutation<UpsertCourseGoodiebagMutation.Data, UpsertCourseGoodiebagMutation.Data, UpsertCourseGoodiebagMutation.Variables> {
    /**
     * The operation header name here must stay identical to OPERATION_NAME; the two variables must
     * match the argument map in Data.FIELDS and the names the marshaller writes.
     */
    public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation UpsertCourseGoodiebbagMutation($upsertData: GoodiebagUpsert!, $courseId: String!) {\n  upsertCourseGoodiebag(upsertData: $upsertData, courseId: $courseId) {\n    __typename\n    ...GoodiebagFragment\n  }\n}\nfragment GoodiebagFragment on Goodiebag {\n  __typename\n  id\n  courseId\n  shortcode\n  description\n  files {\n    __typename\n    ...GoodiebagFileFragment\n  }\n}\nfragment GoodiebagFileFragment on GoodiebagFile {\n  __typename\n  id\n  name\n  url\n  shortcode\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "UpsertCourseGoodiebbagMutation";
        }
    };
    public final Variables variables;

    /**
     * Plain mutable holders for the two inputs with no checks of their own.
     */
    public static final class Builder {
        public String courseId;
        public OptionalStringKey upsertData;
    }

    public static final class Data extends GeneratedData {
        /**
         * A required object field whose two arguments each refer to a variable of the same name.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forObject("upsertCourseGoodiebag", "upsertCourseGoodiebag", new UnmodifiableMapBuilder(2).put("upsertData", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "upsertData").build()).put("courseId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "courseId").build()).build(), false, Collections.emptyList())};
        public volatile transient int hashCodeCache;
        public volatile transient boolean hashCodeComputed;
        /**
         * Holds the single upserted object; never null once constructed.
         */
        public final UpsertCourseGoodiebag upsertCourseGoodiebag;
        public volatile transient String stringCache;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final UpsertCourseGoodiebag.Mapper upsertCourseGoodiebagMapper = new UpsertCourseGoodiebag.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // FieldReaders.of adapts upsertCourseGoodiebagMapper so readObject can use it; a
                // null object fails Data's constructor.
                return new Data(reader.readObject(Data.FIELDS[0], FieldReaders.of(upsertCourseGoodiebagMapper)));
            }
        }

        public Data(UpsertCourseGoodiebag upsertCourseGoodiebag2) {
            this.upsertCourseGoodiebag = (UpsertCourseGoodiebag) Utils.checkNotNull(upsertCourseGoodiebag2, "upsertCourseGoodiebag == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                return this.upsertCourseGoodiebag.equals(((Data) o).upsertCourseGoodiebag);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Single-field hash: the nested hash XOR 1000003.
                this.hashCodeCache = this.upsertCourseGoodiebag.hashCode() ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.stringCache == null) {
                // Built lazily; concurrent first calls produce equal strings and either one is
                // kept.
                this.stringCache = "Data{upsertCourseGoodiebag=" + this.upsertCourseGoodiebag + "}";
            }
            return this.stringCache;
        }
    }

    public static final class UpsertCourseGoodiebag {
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public volatile transient int cachedHashCode;
        public volatile transient String cachedToString;
        public volatile transient boolean hashCodeComputed;
        public final Fragments fragments;
        public final String typename;

        /**
         * Groups the fragment data spread into the goodiebag object; here that is the single
         * GoodiebagFragment, which must be non-null.
         */
        public static final class Fragments {
            public volatile transient int cachedHashCode;
            public volatile transient String cachedToString;
            public volatile transient boolean hashCodeComputed;
            public final GoodiebagFragment goodiebagFragment;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment field keyed on __typename with no conditions, passed to readFragment
                 * to read the fragment's fields from the current object.
                 */
                public static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final GoodiebagFragment.GoodiebagFragmentMapper goodiebagFragmentMapper = new GoodiebagFragment.GoodiebagFragmentMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // Uses the same reader the enclosing Mapper already read __typename from, so
                    // the fragment's fields come from the same response object.
                    return new Fragments(reader.readFragment(FIELDS[0], FieldReaders.of(goodiebagFragmentMapper)));
                }
            }

            public Fragments(GoodiebagFragment goodiebagFragment2) {
                this.goodiebagFragment = (GoodiebagFragment) Utils.checkNotNull(goodiebagFragment2, "goodiebagFragment == null");
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.goodiebagFragment.equals(((Fragments) obj).goodiebagFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // Nested hash XOR 1000003, e.g. a nested hash of 5 gives 1000006.
                    this.cachedHashCode = this.goodiebagFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{goodiebagFragment=" + this.goodiebagFragment + "}";
                }
                return this.cachedToString;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<UpsertCourseGoodiebag> {
            public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public UpsertCourseGoodiebag map(ResponseReader reader) {
                // Reads __typename first, then the fragments from the same object; the typename is
                // required by the constructor.
                return new UpsertCourseGoodiebag(reader.readString(UpsertCourseGoodiebag.FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }

        public UpsertCourseGoodiebag(String __typename, Fragments fragments2) {
            this.typename = (String) Utils.checkNotNull(__typename, "__typename == null");
            // Only __typename is null-checked; fragments is stored as given.
            this.fragments = fragments2;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof UpsertCourseGoodiebag)) {
                return false;
            }
            UpsertCourseGoodiebag that = (UpsertCourseGoodiebag) o;
            // Equal only when typename and fragments both match; fragments compares through
            // GoodiebagFragment.equals.
            if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same mixing as elsewhere: typename hash 1 and fragments hash 2 give -722379964
                // after the int overflow of the multiply.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Concatenation calls each part's toString, so the nested fragment text is built
                // once here and kept.
                this.cachedToString = "UpsertCourseGoodiebag{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }
    }

    public static final class Variables extends Operation.Variables {
        public final String courseId;
        /**
         * Insertion order is upsertData then courseId; callers see it only through the read-only
         * view from valueMap().
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();
        public final OptionalStringKey upsertData;

        /**
         * Stores both arguments unchecked; the mutation's constructor rejects nulls before calling
         * this.
         */
        public Variables(OptionalStringKey upsertData2, String courseId2) {
            this.upsertData = upsertData2;
            this.courseId = courseId2;
            this.valueMap.put("upsertData", upsertData2);
            this.valueMap.put("courseId", courseId2);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    OptionalStringKey upsertData = Variables.this.upsertData;
                    // The input object is written through a DescriptionWriter wrapping upsertData;
                    // courseId follows as a plain string.
                    writer.writeObject("upsertData", new DescriptionWriter(upsertData));
                    writer.writeString("courseId", Variables.this.courseId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view; writes through it throw UnsupportedOperationException.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    @Override
    public String operationId() {
        return "6afa155d109a31d6d0db27e23c9499e2ebec9b061688767bd454036dadb771ac";
    }

    @Override
    public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public Data wrapData(Data data) {
        // Raw and wrapped data types are both Data, so nothing is converted.
        return data;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes this operation, the two flags and the scalar adapters to
        // OperationRequestBodyComposer to build the body bytes.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public UpsertCourseGoodiebagMutation(OptionalStringKey upsertData, String courseId) {
        // Both inputs are required; a null fails here before Variables exists.
        Utils.checkNotNull(upsertData, "upsertData == null");
        Utils.checkNotNull(courseId, "courseId == null");
        this.variables = new Variables(upsertData, courseId);
    }
}
