/*
 * Defines the GraphQL mutation that sends the duplicateCourse2 operation with a CourseDuplicate
 * input and a course id, and parses the reply into immutable value objects. The constructor
 * rejects null inputs and stores them in Variables, which exposes them as an ordered map and
 * writes them into the request through its marshaller. For a response, responseFieldMapper
 * supplies a Data.Mapper that reads the duplicateCourse2 object; its mapper reads the __typename,
 * the nested course with its CourseFragment, and testCompanyId in turn. The result classes cache
 * their hashCode and toString after the first call.
 */
package app.graphql;

import app.apollo.FieldReaders;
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
import app.course.CourseWriter;
import app.fragments.CourseFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DuplicateProgramMutation extends GeneratedOperation implements Mutation {
    /**
     * The full mutation text, including the CourseFragment and TimestampsFragment definitions it
     * spreads; it is minified once at class load, and queryDocument returns that same string every
     * time.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation DuplicateProgramMutation($courseDuplicate: CourseDuplicate!, $courseId: String!) {\n  duplicateCourse2(courseDuplicate: $courseDuplicate, courseId: $courseId) {\n    __typename\n    course {\n      __typename\n      ...CourseFragment\n    }\n    testCompanyId\n  }\n}\nfragment CourseFragment on Course {\n  __typename\n  id\n  title\n  description\n  titleEnglish\n  tagline\n  type\n  createdAt\n  chaptersCount\n  chaptersUnlocked\n  curatorName\n  curatorTitle\n  curatorBio\n  curatorPhotoUrl\n  curatorSignatureDisabled\n  curatorChatEnabled\n  curatorCompany\n  passingGrade\n  imageUrl\n  actionsCount\n  interactionTime\n  canRetakeActionAssessments\n  maxActionAssessmentsRetakes\n  showActionAssessmentsResultsPerAction\n  denyContentCopy\n  workbookDisabled\n  allowMediaDownload\n  language\n  category\n  categoryText\n  difficulty\n  skills\n  cpeHours\n  graduationGrade\n  timestamps {\n    __typename\n    ...TimestampsFragment\n  }\n  testCompany {\n    __typename\n    accessCodes\n    id\n  }\n  owner {\n    __typename\n    type\n    id\n    user {\n      __typename\n      profile {\n        __typename\n        fullName\n      }\n    }\n    organization {\n      __typename\n      name\n    }\n  }\n  scormSettings {\n    __typename\n    uploadStatus\n  }\n  manualReviews\n}\nfragment TimestampsFragment on Timestamps {\n  __typename\n  createdAt\n  createdAtTree\n  updatedAt\n  updatedAtTree\n}");
    /**
     * Constant name object whose name() returns the mutation name as written in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public final String name() {
            return "DuplicateProgramMutation";
        }
    };
    /**
     * Built once in the constructor from inputs already checked for null, and returned unchanged
     * by variables().
     */
    public final Variables variables;

    /**
     * Mutable holder for the same two inputs the constructor takes, with public fields and no
     * checks.
     */
    public static final class Builder {
        public app.course.Course courseDuplicate;
        public String courseId;

        public Builder() {
        }

    }

    /**
     * The course object nested inside duplicateCourse2: its __typename plus the CourseFragment
     * spread on it, kept under fragments.
     */
    public static final class Course {
        public static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public final String typename;
        public final Fragments fragments;
        /**
         * Lazily filled caches for toString and hashCode; transient keeps them out of Java
         * serialization, and volatile makes a value written by one thread visible to others.
         */
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeMemoized;

        public static final class Fragments {
            public final CourseFragment courseFragment;
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeMemoized;

            /**
             * Reads the CourseFragment spread on the course through a single fragment field keyed
             * by __typename; each FragmentsMapper creates its own courseFragmentMapper.
             */
            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                public static final ResponseField[] responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final CourseFragment.CourseFragmentMapper courseFragmentMapper = new CourseFragment.CourseFragmentMapper();

                /**
                 * A CourseFragmentsReader given this mapper performs the fragment read; the cast
                 * result must be non-null, because the Fragments constructor rejects null.
                 */
                public final Fragments map(ResponseReader reader) {
                    return new Fragments((CourseFragment) reader.readFragment(responseFields[0], new CourseFragmentsReader(this)));
                }
            }

            /**
             * Rejecting null here lets equals, hashCode and toString dereference courseFragment
             * without a check.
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
                // Computed once as the fragment's hash XORed with 1000003, so a fragment hash of 3
                // gives 3 ^ 1000003 = 1000000. The value is stored before the volatile flag is
                // set, so a thread that sees the flag true also sees the value; racing first calls
                // may each compute it.
                if (!this.hashCodeMemoized) {
                    this.cachedHashCode = this.courseFragment.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.cachedHashCode;
            }

            public String toString() {
                // A null cache means the string has not been built yet.
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{courseFragment=" + this.courseFragment + "}";
                }
                return this.cachedToString;
            }
        }

        /**
         * Builds a Course from a reader for the course object: the __typename string first, then
         * the fragment through its FragmentsMapper.
         */
        public static final class Mapper implements ResponseFieldMapper<Course> {
            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            public final Course map(ResponseReader reader) {
                return new Course(reader.readString(Course.responseFields[0]), this.fragmentsMapper.map(reader));
            }
        }

        /**
         * Throws NullPointerException with the message __typename == null when typename is null.
         */
        public Course(String typename, Fragments fragments) {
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
            if (obj instanceof Course) {
                Course course = (Course) obj;
                // Two courses are equal when both __typename and fragments are equal; any other
                // object type compares unequal.
                if (!(this.typename.equals(course.typename) && this.fragments.equals(course.fragments))) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // XORs the typename hash with 1000003, multiplies by 1000003 (wrapping on int
                // overflow), then XORs in the fragments hash; the result is cached like the other
                // hashCode methods here.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Course{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * Root of the parsed response, holding the one duplicateCourse2 object the mutation returns.
     */
    public static final class Data extends GeneratedData {
        public static final ResponseField[] responseFields;
        public final DuplicateCourse2 duplicateCourse2;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeMemoized;

        static {
            // Field arguments: courseDuplicate and courseId, both taken from the operation variables
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(2);
            // Each argument is described by a map with kind Variable and the variable's name, so
            // the field's argument value comes from the operation variable of that name rather
            // than from a literal.
            Map courseDuplicateArgument = new LinkedHashMap<>(2);
            courseDuplicateArgument.put("kind", "Variable");
            courseDuplicateArgument.put("variableName", "courseDuplicate");
            // Wrapped as unmodifiable before it is placed in the arguments map, so this
            // description cannot be changed through that map.
            Map courseDuplicateValue = Collections.unmodifiableMap(courseDuplicateArgument);
            LinkedHashMap arguments = argumentsBuilder;
            // courseDuplicate goes in first, so it precedes courseId in the insertion-ordered
            // arguments map.
            arguments.put("courseDuplicate", courseDuplicateValue); LinkedHashMap courseIdArgument = new LinkedHashMap<>(2);
            courseIdArgument.put("kind", "Variable");
            courseIdArgument.put("variableName", "courseId");
            // ContentUtils.putAndUnmodifiable receives the courseId description and the arguments
            // map; its result becomes the arguments of the single non-optional duplicateCourse2
            // object field.
            responseFields = new ResponseField[]{ResponseField.forObject("duplicateCourse2", "duplicateCourse2", ContentUtils.putAndUnmodifiable(courseIdArgument, arguments, "courseId", arguments), false, Collections.emptyList())};
        }

        /**
         * Each Data.Mapper builds its own DuplicateCourse2.Mapper, and through it a fresh mapper
         * chain for course and fragment.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final DuplicateCourse2.Mapper duplicateCourse2Mapper = new DuplicateCourse2.Mapper();

            public final Data map(ResponseReader reader) {
                // The duplicateCourse2 object is read with an ObjectReader made by FieldReaders.of
                // from the nested mapper; a null result is rejected by the Data constructor.
                return new Data(reader.readObject(Data.responseFields[0], FieldReaders.of(duplicateCourse2Mapper)));
            }
        }

        public Data(DuplicateCourse2 duplicateCourse2) {
            if (duplicateCourse2 == null) {
                throw new NullPointerException("duplicateCourse2 == null");
            }
            this.duplicateCourse2 = duplicateCourse2;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                return this.duplicateCourse2.equals(((Data) obj).duplicateCourse2);
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Same scheme as Fragments.hashCode, applied to the duplicateCourse2 hash.
                this.cachedHashCode = this.duplicateCourse2.hashCode() ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Data{duplicateCourse2=" + this.duplicateCourse2 + "}";
            }
            return this.cachedToString;
        }
    }

    /**
     * The mutation's result object: the server's __typename, the returned course, and
     * testCompanyId, all three required by the constructor.
     */
    public static final class DuplicateCourse2 {
        /**
         * Indexes 0, 1 and 2 match the three reads in Mapper.map: __typename, course and
         * testCompanyId.
         */
        public static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("course", "course", null, false, Collections.emptyList()), ResponseField.forString("testCompanyId", "testCompanyId", null, false, Collections.emptyList())};
        public final String typename;
        public final Course course;
        public final String testCompanyId;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeMemoized;

        public static final class Mapper implements ResponseFieldMapper<DuplicateCourse2> {
            public final Course.Mapper courseMapper = new Course.Mapper();

            public final DuplicateCourse2 map(ResponseReader reader) {
                // Reads __typename, then the course object through an inline ObjectReader, then
                // testCompanyId, and passes all three to the constructor, which throws if any of
                // them is null.
                return new DuplicateCourse2(reader.readString(DuplicateCourse2.responseFields[0]), (Course) reader.readObject(DuplicateCourse2.responseFields[1], new ResponseReader.ObjectReader() {
                    public final Object read(ResponseReader courseReader) {
                        Course.Mapper courseMapper = Mapper.this.courseMapper;
                        // getClass() throws NullPointerException if the course mapper is null,
                        // before anything is read from the course.
                        courseMapper.getClass();
                        String typename = courseReader.readString(Course.responseFields[0]);
                        Course.Fragments.FragmentsMapper fragmentsMapper = courseMapper.fragmentsMapper;
                        fragmentsMapper.getClass();
                        // Mirrors Course.Mapper.map inline, but reads the fragment with an
                        // ObjectReader built by FieldReaders.of from the CourseFragmentMapper
                        // instead of through FragmentsMapper.map.
                        return new Course(typename, new Course.Fragments(courseReader.readFragment(Course.Fragments.FragmentsMapper.responseFields[0], FieldReaders.of(fragmentsMapper.courseFragmentMapper))));
                    }
                }), reader.readString(DuplicateCourse2.responseFields[2]));
            }
        }

        /**
         * Checks __typename, course and testCompanyId in that order; the first null one is named
         * in the exception message.
         */
        public DuplicateCourse2(String typename, Course course, String testCompanyId) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            if (course == null) {
                throw new NullPointerException("course == null");
            }
            this.course = course;
            if (testCompanyId == null) {
                throw new NullPointerException("testCompanyId == null");
            }
            this.testCompanyId = testCompanyId;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof DuplicateCourse2) {
                DuplicateCourse2 duplicateCourse2 = (DuplicateCourse2) obj;
                if (!(this.typename.equals(duplicateCourse2.typename) && this.course.equals(duplicateCourse2.course) && this.testCompanyId.equals(duplicateCourse2.testCompanyId))) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Starts from the typename hash XOR 1000003, then alternately multiplies by
                // 1000003 and XORs in the course hash and the testCompanyId hash; int overflow
                // wraps.
                this.cachedHashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.course.hashCode()) * 1000003) ^ this.testCompanyId.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.cachedHashCode;
        }

        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder sb = new StringBuilder("DuplicateCourse2{__typename=");
                sb.append(this.typename);
                sb.append(", course=");
                sb.append(this.course);
                sb.append(", testCompanyId=");
                sb.append(this.testCompanyId);
                sb.append("}");
                this.cachedToString = sb.toString();
            }
            return this.cachedToString;
        }
    }

    /**
     * The two input values of the mutation, exposed both as an ordered map and through a
     * marshaller that writes them into the request.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Insertion order keeps courseDuplicate ahead of courseId; transient keeps the map out of
         * Java serialization.
         */
        public final transient LinkedHashMap valueMap = new LinkedHashMap();
        public final app.course.Course courseDuplicate;
        public final String courseId;

        /**
         * Performs no null checks itself; when called from the DuplicateProgramMutation
         * constructor, both inputs have already been checked.
         */
        public Variables(app.course.Course courseDuplicate, String courseId) {
            this.courseDuplicate = courseDuplicate;
            this.courseId = courseId;
            this.valueMap.put("courseDuplicate", courseDuplicate);
            this.valueMap.put("courseId", courseId);
        }

        /**
         * Each call returns a new marshaller, which reads this Variables' fields when marshal
         * runs.
         */
        public final InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public final void marshal(InputFieldWriter writer) throws IOException {
                    // courseDuplicate is written as a nested input object through CourseWriter,
                    // then courseId as a plain string.
                    writer.writeObject("courseDuplicate", new CourseWriter(Variables.this.courseDuplicate));
                    writer.writeString("courseId", Variables.this.courseId);
                }
            };
        }

        /**
         * Read-only view, so callers cannot add or remove variables through it.
         */
        public final Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Both inputs are required; courseDuplicate is checked first, and each null one throws
     * NullPointerException naming it.
     */
    public DuplicateProgramMutation(app.course.Course courseDuplicate, String courseId) {
        if (courseDuplicate == null) {
            throw new NullPointerException("courseDuplicate == null");
        }
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        this.variables = new Variables(courseDuplicate, courseId);
    }

    /**
     * Fixed identifier string for this operation, returned unchanged on every call.
     */
    public final String operationId() {
        return "449d49fa254d0c3a693fb90a9d88a821c5a1b973a4d8e0f2b9742298bb458c45";
    }

    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public final OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Casts the generic Data to this mutation's Data; any other Data type throws
     * ClassCastException.
     */
    public final Object wrapData(Operation.Data data) {
        return (Data) data;
    }

    /**
     * Returns a new Data.Mapper on every call, and with it a new chain of nested mappers.
     */
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public final Operation.Variables variables() {
        return this.variables;
    }

    /**
     * Body building is delegated to OperationRequestBodyComposer, which receives this operation,
     * the two flags and the scalar adapters unchanged.
     */
    public final ByteString composeRequestBody(boolean autoPersist, boolean withDocument, ScalarTypeAdapters adapters) {
        return OperationRequestBodyComposer.compose(this, autoPersist, withDocument, adapters);
    }
}
