/*
 * Defines a GraphQL query that fetches a course's chapters and turns the JSON response into
 * immutable Java objects. The query object holds the variables, the query text and a fixed
 * identifier, and hands them to the Apollo request composer when a request body is built. On a
 * response, responseFieldMapper() supplies a chain of mappers that runs from the root data to
 * getChaptersForCourse2, then to each chapter, then to its ChapterFragment. Each level reads the
 * fields listed in its own $responseFields array. Each result class caches its toString and
 * hashCode in transient volatile fields after the first call.
 */
package app.graphql2;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import app.fragments.ChapterFragment;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChaptersForCourseQuery extends GeneratedOperation implements Query {
    /**
     * Fixed identifier returned by operationId(); the composer can put it in the request so the
     * server can tell which operation is meant without the full text.
     */
    public static final String OPERATION_ID =
            "9347eb830ff09f5069a2e3208c14f32432f579ef0660fb37589716d4d40fe632";

    /**
     * Query text with every fragment it references written out, since the server needs each
     * fragment definition in the same document; minify collapses the whitespace once, at class
     * load. The mappers below read getChaptersForCourse2, chapters, queryTimestamp and __typename
     * by the names selected here, so renaming a field in this text means changing the matching
     * $responseFields entry too.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query ChaptersForCourseQuery($companyId: String, $courseId: String!, "
            + "$returnAllAssessments: Boolean) {\n"
            + "  getChaptersForCourse2(companyId : $companyId, returnAllAssessments: $returnAllAssessments, courseId : $courseId) {\n"
            + "    __typename\n"
            + "    chapters {\n"
            + "      __typename\n"
            + "      ...ChapterFragment\n"
            + "    }\n"
            + "    queryTimestamp\n"
            + "  }\n"
            + "}\n"
            + "fragment ChapterFragment on Chapter {\n"
            + "  __typename\n"
            + "  id\n"
            + "  courseId\n"
            + "  order\n"
            + "  title\n"
            + "  description\n"
            + "  imageUrl\n"
            + "  imageUrlAlt\n"
            + "  videoUrl\n"
            + "  videoUrl_720p\n"
            + "  videoUrlThumbnail\n"
            + "  videoUrlAlt\n"
            + "  isSequential\n"
            + "  tagline\n"
            + "  disabledUntilDay\n"
            + "  morningPush\n"
            + "  morningEmail\n"
            + "  fromPPT {\n"
            + "    __typename\n"
            + "    fileName\n"
            + "  }\n"
            + "  actions {\n"
            + "    __typename\n"
            + "    ...ActionFragment\n"
            + "  }\n"
            + "  timestamps {\n"
            + "    __typename\n"
            + "    ...TimestampsFragment\n"
            + "  }\n"
            + "  assessmentMode {\n"
            + "    __typename\n"
            + "    ...AssessmentModeFragment\n"
            + "  }\n"
            + "}\n"
            + "fragment ActionFragment on Action {\n"
            + "  __typename\n"
            + "  id\n"
            + "  chapterId\n"
            + "  courseId\n"
            + "  order\n"
            + "  contentType\n"
            + "  userAction\n"
            + "  title\n"
            + "  description\n"
            + "  placeholderAnswer\n"
            + "  imageUrl\n"
            + "  contentUrl\n"
            + "  contentUrlOrg\n"
            + "  contentUrlOrgEnabled\n"
            + "  contentUrl_720p\n"
            + "  contentUrlThumbnail\n"
            + "  contentUrlAlt\n"
            + "  audioUrl\n"
            + "  singleChoice\n"
            + "  interactionTime\n"
            + "  mcPoolingEnabled\n"
            + "  linkMIMEType\n"
            + "  assessmentsNotStarted\n"
            + "  invisible\n"
            + "  lives\n"
            + "  hints\n"
            + "  rewards {\n"
            + "    __typename\n"
            + "    ...RewardFragment\n"
            + "  }\n"
            + "  timestamps {\n"
            + "    __typename\n"
            + "    ...TimestampsFragment\n"
            + "  }\n"
            + "}\n"
            + "fragment RewardFragment on Reward {\n"
            + "  __typename\n"
            + "  id\n"
            + "  courseId\n"
            + "  channel\n"
            + "  name\n"
            + "  title\n"
            + "  text\n"
            + "  eventName\n"
            + "  eventData\n"
            + "  imageUrl\n"
            + "  showMultipleTimes\n"
            + "  ratingOptionId\n"
            + "  delay\n"
            + "}\n"
            + "fragment TimestampsFragment on Timestamps {\n"
            + "  __typename\n"
            + "  createdAt\n"
            + "  createdAtTree\n"
            + "  updatedAt\n"
            + "  updatedAtTree\n"
            + "}\n"
            + "fragment AssessmentModeFragment on AssessmentMode {\n"
            + "  __typename\n"
            + "  enabled\n"
            + "  randomized\n"
            + "  limit\n"
            + "  choicesRandomized\n"
            + "  timeLimit\n"
            + "}");

    /**
     * Name returned by name(); it matches the operation name declared at the start of
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ChaptersForCourseQuery";
        }
    };

    /**
     * Built once in the constructor and returned unchanged by variables(), which the composer
     * reads when it writes the request body.
     */
    public final ChaptersForCourseVariables variables;

    /**
     * Takes the two optional variables as Input wrappers and the required courseId as a plain
     * String; the parameter order differs from the order of the variables in the query text.
     */
    public ChaptersForCourseQuery(
            Input<String> companyId,
            Input<Boolean> returnAllAssessments,
            String courseId
    ) {
        // The Input wrappers themselves must not be null: an unset value is passed as an absent
        // Input, which the variables object then leaves out of the request.
        if (companyId == null) {
            throw new NullPointerException("companyId == null");
        }
        // courseId is declared String! in the query, so a null is rejected here, before any
        // request can be built.
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        if (returnAllAssessments == null) {
            throw new NullPointerException("returnAllAssessments == null");
        }
        variables = new ChaptersForCourseVariables(companyId, returnAllAssessments, courseId);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * Returns the parsed data unchanged, typed as this query's result; a data object of any other
     * class fails with ClassCastException.
     */
    @Override
    public Object wrapData(Operation.Data data) {
        return (ChaptersForCourseData) data;
    }

    /**
     * Delegates to the library composer, which reads this object's identifier, document, variables
     * and name; the two flags choose whether the identifier and the full query text go into the
     * body.
     */
    @Override
    public ByteString composeRequestBody(
            boolean autoPersistQueries,
            boolean withQueryDocument,
            ScalarTypeAdapters scalarTypeAdapters
    ) {
        return OperationRequestBodyComposer.compose(
                this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
        );
    }

    /**
     * Creates a new mapper, with its own child mappers, on each call.
     */
    @Override
    public ResponseFieldMapper<ChaptersForCourseData> responseFieldMapper() {
        return new ChaptersForCourseData.Mapper();
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Holds the variable values twice: as fields that the marshaller writes, and in valueMap for
     * callers that look variables up by name. Both paths apply the same rule: an optional variable
     * appears only when its Input is defined.
     */
    public static final class ChaptersForCourseVariables extends Operation.Variables {

        /**
         * Insertion-ordered, so entries come out as companyId, courseId, returnAllAssessments;
         * transient keeps the map out of Java serialization.
         */
        public transient final LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

        public final Input<String> companyId;

        public final String courseId;

        public final Input<Boolean> returnAllAssessments;

        /**
         * No null checks are made here, because the query constructor makes them; passing a null
         * Input directly throws NullPointerException at the first .defined read.
         */
        public ChaptersForCourseVariables(
                Input<String> companyId,
                Input<Boolean> returnAllAssessments,
                String courseId
        ) {
            this.companyId = companyId;
            this.courseId = courseId;
            this.returnAllAssessments = returnAllAssessments;
            // An Input marked defined but holding null still adds an entry with a null value,
            // which is not the same as leaving the key out: an absent companyId adds nothing,
            // while a defined null adds companyId=null.
            if (companyId.defined) {
                this.valueMap.put("companyId", companyId.value);
            }
            this.valueMap.put("courseId", courseId);
            if (returnAllAssessments.defined) {
                this.valueMap.put("returnAllAssessments", returnAllAssessments.value);
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes only the defined optionals, mirroring valueMap, so an absent variable
                    // is missing from the JSON rather than sent as null; courseId is always
                    // written.
                    if (companyId.defined) {
                        writer.writeString("companyId", companyId.value);
                    }
                    writer.writeString("courseId", courseId);
                    if (returnAllAssessments.defined) {
                        writer.writeBoolean("returnAllAssessments", returnAllAssessments.value);
                    }
                }
            };
        }

        /**
         * Read-only view over the live map, so callers cannot change the variables through it.
         */
        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Top-level response object; its single field is required, so a null root throws in the
     * constructor rather than producing data with a missing root.
     */
    public static final class ChaptersForCourseData extends GeneratedData {

        /**
         * Describes the root field and its three arguments, each given as a Variable reference by
         * name, so the reader can resolve argument values from this query's variables; the false
         * marks the field as non-optional.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forObject("getChaptersForCourse2", "getChaptersForCourse2", new UnmodifiableMapBuilder<String, Object>(3)
                        .put("companyId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "companyId")
                                .build())
                        .put("returnAllAssessments", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "returnAllAssessments")
                                .build())
                        .put("courseId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "courseId")
                                .build())
                        .build(), false, Collections.emptyList())
        };

        public final GetChaptersForCourse2 getChaptersForCourse2;

        /**
         * $toString, $hashCode and $hashCodeMemoized cache values computed from final fields;
         * transient keeps them out of serialization, and volatile makes a value written by one
         * thread visible to the others.
         */
        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public ChaptersForCourseData(GetChaptersForCourse2 getChaptersForCourse2) {
            if (getChaptersForCourse2 == null) {
                throw new NullPointerException("getChaptersForCourse2 == null");
            }
            this.getChaptersForCourse2 = getChaptersForCourse2;
        }

        /**
         * Built on the first call and reused after that; two threads racing here may both build
         * it, but they produce equal strings.
         */
        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "getChaptersForCourse2=" + getChaptersForCourse2
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ChaptersForCourseData) {
                ChaptersForCourseData that = (ChaptersForCourseData) o;
                return this.getChaptersForCourse2.equals(that.getChaptersForCourse2);
            }
            return false;
        }

        /**
         * Starts at 1, multiplies by 1000003 and XORs in the child's hash; for example, a child
         * hash of 5 gives 1000003 ^ 5 = 1000006. $hashCode is written before the flag, so a thread
         * that sees the flag set also sees the finished hash.
         */
        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= getChaptersForCourse2.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Creates the child mapper once for each instance and reuses it for the root object.
         */
        public static final class Mapper implements ResponseFieldMapper<ChaptersForCourseData> {
            public final GetChaptersForCourse2.Mapper getChaptersForCourse2FieldMapper
                    = new GetChaptersForCourse2.Mapper();

            @Override
            public ChaptersForCourseData map(ResponseReader reader) {
                GetChaptersForCourse2 getChaptersForCourse2 = reader.readObject(
                        $responseFields[0], new ResponseReader.ObjectReader<GetChaptersForCourse2>() {
                            @Override
                            public GetChaptersForCourse2 read(ResponseReader reader) {
                                return getChaptersForCourse2FieldMapper.map(reader);
                            }
                        });
                return new ChaptersForCourseData(getChaptersForCourse2);
            }
        }
    }

    /**
     * Payload of getChaptersForCourse2: the type name reported by the server, the chapter list and
     * a numeric queryTimestamp, all three marked non-optional in $responseFields.
     */
    public static final class GetChaptersForCourse2 {

        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forList("chapters", "chapters", null, false, Collections.emptyList()),
                ResponseField.forDouble("queryTimestamp", "queryTimestamp", null, false, Collections.emptyList())
        };

        public final String __typename;

        public final List<Chapter2> chapters;

        /**
         * A primitive double, so it can never be null; equals compares it by bit pattern.
         */
        public final double queryTimestamp;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * The parameter order differs from the field order; __typename and chapters are
         * null-checked, and the list is stored as given, without a copy here.
         */
        public GetChaptersForCourse2(
                double queryTimestamp,
                String __typename,
                List<Chapter2> chapters
        ) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            if (chapters == null) {
                throw new NullPointerException("chapters == null");
            }
            this.chapters = chapters;
            this.queryTimestamp = queryTimestamp;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "GetChaptersForCourse2{"
                        + "__typename=" + __typename + ", "
                        + "chapters=" + chapters + ", "
                        + "queryTimestamp=" + queryTimestamp
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetChaptersForCourse2) {
                GetChaptersForCourse2 that = (GetChaptersForCourse2) o;
                // doubleToLongBits makes NaN equal to NaN and 0.0 unequal to -0.0, which agrees
                // with the Double hash used below, so equal objects hash alike.
                return this.__typename.equals(that.__typename)
                        && this.chapters.equals(that.chapters)
                        && Double.doubleToLongBits(this.queryTimestamp)
                        == Double.doubleToLongBits(that.queryTimestamp);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Each field adds one multiply-by-1000003 step and one XOR step, in field order, so
            // the same three values always give the same hash.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= chapters.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(queryTimestamp).hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetChaptersForCourse2> {
            /**
             * One chapter mapper serves every item in the list.
             */
            public final Chapter2.Mapper chapterFieldMapper = new Chapter2.Mapper();

            @Override
            public GetChaptersForCourse2 map(ResponseReader reader) {
                // Reads __typename, the chapters list and then queryTimestamp, each through its
                // own $responseFields entry.
                String __typename = reader.readString($responseFields[0]);
                // Each list element is read as a nested object and mapped to a Chapter2 by the
                // shared chapter mapper.
                List<Chapter2> chapters = reader.readList($responseFields[1],
                        new ResponseReader.ListReader<Chapter2>() {
                            @Override
                            public Chapter2 read(ResponseReader.ListItemReader listItemReader) {
                                return listItemReader.readObject(new ResponseReader.ObjectReader<Chapter2>() {
                                    @Override
                                    public Chapter2 read(ResponseReader reader) {
                                        return chapterFieldMapper.map(reader);
                                    }
                                });
                            }
                        });
                // Read last, but passed first to the constructor, whose parameter order differs
                // from the read order.
                double queryTimestamp = reader.readDouble($responseFields[2]);
                return new GetChaptersForCourse2(queryTimestamp, __typename, chapters);
            }
        }
    }

    /**
     * One chapter item: its type name plus the fragment fields, which are read from the same JSON
     * object rather than from a nested one.
     */
    public static final class Chapter2 {

        /**
         * Chapter2.Mapper reads __typename through the first entry of this array.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        public final String __typename;

        public final Fragments fragments;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public Chapter2(String __typename, Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Chapter{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Chapter2) {
                Chapter2 that = (Chapter2) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Wraps the ChapterFragment parsed from the chapter's own fields; the fragment is
         * required, and a null throws.
         */
        public static final class Fragments {

            public final ChapterFragment chapterFragment;

            public transient volatile String $toString;

            public transient volatile int $hashCode;

            public transient volatile boolean $hashCodeMemoized;

            public Fragments(ChapterFragment chapterFragment) {
                if (chapterFragment == null) {
                    throw new NullPointerException("chapterFragment == null");
                }
                this.chapterFragment = chapterFragment;
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "chapterFragment=" + chapterFragment
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.chapterFragment.equals(that.chapterFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= chapterFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment field keyed on __typename with an empty condition list; readFragment
                 * hands the callback the current object's reader instead of descending into a
                 * child.
                 */
                public static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                public final ChapterFragment.Mapper chapterFragmentFieldMapper = new ChapterFragment.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The ChapterFragment mapper therefore reads id, title and the other fragment
                    // fields from the chapter object itself.
                    ChapterFragment chapterFragment = reader.readFragment($responseFields[0],
                            new ResponseReader.ObjectReader<ChapterFragment>() {
                                @Override
                                public ChapterFragment read(ResponseReader reader) {
                                    return chapterFragmentFieldMapper.map(reader);
                                }
                            });
                    return new Fragments(chapterFragment);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Chapter2> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Chapter2 map(ResponseReader reader) {
                // __typename is read first, then the same reader is handed to the fragments
                // mapper, so both values come from one JSON object.
                String __typename = reader.readString($responseFields[0]);
                Fragments fragments = fragmentsFieldMapper.map(reader);
                return new Chapter2(__typename, fragments);
            }
        }
    }

    /**
     * Mutable holder of the three variable values. Both Input fields start absent, so an optional
     * variable left unset is omitted from the request; courseId starts null, which the query
     * constructor rejects.
     */
    public static final class ChaptersForCourseBuilder {

        public Input<String> companyId = Input.absent();

        public Input<Boolean> returnAllAssessments = Input.absent();

        public String courseId;
    }
}
