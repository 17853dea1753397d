/*
 * Defines the GraphQL mutation that sends a CourseUpdate input and a course id to updateCourse,
 * and parses a reply whose fields come from the CourseFragment spread directly on the returned
 * object. The constructor rejects null inputs and stores them in Variables, whose marshaller
 * writes courseUpdate through CourseWriter2 and courseId as a string. For a response,
 * responseFieldMapper gives a new Data.Mapper, which reads the updateCourse object through
 * UpdateCourseDataReader; that reader takes the __typename and then the fragment through
 * UserSubscriptionFragmentReader. The result classes cache hashCode and toString after their first
 * call.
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
import app.course.Course2;
import app.course.CourseWriter2;
import app.fragments.CourseFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UpdateCourseMutation extends GeneratedOperation implements Mutation {
    /**
     * The CourseFragment is spread directly on updateCourse, so the result has no nested course
     * object; the document is minified once at class load.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation UpdateCourseMutation($courseUpdate: CourseUpdate!, $courseId: String!) {\n  updateCourse(courseUpdate: $courseUpdate, courseId: $courseId) {\n    __typename\n    ...CourseFragment\n  }\n}\nfragment CourseFragment on Course {\n  __typename\n  id\n  title\n  description\n  titleEnglish\n  tagline\n  type\n  createdAt\n  chaptersCount\n  chaptersUnlocked\n  curatorName\n  curatorTitle\n  curatorBio\n  curatorPhotoUrl\n  curatorSignatureDisabled\n  curatorChatEnabled\n  curatorCompany\n  passingGrade\n  imageUrl\n  actionsCount\n  interactionTime\n  canRetakeActionAssessments\n  maxActionAssessmentsRetakes\n  showActionAssessmentsResultsPerAction\n  denyContentCopy\n  workbookDisabled\n  allowMediaDownload\n  language\n  category\n  categoryText\n  difficulty\n  skills\n  cpeHours\n  graduationGrade\n  timestamps {\n    __typename\n    ...TimestampsFragment\n  }\n  testCompany {\n    __typename\n    accessCodes\n    id\n  }\n  owner {\n    __typename\n    type\n    id\n    user {\n      __typename\n      profile {\n        __typename\n        fullName\n      }\n    }\n    organization {\n      __typename\n      name\n    }\n  }\n  scormSettings {\n    __typename\n    uploadStatus\n  }\n  manualReviews\n}\nfragment TimestampsFragment on Timestamps {\n  __typename\n  createdAt\n  createdAtTree\n  updatedAt\n  updatedAtTree\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        public final String name() {
            return "UpdateCourseMutation";
        }
    };
    /**
     * Set once by the constructor and handed out by variables().
     */
    public final Variables variables;

    /**
     * Mutable holder for the constructor's two inputs, with no checks of its own.
     */
    public static final class Builder {
        public Course2 courseUpdate;
        public String courseId;

        public Builder() {
        }

    }

    /**
     * Root of the response, holding the single updateCourse object.
     */
    public static final class Data extends GeneratedData {
        public static final ResponseField[] responseFields;
        public final UpdateCourse updateCourse;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeMemoized;

        static {
            // Field arguments: courseUpdate and courseId, both taken from the operation variables
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(2);
            // courseUpdate is declared as a reference to the operation variable of the same name,
            // and is wrapped as unmodifiable before it joins the arguments map.
            Map courseUpdateArgument = new LinkedHashMap<>(2);
            courseUpdateArgument.put("kind", "Variable");
            courseUpdateArgument.put("variableName", "courseUpdate");
            Map courseUpdateValue = Collections.unmodifiableMap(courseUpdateArgument);
            LinkedHashMap arguments = argumentsBuilder;
            arguments.put("courseUpdate", courseUpdateValue); LinkedHashMap courseIdArgument = new LinkedHashMap<>(2);
            courseIdArgument.put("kind", "Variable");
            courseIdArgument.put("variableName", "courseId");
            // ContentUtils.putAndUnmodifiable receives the courseId description and the arguments
            // map; its result is the argument set of the non-optional updateCourse field.
            responseFields = new ResponseField[]{ResponseField.forObject("updateCourse", "updateCourse", ContentUtils.putAndUnmodifiable(courseIdArgument, arguments, "courseId", arguments), false, Collections.emptyList())};
        }

        /**
         * UpdateCourseDataReader reaches this updateCourseMapper, and through it the fragments
         * mapper, via the Data.Mapper it is given.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final UpdateCourse.UpdateCourseMapper updateCourseMapper = new UpdateCourse.UpdateCourseMapper();

            public final Data map(ResponseReader reader) {
                // UpdateCourseDataReader does the object read; the cast is needed because it
                // returns Object, and the constructor rejects a null result.
                return new Data((UpdateCourse) reader.readObject(Data.responseFields[0], new UpdateCourseDataReader(this)));
            }
        }

        /**
         * Throws NullPointerException when the updateCourse object is missing.
         */
        public Data(UpdateCourse updateCourse) {
            if (updateCourse == null) {
                throw new NullPointerException("updateCourse == null");
            }
            this.updateCourse = updateCourse;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                return this.updateCourse.equals(((Data) obj).updateCourse);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // The hash is updateCourse's hash XORed with 1000003, computed once and cached; a
                // child hash of 0 gives 1000003.
                this.cachedHashCode = this.updateCourse.hashCode() ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{updateCourse=" + this.updateCourse + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * Result of updateCourse: the __typename and the CourseFragment read from the same object.
     */
    public static final class UpdateCourse {
        /**
         * Both UpdateCourseMapper and UpdateCourseDataReader read only index 0, for __typename.
         */
        public static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public final String typename;
        public final Fragments fragments;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeMemoized;

        public static final class Fragments {
            public final CourseFragment courseFragment;
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeMemoized;

            /**
             * Reads the fragment through a UserSubscriptionFragmentReader given this mapper; each
             * FragmentsMapper instance creates its own courseFragmentMapper.
             */
            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                public static final ResponseField[] responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final CourseFragment.CourseFragmentMapper courseFragmentMapper = new CourseFragment.CourseFragmentMapper();

                public final Fragments map(ResponseReader reader) {
                    return new Fragments((CourseFragment) reader.readFragment(responseFields[0], new UserSubscriptionFragmentReader(this)));
                }
            }

            /**
             * Rejecting null lets the value methods use courseFragment directly.
             */
            public Fragments(CourseFragment courseFragment) {
                if (courseFragment == null) {
                    throw new NullPointerException("courseFragment == null");
                }
                this.courseFragment = courseFragment;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.courseFragment.equals(((Fragments) obj).courseFragment);
                }
                return false;
            }

            public int hashCode() {
                // The value is stored before the volatile flag is set, so any thread that sees the
                // flag also sees the finished value.
                if (!this.hashCodeMemoized) {
                    this.cachedHashCode = this.courseFragment.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.cachedHashCode;
            }

            public String toString() {
                // Built once and reused; the string embeds courseFragment's own toString.
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{courseFragment=" + this.courseFragment + "}";
                }
                return this.cachedToString;
            }
        }

        /**
         * Reads __typename, then hands the same reader to fragmentsMapper.map, since the fragment
         * fields belong to the updateCourse object itself.
         */
        public static final class UpdateCourseMapper implements ResponseFieldMapper<UpdateCourse> {
            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            public final UpdateCourse map(ResponseReader reader) {
                return new UpdateCourse(reader.readString(UpdateCourse.responseFields[0]), this.fragmentsMapper.map(reader));
            }
        }

        /**
         * A null typename throws NullPointerException with a message naming __typename.
         */
        public UpdateCourse(String typename, Fragments fragments) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.fragments = fragments;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof UpdateCourse) {
                UpdateCourse updateCourse = (UpdateCourse) obj;
                // Equal when typename and fragments are both equal.
                if (!(this.typename.equals(updateCourse.typename) && this.fragments.equals(updateCourse.fragments))) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // With typename hash t and fragments hash f, the result is ((t ^ 1000003) *
                // 1000003) ^ f, and the multiplication wraps on int overflow.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "UpdateCourse{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * Holds courseUpdate and courseId both as fields for the marshaller and in an ordered map for
     * valueMap().
     */
    public static final class Variables extends Operation.Variables {
        public final transient LinkedHashMap valueMap = new LinkedHashMap();
        public final Course2 courseUpdate;
        public final String courseId;

        /**
         * No null checks here; the mutation constructor checks both inputs before it builds
         * Variables.
         */
        public Variables(Course2 courseUpdate, String courseId) {
            this.courseUpdate = courseUpdate;
            this.courseId = courseId;
            this.valueMap.put("courseUpdate", courseUpdate);
            this.valueMap.put("courseId", courseId);
        }

        public final InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public final void marshal(InputFieldWriter writer) throws IOException {
                    // courseUpdate goes out first as a nested object written by CourseWriter2,
                    // then courseId as a string.
                    writer.writeObject("courseUpdate", new CourseWriter2(Variables.this.courseUpdate));
                    writer.writeString("courseId", Variables.this.courseId);
                }
            };
        }

        /**
         * Unmodifiable view; the backing map stays owned by this Variables.
         */
        public final Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * courseUpdate is checked before courseId; the first null one throws NullPointerException
     * naming it.
     */
    public UpdateCourseMutation(Course2 courseUpdate, String courseId) {
        if (courseUpdate == null) {
            throw new NullPointerException("courseUpdate == null");
        }
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        this.variables = new Variables(courseUpdate, courseId);
    }

    /**
     * Constant identifier for this operation.
     */
    public final String operationId() {
        return "3d4a908784fa5f6070e7593c865c154559136892bb0295d319a967b34196c6fb";
    }

    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public final OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The cast throws ClassCastException if data is not this mutation's Data.
     */
    public final Object wrapData(Operation.Data data) {
        return (Data) data;
    }

    /**
     * Each call returns a fresh Data.Mapper with its own nested mappers.
     */
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public final Operation.Variables variables() {
        return this.variables;
    }

    /**
     * All request-body composition is delegated to OperationRequestBodyComposer with this
     * operation.
     */
    public final ByteString composeRequestBody(boolean autoPersist, boolean withDocument, ScalarTypeAdapters adapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withDocument, adapters);
    }
}
