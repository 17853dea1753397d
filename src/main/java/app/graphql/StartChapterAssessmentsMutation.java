/*
 * Describes the startChapterAssessments GraphQL mutation, which sends three required strings
 * (chapterId, courseId and companyId) and gets back a list of objects, each selected through
 * ActionFragment. The constructor checks the three ids and stores them in Variables, which exposes
 * them as a read-only map and writes them into the request through a marshaller. On reply,
 * Data.Mapper reads the list. StartChapterAssessment.Mapper then turns each element into a type
 * name plus Fragments, and Fragments.Mapper reads the ActionFragment from that same element. Each
 * value class caches its toString text and hash code after the first call.
 */
package app.graphql;

import app.apollo.FieldReaders;
import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import app.fragments.ActionFragment;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import okio.ByteString;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StartChapterAssessmentsMutation extends GeneratedOperation implements Mutation {
    /**
     * One minified string holds the mutation and the fragment definitions it pulls in:
     * ActionFragment, RewardFragment nested under rewards, and TimestampsFragment nested under
     * timestamps. Its three variable names are the keys Variables writes.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation StartChapterAssessments($chapterId: String!, $courseId: String!, $companyId: String!) {\n  startChapterAssessments(chapterId: $chapterId, courseId: $courseId, companyId: $companyId) {\n    __typename\n    ...ActionFragment\n  }\n}\nfragment ActionFragment on Action {\n  __typename\n  id\n  chapterId\n  courseId\n  order\n  contentType\n  userAction\n  title\n  description\n  placeholderAnswer\n  imageUrl\n  contentUrl\n  contentUrlOrg\n  contentUrlOrgEnabled\n  contentUrl_720p\n  contentUrlThumbnail\n  contentUrlAlt\n  audioUrl\n  singleChoice\n  interactionTime\n  mcPoolingEnabled\n  linkMIMEType\n  assessmentsNotStarted\n  invisible\n  lives\n  hints\n  rewards {\n    __typename\n    ...RewardFragment\n  }\n  timestamps {\n    __typename\n    ...TimestampsFragment\n  }\n}\nfragment RewardFragment on Reward {\n  __typename\n  id\n  courseId\n  channel\n  name\n  title\n  text\n  eventName\n  eventData\n  imageUrl\n  showMultipleTimes\n  ratingOptionId\n  delay\n}\nfragment TimestampsFragment on Timestamps {\n  __typename\n  createdAt\n  createdAtTree\n  updatedAt\n  updatedAtTree\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            // Same name as the mutation declares in QUERY_DOCUMENT.
            return "StartChapterAssessments";
        }
    };
    public final Variables variables;

    /**
     * The ids are checked in the order listed, so when several are null the message names the
     * first one; Variables itself does no checks.
     */
    public StartChapterAssessmentsMutation(String chapterId, String courseId, String companyId) {
        if (chapterId == null) {
            throw new NullPointerException("chapterId == null");
        }
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        if (companyId == null) {
            throw new NullPointerException("companyId == null");
        }
        this.variables = new Variables(chapterId, courseId, companyId);
    }

    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public final String operationId() {
        // A fixed identifier, the same for every instance whatever the variables.
        return "4ac771cf0022a2df2f69cfa989526ccce2acba845b717c219361a8483ea42b93";
    }

    @Override
    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public final Object wrapData(Operation.Data data) {
        // The cast is unchecked, so Data from another operation throws ClassCastException.
        return (StartChapterAssessmentsMutation.Data) data;
    }

    @Override
    public final Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public final ResponseFieldMapper<StartChapterAssessmentsMutation.Data> responseFieldMapper() {
        // Returns a new Data.Mapper on each call, and each one creates its own element and
        // fragment mappers.
        return new StartChapterAssessmentsMutation.Data.Mapper();
    }

    @Override
    public final ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // The flags and adapters go straight to OperationRequestBodyComposer together with this
        // operation.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered and transient. Keys follow the constructor's put order: chapterId,
         * courseId, companyId.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();
        public final String chapterId;
        public final String courseId;
        public final String companyId;

        public Variables(String chapterId, String courseId, String companyId) {
            this.chapterId = chapterId;
            this.courseId = courseId;
            this.companyId = companyId;
            this.valueMap.put("chapterId", chapterId);
            this.valueMap.put("courseId", courseId);
            this.valueMap.put("companyId", companyId);
        }

        @Override
        public final Map<String, Object> valueMap() {
            // A read-only view over valueMap, not a copy; any attempt to change it throws
            // UnsupportedOperationException.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public final InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(InputFieldWriter writer) throws IOException {
                    // Each id is written as a GraphQL String under the variable name
                    // QUERY_DOCUMENT declares for it.
                    writer.writeString("chapterId", Variables.this.chapterId);
                    writer.writeString("courseId", Variables.this.courseId);
                    writer.writeString("companyId", Variables.this.companyId);
                }
            };
        }
    }

    public static final class Builder {
        public String chapterId;
        public String courseId;
        public String companyId;

        public Builder() {
        }
    }

    public static final class Data extends GeneratedData {
        public static final ResponseField[] $responseFields;
        /**
         * A non-null list whose elements StartChapterAssessment.Mapper builds, one per object in
         * the response.
         */
        public final List<StartChapterAssessmentsMutation.StartChapterAssessment> startChapterAssessments;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public Data(List<StartChapterAssessmentsMutation.StartChapterAssessment> startChapterAssessments) {
            // A null list from the reader fails here, so equals, hashCode and toString use the
            // list without null checks.
            if (startChapterAssessments == null) {
                throw new NullPointerException("startChapterAssessments == null");
            }
            this.startChapterAssessments = startChapterAssessments;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                // Relies on the list's own toString, which in turn calls each element's cached
                // text. Concurrent first calls may each build equal strings.
                this.$toString = "Data{startChapterAssessments=" + this.startChapterAssessments + "}";
            }

            return this.$toString;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof StartChapterAssessmentsMutation.Data) {
                    StartChapterAssessmentsMutation.Data that = (StartChapterAssessmentsMutation.Data) o;
                    // Uses List equality, so element order and each element's equals both count.
                    return this.startChapterAssessments.equals(that.startChapterAssessments);
                } else {
                    return false;
                }
            }
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // With one field the result is (1 * 1000003) ^ h, where h is the list's hash. An
                // empty list has hash 1, giving 1000003 ^ 1 = 1000002. The flag is written after
                // the hash, and both are volatile, so a reader that sees the flag also sees the
                // hash.
                int hash = 1;
                hash *= 1000003;
                hash ^= this.startChapterAssessments.hashCode();
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            // Declares one non-optional list field. Each of its three arguments is bound to the
            // operation variable of the same name rather than to a literal, and no conditions
            // apply.
            ResponseField[] fields = new ResponseField[]{ResponseField.forList("startChapterAssessments", "startChapterAssessments", new UnmodifiableMapBuilder(3).put("chapterId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "chapterId").build()).put("courseId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "courseId").build()).put("companyId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "companyId").build()).build(), false, Collections.emptyList())};
            $responseFields = fields;
        }

        public static final class Mapper implements ResponseFieldMapper<StartChapterAssessmentsMutation.Data> {
            /**
             * Created once per Data.Mapper and reused for every list element it maps.
             */
            public final StartChapterAssessmentsMutation.StartChapterAssessment.Mapper startChapterAssessmentFieldMapper = new StartChapterAssessmentsMutation.StartChapterAssessment.Mapper();

            public Mapper() {
            }

            @Override
            public final StartChapterAssessmentsMutation.Data map(ResponseReader reader) {
                // readList takes the element mapper wrapped by FieldReaders.listOf; a null list
                // makes the Data constructor throw.
                List assessments = reader.readList(Data.$responseFields[0], FieldReaders.listOf(startChapterAssessmentFieldMapper));
                return new StartChapterAssessmentsMutation.Data(assessments);
            }
        }
    }

    /**
     * One element of the returned list: the __typename the server reported, plus the
     * ActionFragment read from the same object.
     */
    public static final class StartChapterAssessment {
        public static final ResponseField[] $responseFields;
        public final String __typename;
        /**
         * Not checked for null in the constructor. StartChapterAssessment.Mapper always passes a
         * Fragments, whose own constructor rejects a missing fragment.
         */
        public final StartChapterAssessmentsMutation.StartChapterAssessment.Fragments fragments;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        public StartChapterAssessment(String __typename, StartChapterAssessmentsMutation.StartChapterAssessment.Fragments fragments) {
            if (__typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.__typename = __typename;
            this.fragments = fragments;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                // Cached the same way as Data's text; the fragments part comes from
                // Fragments.toString.
                this.$toString = "StartChapterAssessment{__typename=" + this.__typename + ", " + "fragments=" + this.fragments + "}";
            }

            return this.$toString;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof StartChapterAssessmentsMutation.StartChapterAssessment) {
                    StartChapterAssessmentsMutation.StartChapterAssessment that = (StartChapterAssessmentsMutation.StartChapterAssessment) o;
                    // Equal only when both the type name and the fragments are equal.
                    return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
                } else {
                    return false;
                }
            }
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Two fields chain as ((1000003 ^ t) * 1000003) ^ f, where t and f are the hashes
                // of __typename and fragments; the int multiplication wraps on overflow.
                int hash = 1;
                hash *= 1000003;
                hash ^= this.__typename.hashCode();
                hash *= 1000003;
                hash ^= this.fragments.hashCode();
                this.$hashCode = hash;
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            // Holds two identical __typename String entries, and Mapper reads index zero.
            ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList())};
            $responseFields = fields;
        }

        /**
         * Holds the ActionFragment read for one list element, and caches its text and hash like
         * the other value classes.
         */
        public static final class Fragments {
            public final ActionFragment actionFragment;
            public transient volatile String $toString;
            public transient volatile int $hashCode;
            public transient volatile boolean $hashCodeMemoized;

            public Fragments(ActionFragment actionFragment) {
                // A null fragment from the reader fails here with NullPointerException.
                if (actionFragment == null) {
                    throw new NullPointerException("actionFragment == null");
                }
                this.actionFragment = actionFragment;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{actionFragment=" + this.actionFragment + "}";
                }

                return this.$toString;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    StartChapterAssessmentsMutation.StartChapterAssessment.Fragments other;
                    if (o instanceof StartChapterAssessmentsMutation.StartChapterAssessment.Fragments) {
                        StartChapterAssessmentsMutation.StartChapterAssessment.Fragments that = (StartChapterAssessmentsMutation.StartChapterAssessment.Fragments) o;
                        other = that;
                    } else {
                        other = null;
                    }

                    // other is null when o is not a Fragments, so such objects compare unequal;
                    // otherwise the ActionFragment values decide.
                    return other != null && this.actionFragment.equals(other.actionFragment);
                }
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Uses the same single-field scheme as Data: (1 * 1000003) ^ h, where h is the
                    // ActionFragment's hash.
                    int hash = 1;
                    hash *= 1000003;
                    hash ^= this.actionFragment.hashCode();
                    this.$hashCode = hash;
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<StartChapterAssessmentsMutation.StartChapterAssessment.Fragments> {
                public static final ResponseField[] $responseFields;
                /**
                 * ActionFragment's own mapper, created once per Fragments.Mapper and handed to
                 * FieldReaders.of on every read.
                 */
                public final ActionFragment.ActionFragmentMapper actionFragmentFieldMapper = new ActionFragment.ActionFragmentMapper();

                public Mapper() {
                }

                @Override
                public final StartChapterAssessmentsMutation.StartChapterAssessment.Fragments map(ResponseReader reader) {
                    // Reads through field zero, the fragment entry declared below, on the same
                    // reader that supplied __typename.
                    ActionFragment actionFragment = reader.readFragment(StartChapterAssessmentsMutation.StartChapterAssessment.Fragments.Mapper.$responseFields[0], FieldReaders.of(actionFragmentFieldMapper));
                    return new StartChapterAssessmentsMutation.StartChapterAssessment.Fragments(actionFragment);
                }

                static {
                    // A fragment entry under the __typename names, with an empty condition list.
                    ResponseField[] fields = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                    $responseFields = fields;
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<StartChapterAssessmentsMutation.StartChapterAssessment> {
            /**
             * One Fragments.Mapper per element mapper, reused for each element.
             */
            public final StartChapterAssessmentsMutation.StartChapterAssessment.Fragments.Mapper fragmentsFieldMapper = new StartChapterAssessmentsMutation.StartChapterAssessment.Fragments.Mapper();

            public Mapper() {
            }

            @Override
            public final StartChapterAssessmentsMutation.StartChapterAssessment map(ResponseReader reader) {
                // The type name is read first, from StartChapterAssessment's field zero.
                String typename = reader.readString(StartChapterAssessmentsMutation.StartChapterAssessment.$responseFields[0]);
                // The fragment is read from the same reader, not a nested one, because in GraphQL
                // a fragment spread's fields sit directly on the enclosing object.
                StartChapterAssessmentsMutation.StartChapterAssessment.Fragments fragments = this.fragmentsFieldMapper.map(reader);
                return new StartChapterAssessmentsMutation.StartChapterAssessment(typename, fragments);
            }
        }
    }
}
