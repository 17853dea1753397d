/*
 * Defines a GraphQL query with no variables that fetches course templates and parses them into a
 * tree of immutable value objects. Parsing runs top-down. Data.Mapper reads the
 * getCourseTemplates2 object, and GetCourseTemplates2.Mapper reads its type name and the courses
 * list. For each course, Course.Mapper reads the type name and hands the same reader to
 * Fragments.Mapper, which fills a CourseTemplateFragment from the fields spread into that course.
 * Each value class compares by content and caches its hash and string form in volatile fields
 * after first use. Apollo drives the chain through responseFieldMapper, after building the request
 * from the document and the operation id.
 */
package app.graphql2;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import app.fragments.CourseTemplateFragment;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import okio.ByteString;

public final class CourseTemplatesQuery extends GeneratedOperation<CourseTemplatesQuery.Data, CourseTemplatesQuery.Data, Operation.Variables> implements Query<CourseTemplatesQuery.Data, CourseTemplatesQuery.Data, Operation.Variables> {
    /**
     * The courses selection spreads CourseTemplateFragment, so the fragment's fields arrive in the
     * same JSON object as each course's __typename. The fragment definition is appended to the
     * document so the server can expand it.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query CourseTemplatesQuery {\n  getCourseTemplates2 {\n    __typename\n    courses {\n      __typename\n      ...CourseTemplateFragment\n    }\n  }\n}\nfragment CourseTemplateFragment on Course {\n  __typename\n  id\n  title\n  titleEnglish\n  language\n  category\n  categoryText\n  difficulty\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CourseTemplatesQuery";
        }
    };
    /**
     * The query has no variables, so Apollo's shared empty instance is kept here and returned by
     * variables().
     */
    public final Operation.Variables emptyVariables = Operation.EMPTY_VARIABLES;

    public static final class Builder {
    }

    /**
     * One entry of the courses list: its GraphQL type name plus the fragment data read from the
     * same JSON object.
     */
    public static final class Course {
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public final Fragments fragments;
        /**
         * A separate flag marks the hash as computed, so a hash of 0 is not recomputed on every
         * call.
         */
        public transient volatile int mHashCode = 0;
        public transient volatile boolean mHashCodeMemoized = false;
        public transient volatile String mToString;
        public final String typename;

