/*
 * Defines the duplicateChapter mutation for Apollo. It sends a chapter update with a target course
 * id and source chapter and course ids, and maps the returned chapter into immutable value
 * objects. The constructor null-checks all four inputs and stores them in Variables, whose
 * marshaller writes them into the body that composeRequestBody builds through
 * OperationRequestBodyComposer. On response, responseFieldMapper supplies a DataMapper that reads
 * the duplicateChapter object with DuplicateChapterDataReader, which fills DuplicateChapter and
 * its Fragments. The value classes cache toString and hashCode lazily in volatile fields.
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
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;

import app.course.ContentUtils;
import app.course.CourseDayUpdate;
import app.course.CourseDayUpdateWriter;
import app.fragments.ChapterFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DuplicateChapterMutation extends GeneratedOperation implements Mutation {

    /**
     * Minified once when the class loads. Besides the mutation, it carries every fragment the
     * chapter selection spreads (actions, rewards, timestamps, assessment mode), because GraphQL
     * requires each spread fragment to be defined in the same document.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation DuplicateChapterMutation($chapterUpdate: ChapterUpdate!, $toCourseId: String!, $fromChapterId: String!, $fromCourseId: String!) {\n  duplicateChapter(chapterUpdate: $chapterUpdate, toCourseId: $toCourseId, fromChapterId: $fromChapterId, fromCourseId: $fromCourseId) {\n    __typename\n    ...ChapterFragment\n  }\n}\nfragment ChapterFragment on Chapter {\n  __typename\n  id\n  courseId\n  order\n  title\n  description\n  imageUrl\n  imageUrlAlt\n  videoUrl\n  videoUrl_720p\n  videoUrlThumbnail\n  videoUrlAlt\n  isSequential\n  tagline\n  disabledUntilDay\n  morningPush\n  morningEmail\n  fromPPT {\n    __typename\n    fileName\n  }\n  actions {\n    __typename\n    ...ActionFragment\n  }\n  timestamps {\n    __typename\n    ...TimestampsFragment\n  }\n  assessmentMode {\n    __typename\n    ...AssessmentModeFragment\n  }\n}\nfragment ActionFragment on Action {\n  __typename\n  id\n  chapterId\n  courseId\n  order\n  contentType\n  userAction\n  title\n  description\n  placeholderAnswer\n  imageUrl\n  contentUrl\n  contentUrlOrg\n  contentUrlOrgEnabled\n  contentUrl_720p\n  contentUrlThumbnail\n  contentUrlAlt\n  audioUrl\n  singleChoice\n  interactionTime\n  mcPoolingEnabled\n  linkMIMEType\n  assessmentsNotStarted\n  invisible\n  lives\n  hints\n  rewards {\n    __typename\n    ...RewardFragment\n  }\n  timestamps {\n    __typename\n    ...TimestampsFragment\n  }\n}\nfragment RewardFragment on Reward {\n  __typename\n  id\n  courseId\n  channel\n  name\n  title\n  text\n  eventName\n  eventData\n  imageUrl\n  showMultipleTimes\n  ratingOptionId\n  delay\n}\nfragment TimestampsFragment on Timestamps {\n  __typename\n  createdAt\n  createdAtTree\n  updatedAt\n  updatedAtTree\n}\nfragment AssessmentModeFragment on AssessmentMode {\n  __typename\n  enabled\n  randomized\n  limit\n  choicesRandomized\n  timeLimit\n}");

    /**
     * Shared instance returned by name(); the string matches the operation name in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            return "DuplicateChapterMutation";
        }
    };

    /**
     * Set once by the constructor after all four null checks pass, and returned by variables().
     */
    public final Variables variables;

    /**
     * Holds the four variable values as plain public fields; the operation itself is created
     * through the constructor.
     */
    public static final class Builder {
        public CourseDayUpdate chapterUpdate;
        public String toCourseId;
        public String fromChapterId;
        public String fromCourseId;
    }

    /**
     * Immutable holder for the four variables, offered both as a name-to-value map and as a
     * marshaller for the request body.
     */
    public static final class Variables extends Operation.Variables {
        
        public final CourseDayUpdate chapterUpdate;

        
        public final String toCourseId;

        
        public final String fromChapterId;

        
        public final String fromCourseId;

        /**
         * LinkedHashMap keeps the order chapterUpdate, toCourseId, fromChapterId, fromCourseId.
         * The field is transient, so Java serialization leaves it out.
         */
        public final transient LinkedHashMap valueMap = new LinkedHashMap<>();

        /**
         * Stores the values without checks, because the outer constructor has already rejected
         * nulls.
         */
        public Variables(CourseDayUpdate chapterUpdate, String toCourseId, String fromChapterId, String fromCourseId) {
            this.chapterUpdate = chapterUpdate;
            this.toCourseId = toCourseId;
            this.fromChapterId = fromChapterId;
            this.fromCourseId = fromCourseId;
            valueMap.put("chapterUpdate", chapterUpdate);
            valueMap.put("toCourseId", toCourseId);
            valueMap.put("fromChapterId", fromChapterId);
            valueMap.put("fromCourseId", fromCourseId);
        }

        /**
         * Returns a read-only view over the same map on every call.
         */
        @Override
        public final Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        /**
         * Returns a new marshaller on each call. The names it writes must equal the $-variables
         * declared in QUERY_DOCUMENT.
         */
        @Override
        public final InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(InputFieldWriter writer) throws IOException {
                    CourseDayUpdate chapterUpdate = Variables.this.chapterUpdate;
                    // chapterUpdate is an input object, so it goes through CourseDayUpdateWriter
                    // as a nested object; the three ids are written as plain strings.
                    writer.writeObject("chapterUpdate", new CourseDayUpdateWriter(chapterUpdate));
                    writer.writeString("toCourseId", Variables.this.toCourseId);
                    writer.writeString("fromChapterId", Variables.this.fromChapterId);
                    writer.writeString("fromCourseId", Variables.this.fromCourseId);
                }
            };
        }
    }

    /**
     * Checks run in parameter order, so the first null argument decides the message. For example,
     * nulls in both toCourseId and fromCourseId report toCourseId.
     */
    public DuplicateChapterMutation(CourseDayUpdate chapterUpdate, String toCourseId, String fromChapterId, String fromCourseId) {
        Object initFlag = Utils.INSTANCE;
        if(chapterUpdate == null) {
            throw new NullPointerException("chapterUpdate == null");
        } else if(toCourseId == null) {
            throw new NullPointerException("toCourseId == null");
        } else if(fromChapterId == null) {
            throw new NullPointerException("fromChapterId == null");
        } else if(fromCourseId == null) {
            throw new NullPointerException("fromCourseId == null");
        } else {
            this.variables = new Variables(chapterUpdate, toCourseId, fromChapterId, fromCourseId);
        }
    }

    /**
     * Fixed identifier for this operation, the same for every set of variables.
     */
    @Override
    public final String operationId() {
        return "b9c0482058e216ab4b21810c52fb35a1ee1a0bf14951c8e1b59e39a382842586";
    }

    /**
     * Forwards both flags and the adapters to OperationRequestBodyComposer.compose together with
     * this operation.
     */
    @Override
    public final ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters typeAdapters) {
        return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, typeAdapters);
    }

    /**
     * Creates a new DataMapper, and so a fresh nested mapper chain, on each call.
     */
    @Override
    public final ResponseFieldMapper<DuplicateChapterMutation.Data> responseFieldMapper() {
        return new DuplicateChapterMutation.Data.DataMapper();
    }

    @Override
    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The cast throws ClassCastException for data that is not this operation's Data.
     */
    @Override
    public final Object wrapData(Operation.Data data) {
        return (DuplicateChapterMutation.Data)data;
    }

    @Override
    public final Operation.Variables variables() {
        return this.variables;
    }

    /**
     * Top-level response data holding the duplicateChapter result and the field description used
     * to request it.
     */
    public static final class Data extends GeneratedData {
        public static final ResponseField[] fields;
        public final DuplicateChapterMutation.DuplicateChapter duplicateChapter;
        public volatile transient String toStringCache;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        static {
            // Builds one object field whose four arguments each map to kind Variable plus a
            // variable name, so the server takes every value from the operation variables. The
            // argument map is sized for those four entries.
            ResponseField[] fieldArray = new ResponseField[1];
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(4);
            Map chapterUpdateArgument = new LinkedHashMap<>(2);
            chapterUpdateArgument.put("kind", "Variable");
            chapterUpdateArgument.put("variableName", "chapterUpdate");
            Map chapterUpdateMap = Collections.unmodifiableMap(chapterUpdateArgument);
            LinkedHashMap arguments = argumentsBuilder;
            arguments.put("chapterUpdate", chapterUpdateMap); LinkedHashMap toCourseIdArgument = new LinkedHashMap<>(2);
            toCourseIdArgument.put("kind", "Variable");
            toCourseIdArgument.put("variableName", "toCourseId");
            // Each id argument is made read-only before it is added, which keeps the order
            // chapterUpdate, toCourseId, fromChapterId.
            arguments.put("toCourseId", Collections.unmodifiableMap(toCourseIdArgument)); LinkedHashMap fromChapterIdArgument = new LinkedHashMap<>(2);
            fromChapterIdArgument.put("kind", "Variable");
            fromChapterIdArgument.put("variableName", "fromChapterId");
            arguments.put("fromChapterId", Collections.unmodifiableMap(fromChapterIdArgument)); LinkedHashMap fromCourseIdArgument = new LinkedHashMap<>(2);
            fromCourseIdArgument.put("kind", "Variable");
            fromCourseIdArgument.put("variableName", "fromCourseId");
            // The last argument, fromCourseId, is passed with the arguments map to
            // ContentUtils.putAndUnmodifiable, whose result becomes the field's arguments. The
            // field is not optional and has an empty condition list.
            fieldArray[0] = ResponseField.forObject("duplicateChapter", "duplicateChapter", ContentUtils.putAndUnmodifiable(fromCourseIdArgument, arguments, "fromCourseId", arguments), false,
                    Collections.emptyList());
            fields = fieldArray;
        }

        /**
         * A null duplicateChapter throws NullPointerException, so a Data always holds a result.
         */
        public Data(DuplicateChapterMutation.DuplicateChapter duplicateChapter) {
            Object initFlag = Utils.INSTANCE;
            if(duplicateChapter == null) {
                throw new NullPointerException("duplicateChapter == null");
            } else {
                this.duplicateChapter = duplicateChapter;
            }
        }

        @Override
        public final String toString() {
            // Filled lazily; a race can only build the same string twice, since the field it reads
            // is final.
            if(this.toStringCache == null) {
                this.toStringCache = "Data{duplicateChapter=" + this.duplicateChapter + "}";
            }

            return this.toStringCache;
        }

        @Override
        public final boolean equals(Object other) {
            if(other == this) {
                return true;
            } else if(other instanceof DuplicateChapterMutation.Data) {
                DuplicateChapterMutation.Data that = (DuplicateChapterMutation.Data)other;
                // Equality and hashing depend only on the duplicateChapter result.
                return this.duplicateChapter.equals(that.duplicateChapter);
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            if(!this.hashCodeComputed) {
                // For example, a result hash of 1000003 gives 1000003 XOR 1000003 = 0.
                // hashCodeComputed still marks it as cached, so 0 is not recomputed.
                this.hashCodeCache = this.duplicateChapter.hashCode() ^ 1000003;
                this.hashCodeComputed = true;
            }

            return this.hashCodeCache;
        }

        /**
         * Returned by responseFieldMapper; its duplicateChapterMapper is the one
         * DuplicateChapterDataReader reads from.
         */
        public static final class DataMapper implements ResponseFieldMapper<DuplicateChapterMutation.Data> {
            public final DuplicateChapterMutation.DuplicateChapter.DuplicateChapterMapper duplicateChapterMapper = new DuplicateChapterMutation.DuplicateChapter.DuplicateChapterMapper();

            public DataMapper() {
            }

            @Override
            public final DuplicateChapterMutation.Data map(ResponseReader reader) {
                // Reads the duplicateChapter object with a DuplicateChapterDataReader given this
                // mapper; a null object makes the Data constructor throw.
                DuplicateChapterMutation.DuplicateChapter duplicateChapter = (DuplicateChapterMutation.DuplicateChapter)reader.readObject(DuplicateChapterMutation.Data.fields[0], new DuplicateChapterDataReader(this));
                return new DuplicateChapterMutation.Data(duplicateChapter);
            }
        }
    }

    /**
     * Value object for the duplicated chapter: the server's __typename and the ChapterFragment
     * held in Fragments.
     */
    public static final class DuplicateChapter {
        /**
         * Readers use fields[0], which describes the non-null __typename string.
         */
        public static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public final String typename;
        public final DuplicateChapterMutation.DuplicateChapter.Fragments fragments;
        public volatile transient String toStringCache;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        /**
         * Only typename is null-checked. fragments is stored as given, and equals and hashCode
         * call methods on it.
         */
        public DuplicateChapter(String typename, DuplicateChapterMutation.DuplicateChapter.Fragments fragments) {
            Object initFlag = Utils.INSTANCE;
            if(typename == null) {
                throw new NullPointerException("__typename == null");
            } else {
                this.typename = typename;
                this.fragments = fragments;
            }
        }

        @Override
        public final String toString() {
            if(this.toStringCache == null) {
                this.toStringCache = "DuplicateChapter{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.toStringCache;
        }

        @Override
        public final boolean equals(Object other) {
            if(other == this) {
                return true;
            } else if(other instanceof DuplicateChapterMutation.DuplicateChapter) {
                DuplicateChapterMutation.DuplicateChapter that = (DuplicateChapterMutation.DuplicateChapter)other;
                // Both typename and fragments must be equal; the identity check above covers
                // comparing an object with itself.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            if(!this.hashCodeComputed) {
                // Multiplication binds before XOR, so this computes ((typename hash XOR 1000003)
                // times 1000003) XOR fragments hash, with int overflow wrapping. It is cached once
                // because both inputs are final.
                this.hashCodeCache = (this.typename.hashCode() ^ 1000003) * 1000003 ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }

            return this.hashCodeCache;
        }

        /**
         * Carries the ChapterFragment read for the result; a null fragment is rejected.
         */
        public static final class Fragments {
            public final ChapterFragment chapterFragment;
            public volatile transient String toStringCache;
            public transient volatile int hashCodeCache;
            public transient volatile boolean hashCodeComputed;

            public Fragments(ChapterFragment chapterFragment) {
                Object initFlag = Utils.INSTANCE;
                if(chapterFragment == null) {
                    throw new NullPointerException("chapterFragment == null");
                } else {
                    this.chapterFragment = chapterFragment;
                }
            }

            @Override
            public final String toString() {
                if(this.toStringCache == null) {
                    this.toStringCache = "Fragments{chapterFragment=" + this.chapterFragment + "}";
                }

                return this.toStringCache;
            }

            @Override
            public final boolean equals(Object other) {
                if(other == this) {
                    return true;
                } else if(other instanceof DuplicateChapterMutation.DuplicateChapter.Fragments) {
                    DuplicateChapterMutation.DuplicateChapter.Fragments that = (DuplicateChapterMutation.DuplicateChapter.Fragments)other;
                    return this.chapterFragment.equals(that.chapterFragment);
                } else {
                    return false;
                }
            }

            @Override
            public final int hashCode() {
                if(!this.hashCodeComputed) {
                    // The hash is the fragment's hash XOR 1000003, cached after the first call.
                    this.hashCodeCache = this.chapterFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }

                return this.hashCodeCache;
            }

            /**
             * Maps the fragment part on its own by reading fields[0] and wrapping the
             * ChapterFragment that comes back.
             */
            public static final class FragmentsMapper implements ResponseFieldMapper<DuplicateChapterMutation.DuplicateChapter.Fragments> {
                public static final ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Created with each FragmentsMapper and kept for every map call on it.
                 */
                public final ChapterFragment.Mapper chapterFragmentMapper = new ChapterFragment.Mapper();

                public FragmentsMapper() {
                }

                @Override
                public final DuplicateChapterMutation.DuplicateChapter.Fragments map(ResponseReader reader) {
                    // Reads through a DuplicateCourseFragmentReader given this mapper; the cast
                    // assumes a ChapterFragment comes back.
                    ChapterFragment chapterFragment = (ChapterFragment)reader.readFragment(fields[0], new DuplicateCourseFragmentReader(this));
                    return new DuplicateChapterMutation.DuplicateChapter.Fragments(chapterFragment);
                }
            }
        }

        /**
         * Maps the duplicateChapter object with the same steps as DuplicateChapterDataReader:
         * __typename first, then the fragment, then assembly.
         */
        public static final class DuplicateChapterMapper implements ResponseFieldMapper<DuplicateChapterMutation.DuplicateChapter> {
            public final DuplicateChapterMutation.DuplicateChapter.Fragments.FragmentsMapper fragmentsMapper = new DuplicateChapterMutation.DuplicateChapter.Fragments.FragmentsMapper();

            public DuplicateChapterMapper() {
            }

            @Override
            public final DuplicateChapterMutation.DuplicateChapter map(ResponseReader reader) {
                // A null __typename makes the DuplicateChapter constructor throw.
                String typename = reader.readString(DuplicateChapterMutation.DuplicateChapter.fields[0]);
                DuplicateChapterMutation.DuplicateChapter.Fragments.FragmentsMapper mapper = this.fragmentsMapper;
                // Uses the FragmentsMapper held by this mapper instead of calling its map method;
                // a null fragment makes the Fragments constructor throw.
                ChapterFragment chapterFragment = (ChapterFragment)reader.readFragment(DuplicateChapterMutation.DuplicateChapter.Fragments.FragmentsMapper.fields[0], new DuplicateCourseFragmentReader(mapper));
                DuplicateChapterMutation.DuplicateChapter.Fragments fragments = new DuplicateChapterMutation.DuplicateChapter.Fragments(chapterFragment);
                return new DuplicateChapterMutation.DuplicateChapter(typename, fragments);
            }
        }
    }
}
