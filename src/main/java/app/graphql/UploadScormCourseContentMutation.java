/*
 * Defines the uploadScormCourseContent mutation, which sends a file URL and a course id and
 * receives the resulting course as a CourseFragment. Parsing runs top-down: Data.DataMapper reads
 * the single object field through the top-level UploadScormCourseContentMapper, which takes the
 * __typename and then the course fragment through the FragmentsMapper held by
 * UploadScormCourseContent.UploadScormCourseContentMapper. Data rejects a null content object,
 * UploadScormCourseContent a null typename and Fragments a null course fragment. All three keep
 * final value fields and cache their hash code and string form.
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
import app.fragments.CourseFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UploadScormCourseContentMutation extends GeneratedOperation implements Mutation {
    /**
     * The fragment definitions follow the mutation in one string because the operation spreads
     * ...CourseFragment, which in turn spreads ...TimestampsFragment; minify runs once at class
     * load.
     */
    public static final String OPERATION_DOCUMENT = QueryDocumentMinifier.minify("mutation UploadScormCourseContentMutation($fileUrl: String!, $courseId: String!) {\n  uploadScormCourseContent(fileUrl: $fileUrl, courseId: $courseId) {\n    __typename\n    ...CourseFragment\n  }\n}\nfragment CourseFragment on Course {\n  __typename\n  id\n  title\n  description\n  titleEnglish\n  tagline\n  type\n  createdAt\n  chaptersCount\n  chaptersUnlocked\n  curatorName\n  curatorTitle\n  curatorBio\n  curatorPhotoUrl\n  curatorSignatureDisabled\n  curatorChatEnabled\n  curatorCompany\n  passingGrade\n  imageUrl\n  actionsCount\n  interactionTime\n  canRetakeActionAssessments\n  maxActionAssessmentsRetakes\n  showActionAssessmentsResultsPerAction\n  denyContentCopy\n  workbookDisabled\n  allowMediaDownload\n  language\n  category\n  categoryText\n  difficulty\n  skills\n  cpeHours\n  graduationGrade\n  timestamps {\n    __typename\n    ...TimestampsFragment\n  }\n  testCompany {\n    __typename\n    accessCodes\n    id\n  }\n  owner {\n    __typename\n    type\n    id\n    user {\n      __typename\n      profile {\n        __typename\n        fullName\n      }\n    }\n    organization {\n      __typename\n      name\n    }\n  }\n  scormSettings {\n    __typename\n    uploadStatus\n  }\n  manualReviews\n}\nfragment TimestampsFragment on Timestamps {\n  __typename\n  createdAt\n  createdAtTree\n  updatedAt\n  updatedAtTree\n}");

    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "UploadScormCourseContentMutation";
        }
    };

    public static final String OPERATION_ID = "263c4838f26ac4e84a309e8b2ca10992e6cb4f2b603e99b133c0413ad91a3177";
    public final UploadScormCourseContentMutation.Variables variables;

    /**
     * Both strings are required; a null throws NullPointerException before Variables is built, so
     * variables() never returns null on a constructed instance.
     */
    public UploadScormCourseContentMutation(String fileUrl, String courseId) {
        if (fileUrl == null)
            throw new NullPointerException("fileUrl == null");
        if (courseId == null)
            throw new NullPointerException("courseId == null");
        this.variables = new UploadScormCourseContentMutation.Variables(fileUrl, courseId);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // The object built by DataMapper is returned as the operation's result without conversion.
        return data;
    }

    @Override
    public ResponseFieldMapper<UploadScormCourseContentMutation.Data> responseFieldMapper() {
        // A fresh DataMapper per call, each with its own chain of nested mappers.
        return new UploadScormCourseContentMutation.Data.DataMapper();
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters adapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, adapters);
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * fileUrl and courseId appear in the same order in valueMap and in the marshaller, so the map
     * view matches the variables written into the request.
     */
    public static final class Variables extends Operation.Variables {
        public final String fileUrl;

        public final String courseId;

        public final transient LinkedHashMap valueMap = new LinkedHashMap<>();

        public Variables(String fileUrl, String courseId) {
            this.fileUrl = fileUrl;
            this.courseId = courseId;
            this.valueMap.put("fileUrl", fileUrl);
            this.valueMap.put("courseId", courseId);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("fileUrl", UploadScormCourseContentMutation.Variables.this.fileUrl);
                    writer.writeString("courseId", UploadScormCourseContentMutation.Variables.this.courseId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static final class Data extends GeneratedData {
        public static final ResponseField[] FIELDS;

        // Each argument refers to the operation variable of the same name.
        static {
            // Starts the argument map with fileUrl, then passes the courseId variable map and the
            // argument map to ContentUtils.putAndUnmodifiable, whose result becomes the arguments
            // of the required object field uploadScormCourseContent.
            LinkedHashMap arguments = new LinkedHashMap<>(2);
            Map fileUrlVariable = new LinkedHashMap<>(2);
            fileUrlVariable.put("kind", "Variable");
            fileUrlVariable.put("variableName", "fileUrl");
            Map fileUrlArgument = Collections.unmodifiableMap(fileUrlVariable);
            LinkedHashMap argumentMap = arguments;
            argumentMap.put("fileUrl", fileUrlArgument); LinkedHashMap courseIdVariable = new LinkedHashMap<>(2);
            courseIdVariable.put("kind", "Variable");
            courseIdVariable.put("variableName", "courseId");
            FIELDS = new ResponseField[]{ResponseField.forObject("uploadScormCourseContent", "uploadScormCourseContent",
                    ContentUtils.putAndUnmodifiable(courseIdVariable, argumentMap, "courseId", argumentMap), false,
                    Collections.emptyList())};
        }

        /**
         * Never null once constructed, because the constructor rejects null; equals and hashCode
         * dereference it without a check.
         */
        public final UploadScormCourseContentMutation.UploadScormCourseContent uploadScormCourseContent;

        /**
         * This cache and the two hash fields below are transient, so serialization skips them, and
         * volatile, so a value one thread caches is seen by others.
         */
        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public Data(UploadScormCourseContentMutation.UploadScormCourseContent uploadScormCourseContent) {
            if (uploadScormCourseContent == null)
                throw new NullPointerException("uploadScormCourseContent == null");
            this.uploadScormCourseContent = uploadScormCourseContent;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof UploadScormCourseContentMutation.Data) {
                UploadScormCourseContentMutation.Data that = (UploadScormCourseContentMutation.Data) o;
                return this.uploadScormCourseContent.equals(that.uploadScormCourseContent);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once as (1 * 1000003) ^ the content's hash; the flag is set only after the
            // value is stored.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.uploadScormCourseContent.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null)
                this.cachedToString = "Data{uploadScormCourseContent=" + this.uploadScormCourseContent + "}";
            return this.cachedToString;
        }

        public static final class DataMapper implements ResponseFieldMapper<UploadScormCourseContentMutation.Data> {
            /**
             * Kept as a field so the top-level ObjectReader can reach the nested FragmentsMapper
             * through this DataMapper.
             */
            public final UploadScormCourseContentMutation.UploadScormCourseContent.UploadScormCourseContentMapper uploadScormCourseContentMapper = new UploadScormCourseContentMutation.UploadScormCourseContent.UploadScormCourseContentMapper();

            @Override
            public UploadScormCourseContentMutation.Data map(ResponseReader reader) {
                // The unqualified UploadScormCourseContentMapper here is the top-level
                // ObjectReader in this package, given this DataMapper; the cast expects readObject
                // to return the UploadScormCourseContent that reader builds.
                return new UploadScormCourseContentMutation.Data((UploadScormCourseContentMutation.UploadScormCourseContent) reader.readObject(UploadScormCourseContentMutation.Data.FIELDS[0], new UploadScormCourseContentMapper(this)));
            }
        }
    }

    public static final class UploadScormCourseContent {
        /**
         * FIELDS[0] is the __typename string that both mappers of this object read before the
         * fragment.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public final String typename;
        public final UploadScormCourseContentMutation.UploadScormCourseContent.Fragments fragments;
        public transient volatile String cachedToString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        /**
         * Only typename is checked; fragments is stored as given.
         */
        public UploadScormCourseContent(String typename, UploadScormCourseContentMutation.UploadScormCourseContent.Fragments fragments) {
            if (typename == null)
                throw new NullPointerException("__typename == null");
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this)
                return true;
            if (obj instanceof UploadScormCourseContentMutation.UploadScormCourseContent) {
                UploadScormCourseContentMutation.UploadScormCourseContent that = (UploadScormCourseContentMutation.UploadScormCourseContent) obj;
                // Equal only when both the typename and the fragments match.
                return (this.typename.equals(that.typename) && this.fragments
                        .equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds the two hashes in order with int overflow: with a typename hash of 5 and a
            // fragments hash of 7, (1 * 1000003) ^ 5 = 1000006, times 1000003 wraps to -718379950,
            // and ^ 7 gives -718379947.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // Built once from the typename and the fragments' own toString, which is itself
            // cached.
            if (this.cachedToString == null)
                this.cachedToString = "UploadScormCourseContent{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            return this.cachedToString;
        }

        /**
         * Wraps the single CourseFragment spread into this object; equality and hash depend only
         * on it.
         */
        public static final class Fragments {
            public final CourseFragment courseFragment;

            public transient volatile String cachedToString;

            public transient volatile int cachedHashCode;

            public transient volatile boolean hashCodeComputed;

            public Fragments(CourseFragment courseFragment) {
                if (courseFragment == null)
                    throw new NullPointerException("courseFragment == null");
                this.courseFragment = courseFragment;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this)
                    return true;
                if (obj instanceof Fragments) {
                    UploadScormCourseContentMutation.UploadScormCourseContent.Fragments that = (UploadScormCourseContentMutation.UploadScormCourseContent.Fragments) obj;
                    return this.courseFragment.equals(that.courseFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.courseFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null)
                    this.cachedToString = "Fragments{courseFragment=" + this.courseFragment + "}";
                return this.cachedToString;
            }

            public final static class FragmentsMapper implements ResponseFieldMapper<UploadScormCourseContentMutation.UploadScormCourseContent.Fragments> {
                /**
                 * Declares the fragment position; every readFragment call in this file passes
                 * FIELDS[0] as the field.
                 */
                public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                public final CourseFragment.CourseFragmentMapper courseFragmentMapper = new CourseFragment.CourseFragmentMapper();

                @Override
                public UploadScormCourseContentMutation.UploadScormCourseContent.Fragments map(ResponseReader reader) {
                    // The cast expects a CourseFragment; a null result makes the Fragments
                    // constructor throw NullPointerException.
                    CourseFragment courseFragment = (CourseFragment) reader.readFragment(UploadScormCourseContentMutation.UploadScormCourseContent.Fragments.FragmentsMapper.FIELDS[0], new UserInvitedFragmentFieldReader(this));
                    return new UploadScormCourseContentMutation.UploadScormCourseContent.Fragments(courseFragment);
                }
            }
        }

        public static final class UploadScormCourseContentMapper implements ResponseFieldMapper<UploadScormCourseContentMutation.UploadScormCourseContent> {
            public final UploadScormCourseContentMutation.UploadScormCourseContent.Fragments.FragmentsMapper fragmentsMapper = new UploadScormCourseContentMutation.UploadScormCourseContent.Fragments.FragmentsMapper();

            @Override
            public UploadScormCourseContentMutation.UploadScormCourseContent map(ResponseReader reader) {
                // Same order as the top-level reader: typename first, then the fragment read
                // through this mapper's FragmentsMapper.
                String typename = reader.readString(UploadScormCourseContentMutation.UploadScormCourseContent.FIELDS[0]);
                CourseFragment courseFragment = (CourseFragment) reader.readFragment(UploadScormCourseContentMutation.UploadScormCourseContent.Fragments.FragmentsMapper.FIELDS[0], new UserInvitedFragmentFieldReader(this.fragmentsMapper));
                return new UploadScormCourseContentMutation.UploadScormCourseContent(typename, new UploadScormCourseContentMutation.UploadScormCourseContent.Fragments(courseFragment));
            }
        }
    }

    /**
     * Mutable holder for the two variables; it has fields only.
     */
    public static final class Builder {
        public String fileUrl;

        public String courseId;
    }
}