        /**
         * Holds the fragments spread into a course, which here is only CourseTemplateFragment.
         */
        public static final class Fragments {
            public final CourseTemplateFragment courseTemplateFragment;
            public transient volatile int mHashCode = 0;
            public transient volatile boolean mHashCodeMemoized = false;
            public transient volatile String mToString;

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment entry keyed on __typename with no type conditions attached.
                 */
                public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                /**
                 * Created once per Fragments.Mapper and reused for every course that this mapper
                 * reads.
                 */
                public final CourseTemplateFragment.CourseTemplateFragmentMapper courseTemplateFragmentFieldMapper = new CourseTemplateFragment.CourseTemplateFragmentMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // The callback receives a reader over the course object, so
                    // CourseTemplateFragmentMapper reads id, title and the other fragment fields
                    // from that same object.
                    return new Fragments(responseReader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<CourseTemplateFragment>() {
                        @Override
                        public CourseTemplateFragment read(ResponseReader responseReader2) {
                            return Mapper.this.courseTemplateFragmentFieldMapper.map(responseReader2);
                        }
                    }));
                }
            }

            public Fragments(CourseTemplateFragment courseTemplateFragment) {
                // A missing fragment result is rejected here, so each Fragments holds a non-null
                // fragment that equals and hashCode can use.
                if (courseTemplateFragment == null) {
                    throw new NullPointerException("courseTemplateFragment == null");
                }
                this.courseTemplateFragment = courseTemplateFragment;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                return this.courseTemplateFragment.equals(((Fragments) o).courseTemplateFragment);
            }

            public int hashCode() {
                if (!this.mHashCodeMemoized) {
                    this.mHashCode = this.courseTemplateFragment.hashCode() ^ 1000003;
                    this.mHashCodeMemoized = true;
                }
                return this.mHashCode;
            }

            /**
             * Built on the first call and cached; concurrent first calls each build an equal
             * string.
             */
            public String toString() {
                if (this.mToString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{courseTemplateFragment=");
                    sb.append(this.courseTemplateFragment);
                    sb.append("}");
                    this.mToString = sb.toString();
                }
                return this.mToString;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Course> {
            /**
             * Kept as a field so that every course this mapper reads reuses one Fragments.Mapper.
             */
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Course map(ResponseReader responseReader) {
                // Reads __typename through FIELDS[0] first, then passes the same reader on, so the
                // type name and the fragment both come from one course object.
                return new Course(responseReader.readString(Course.FIELDS[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        public Course(String str, Fragments fragments) {
            // __typename is required, and a null value throws before anything is stored.
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = str;
            this.fragments = fragments;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Course)) {
                return false;
            }
            Course course = (Course) o;
            // Two courses are equal only when both the type name and the fragment data match.
            return this.typename.equals(course.typename) && this.fragments.equals(course.fragments);
        }

        public int hashCode() {
            if (!this.mHashCodeMemoized) {
                // Folds in the two hashes as ((typename ^ 1000003) * 1000003) ^ fragments, with
                // int overflow wrapping silently. The type name therefore passes through one more
                // multiplication than the fragments hash.
                this.mHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.mHashCodeMemoized = true;
            }
            return this.mHashCode;
        }

        public String toString() {
            if (this.mToString == null) {
                StringBuilder sb = new StringBuilder("Course{__typename=");
                sb.append(this.typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.mToString = sb.toString();
            }
            return this.mToString;
        }
    }

    public static final class Data extends GeneratedData {
        /**
         * A single required object field with no arguments, read by Data.Mapper.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forObject("getCourseTemplates2", "getCourseTemplates2", null, false, Collections.emptyList())};
        public final GetCourseTemplates2 getCourseTemplates2;
        public transient volatile int mHashCode = 0;
        public transient volatile boolean mHashCodeMemoized = false;
        public transient volatile String mToString;

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Held as a field so every call to map reuses the same nested mapper.
             */
            public final GetCourseTemplates2.Mapper getCourseTemplates2FieldMapper = new GetCourseTemplates2.Mapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // readObject hands a reader over the nested object to the callback, and the cast
                // narrows the result to GetCourseTemplates2.
                return new Data((GetCourseTemplates2) responseReader.readObject(Data.FIELDS[0], new ResponseReader.ObjectReader<GetCourseTemplates2>() {
                    @Override
                    public GetCourseTemplates2 read(ResponseReader responseReader2) {
                        return Mapper.this.getCourseTemplates2FieldMapper.map(responseReader2);
                    }
                }));
            }
        }

        public Data(GetCourseTemplates2 getCourseTemplates2) {
            // A null result object throws, so every Data holds one.
            if (getCourseTemplates2 == null) {
                throw new NullPointerException("getCourseTemplates2 == null");
            }
            this.getCourseTemplates2 = getCourseTemplates2;
        }

        public String toString() {
            if (this.mToString == null) {
                StringBuilder sb = new StringBuilder("Data{getCourseTemplates2=");
                sb.append(this.getCourseTemplates2);
                sb.append("}");
                this.mToString = sb.toString();
            }
            return this.mToString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            return this.getCourseTemplates2.equals(((Data) o).getCourseTemplates2);
        }

        public int hashCode() {
            if (!this.mHashCodeMemoized) {
                // Same scheme as the other value classes: the single field's hash XORed with
                // 1000003 and cached behind the flag.
                this.mHashCode = this.getCourseTemplates2.hashCode() ^ 1000003;
                this.mHashCodeMemoized = true;
            }
            return this.mHashCode;
        }
    }

    /**
     * The getCourseTemplates2 object: its type name and the parsed list of courses.
     */
    public static final class GetCourseTemplates2 {
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("courses", "courses", null, false, Collections.emptyList())};
        public transient volatile int mHashCode = 0;
        public transient volatile boolean mHashCodeMemoized = false;
        public transient volatile String mToString;
        /**
         * Holds the list read from the courses field; toString labels it courses.
         */
        public final List<Course> resources;
        public final String typename;

        public static final class Mapper implements ResponseFieldMapper<GetCourseTemplates2> {
            public final Course.Mapper coursesFieldMapper = new Course.Mapper();

            @Override
            public GetCourseTemplates2 map(ResponseReader responseReader) {
                // Reads FIELDS[0] as __typename and FIELDS[1] as the courses list. Each list item
                // is read as an object and passed to the shared Course.Mapper, so a JSON array of
                // n courses yields a List of n Course values in the same order.
                return new GetCourseTemplates2(responseReader.readString(GetCourseTemplates2.FIELDS[0]), responseReader.readList(GetCourseTemplates2.FIELDS[1], new ResponseReader.ListReader<Course>() {
                    @Override
                    public Course read(ResponseReader.ListItemReader listItemReader) {
                        return (Course) listItemReader.readObject(new ResponseReader.ObjectReader<Course>() {
                            @Override
                            public Course read(ResponseReader responseReader) {
                                return Mapper.this.coursesFieldMapper.map(responseReader);
                            }
                        });
                    }
                }));
            }
        }

        public GetCourseTemplates2(String str, List<Course> list) {
            if (str == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = str;
            // The checks follow field order, so a null type name is reported before a null courses
            // list. An empty list is accepted.
            if (list == null) {
                throw new NullPointerException("courses == null");
            }
            this.resources = list;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof GetCourseTemplates2)) {
                return false;
            }
            GetCourseTemplates2 getCourseTemplates2 = (GetCourseTemplates2) o;
            // Lists compare element by element, so the same courses in a different order are not
            // equal.
            return this.typename.equals(getCourseTemplates2.typename) && this.resources.equals(getCourseTemplates2.resources);
        }

        public int hashCode() {
            if (!this.mHashCodeMemoized) {
                // Same combining rule as Course, with the courses list's hash in place of the
                // fragments hash; an empty list contributes 1.
                this.mHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.resources.hashCode();
                this.mHashCodeMemoized = true;
            }
            return this.mHashCode;
        }

        public String toString() {
            if (this.mToString == null) {
                StringBuilder sb = new StringBuilder("GetCourseTemplates2{__typename=");
                sb.append(this.typename);
                sb.append(", courses=");
                sb.append(this.resources);
                sb.append("}");
                this.mToString = sb.toString();
            }
            return this.mToString;
        }
    }

    /**
     * Takes no arguments because the query declares no variables.
     */
    public CourseTemplatesQuery() {
    }

    @Override
    public String operationId() {
        // Apollo uses this fixed identifier for persisted queries in place of the document text.
        return "ea6f91422a728f81df569f2f8a344213c37c87f94928c15ed1508c0da900ac6b";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        // Data is both the parsed and the returned type, so it passes through unchanged.
        return data;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a fresh Data.Mapper on each call, and that mapper builds the nested mappers it
        // needs.
        return new Data.Mapper();
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Apollo builds the body from the name and the empty variables, adding the document or the
        // persisted-query extension as the two flags choose.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Operation.Variables variables() {
        return this.emptyVariables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }
}
