/*
 * Builds a GraphQL query that asks the getChaptersForCourseInBundle field, with bundleId, courseId
 * and companyId as arguments, for a list of entries selected through ChapterExploreFragment. The
 * constructor null-checks all three identifiers and stores them in a Variables object, which both
 * marshals them into the request and exposes them by name. Parsing runs from Data.Mapper, which
 * reads the list, through ChapterMapper for each entry, down to FragmentReader and the fragment's
 * own mapper. CompanyUserReader2 repeats the ChapterMapper steps by way of a NodeMapper. Each
 * response class caches its hash code and string form after first use.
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

import app.course.ContentUtils;
import app.fragments.ChapterExploreFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GetChaptersForCourseInBundleQuery extends GeneratedOperation implements Query {
    /**
     * Entries select only __typename and the fragment, so every other chapter field is parsed by
     * ChapterExploreFragment.Mapper rather than by code in this class.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetChaptersForCourseInBundleQuery($bundleId: String!, $courseId: String!, $companyId: String!) {\n  getChaptersForCourseInBundle(bundleId: $bundleId, courseId: $courseId, companyId: $companyId) {\n    __typename\n    ...ChapterExploreFragment\n  }\n}\nfragment ChapterExploreFragment on ChapterBasic {\n  __typename\n  courseId\n  imageUrl\n  order\n  title\n  actionsCount\n  id\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            return "GetChaptersForCourseInBundleQuery";
        }
    };
    public final Variables variables;

    /**
     * A plain mutable holder for the three identifiers, with no checks applied to it.
     */
    public static final class Builder {
        public String bundleId;
        public String courseId;
        public String companyId;
    }

    public static final class Data extends GeneratedData {
        public static final ResponseField[] FIELDS;
        public transient volatile String $toString;
        /**
         * A required list with one element per item of the getChaptersForCourseInBundle response
         * array, in the order readList returns them.
         */
        public final List<GetChaptersForCourseInBundle> chapters;
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;

        static {
            // Each argument is bound to the operation variable of the same name
            ResponseField[] fields = new ResponseField[1];
            // Capacity 3 for the three arguments, which the LinkedHashMap keeps in the order
            // bundleId, courseId, companyId.
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(3);
            Map bundleIdVariable = new LinkedHashMap<>(2);
            bundleIdVariable.put("kind", "Variable");
            bundleIdVariable.put("variableName", "bundleId");
            Map bundleIdArgument = Collections.unmodifiableMap(bundleIdVariable);
            LinkedHashMap arguments = argumentsBuilder;
            arguments.put("bundleId", bundleIdArgument); LinkedHashMap courseIdVariable = new LinkedHashMap<>(2);
            courseIdVariable.put("kind", "Variable");
            courseIdVariable.put("variableName", "courseId");
            arguments.put("courseId", Collections.unmodifiableMap(courseIdVariable)); LinkedHashMap companyIdVariable = new LinkedHashMap<>(2);
            companyIdVariable.put("kind", "Variable");
            companyIdVariable.put("variableName", "companyId");
            // ContentUtils.putAndUnmodifiable adds the companyId entry and its result becomes the
            // argument map. Optional is false, so a missing list is not accepted.
            fields[0] = ResponseField.forList("getChaptersForCourseInBundle", "getChaptersForCourseInBundle",
                    ContentUtils.putAndUnmodifiable(companyIdVariable, arguments, "companyId", arguments), false, Collections.emptyList());
            FIELDS = fields;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * This Mapper hands itself to NodeMapper, and CompanyUserReader2 reaches a
             * chapterMapper through a NodeMapper's source field.
             */
            public final GetChaptersForCourseInBundle.ChapterMapper chapterMapper = new GetChaptersForCourseInBundle.ChapterMapper();

            @Override
            public final Data map(ResponseReader responseReader) {
                // Each list item is read by a NodeMapper built around this Mapper, and a null list
                // makes the Data constructor throw NullPointerException.
                return new Data(responseReader.readList(Data.FIELDS[0], new NodeMapper(this)));
            }
        }

        public Data(List<GetChaptersForCourseInBundle> chapters) {
            if (chapters == null) {
                throw new NullPointerException("getChaptersForCourseInBundle == null");
            }
            this.chapters = chapters;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            return this.chapters.equals(((Data) other).chapters);
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeMemoized) {
                // This uses the same scheme as the other data classes: an empty list, whose
                // hashCode is 1, gives 1 ^ 1000003 = 1000002.
                this.hashCode = this.chapters.hashCode() ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = ContentUtils.appendListAndToString(new StringBuilder("Data{getChaptersForCourseInBundle="), this.chapters, "}");
            }
            return this.$toString;
        }
    }

    /**
     * One chapter entry: its __typename plus the parsed ChapterExploreFragment.
     */
    public static final class GetChaptersForCourseInBundle {
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public transient volatile String $toString;
        public final Fragments fragments;
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public final String typename;

        public static final class Fragments {
            public transient volatile String $toString;
            public final ChapterExploreFragment chapterExploreFragment;
            public transient volatile int hashCode;
            public transient volatile boolean hashCodeMemoized;

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment field keyed on __typename with no type conditions, so the fragment is
                 * parsed from the entry object itself.
                 */
                public static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Parses the fragment's own fields. Note that FragmentReader receives the whole
                 * FragmentsMapper, not this field directly.
                 */
                public final ChapterExploreFragment.Mapper chapterExploreFragmentMapper = new ChapterExploreFragment.Mapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    // The cast throws ClassCastException if FragmentReader yields another type,
                    // and a null fragment is rejected by the Fragments constructor.
                    return new Fragments((ChapterExploreFragment) responseReader.readFragment(FIELDS[0], new FragmentReader(this)));
                }
            }

            public Fragments(ChapterExploreFragment chapterExploreFragment) {
                if (chapterExploreFragment == null) {
                    throw new NullPointerException("chapterExploreFragment == null");
                }
                this.chapterExploreFragment = chapterExploreFragment;
            }

            @Override
            public final boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                if (!(other instanceof Fragments)) {
                    return false;
                }
                return this.chapterExploreFragment.equals(((Fragments) other).chapterExploreFragment);
            }

            @Override
            public final int hashCode() {
                if (!this.hashCodeMemoized) {
                    this.hashCode = this.chapterExploreFragment.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{chapterExploreFragment=" + this.chapterExploreFragment + "}";
                }
                return this.$toString;
            }
        }

        public static final class ChapterMapper implements ResponseFieldMapper<GetChaptersForCourseInBundle> {
            /**
             * Created with this ChapterMapper and reused for every entry it reads;
             * CompanyUserReader2 also takes it from here.
             */
            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public final GetChaptersForCourseInBundle map(ResponseReader responseReader) {
                // Reads __typename before the fragment. The fragment step matches
                // FragmentsMapper.map, but the Fragments value is built here directly.
                return new GetChaptersForCourseInBundle(responseReader.readString(GetChaptersForCourseInBundle.FIELDS[0]), new Fragments((ChapterExploreFragment) responseReader.readFragment(Fragments.FragmentsMapper.FIELDS[0], new FragmentReader(this.fragmentsMapper))));
            }
        }

        /**
         * Only __typename is null-checked; both ChapterMapper and CompanyUserReader2 pass a
         * freshly built Fragments.
         */
        public GetChaptersForCourseInBundle(String $typeName, Fragments fragments) {
            if ($typeName == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = $typeName;
            this.fragments = fragments;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof GetChaptersForCourseInBundle)) {
                return false;
            }
            GetChaptersForCourseInBundle response = (GetChaptersForCourseInBundle) other;
            // Two entries are equal when both their typename and their fragments match;
            // Fragments.equals compares the ChapterExploreFragment values.
            if (!this.typename.equals(response.typename) || !this.fragments.equals(response.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeMemoized) {
                // The typename hash is XORed with 1000003 and multiplied by 1000003, with int
                // wraparound, and then the fragments hash is XORed in.
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "GetChaptersForCourseInBundle{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    public static final class Variables extends Operation.Variables {
        public final String bundleId;
        public final String companyId;
        public final String courseId;
        /**
         * A transient name-to-value copy, filled once in declaration order; valueMap() exposes it
         * read-only.
         */
        public final transient LinkedHashMap valueMap;

        public Variables(String bundleId, String courseId, String companyId) {
            this.valueMap = new LinkedHashMap();
            this.bundleId = bundleId;
            this.courseId = courseId;
            this.companyId = companyId;
            this.valueMap.put("bundleId", bundleId);
            this.valueMap.put("courseId", courseId);
            this.valueMap.put("companyId", companyId);
        }

        @Override
        public final InputFieldMarshaller marshaller() {
            // Writes the three identifiers as strings, in the same order as the value map.
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("bundleId", Variables.this.bundleId);
                    writer.writeString("courseId", Variables.this.courseId);
                    writer.writeString("companyId", Variables.this.companyId);
                }
            };
        }

        @Override
        public final Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * All three identifiers are required; the checks run in parameter order, so the first null one
     * names the exception.
     */
    public GetChaptersForCourseInBundleQuery(String bundleId, String courseId, String companyId) {
        if (bundleId == null) {
            throw new NullPointerException("bundleId == null");
        }
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        if (companyId == null) {
            throw new NullPointerException("companyId == null");
        }
        this.variables = new Variables(bundleId, courseId, companyId);
    }

    @Override
    public final ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes both flags and the scalar adapters unchanged to Apollo's body composer, which
        // builds the body from this query.
        return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, scalarTypeAdapters);
    }

    @Override
    public final String operationId() {
        return "7e03b922a83d8a73c50d7fbe45d3a438720dc8286a2f79d3579f9d4747790e5f";
    }

    @Override
    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        // A new mapper chain is built on every call, so separate calls share no mapper instances.
        return new Data.Mapper();
    }

    @Override
    public final Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public final Object wrapData(Operation.Data data) {
        // The cast is unchecked, so any Operation.Data other than this class's Data throws
        // ClassCastException.
        return (Data) data;
    }

    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }
}
