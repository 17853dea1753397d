/*
 * Defines a GraphQL query with no variables that requests the getCourseCategories list and turns
 * the reply into typed objects. The minified document, the operation name and a fixed ID describe
 * the request, and composeRequestBody hands the whole operation to OperationRequestBodyComposer to
 * build the body. On a response, responseFieldMapper supplies a CourseCategoriesDataMapper, which
 * reads the list one element at a time. Each element is built from its __typename and a
 * CourseCategoryFragment, using the mappers owned by the data mapper. The three value classes work
 * out their toString text and hash code on first use and keep the results.
 */
package app.graphql2;

import app.apollo.FieldReaders;
import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import okio.ByteString;

import app.fragments.CourseCategoryFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class CourseCategoriesQuery extends GeneratedOperation implements Query {
    /**
     * Minified once, when the class loads, and returned unchanged by queryDocument(). The
     * CourseCategoryFragment definition is carried in the same string because the selection
     * spreads it, so the fragment and the selection must be changed together.
     */
    public static final String queryDocument = QueryDocumentMinifier.minify("query getCourseCategoriesQuery {\n  getCourseCategories {\n    __typename\n    ...CourseCategoryFragment\n  }\n}\nfragment CourseCategoryFragment on CourseCategory {\n  __typename\n  id\n  title\n  description\n  imageUrl\n  color\n}");


    /**
     * The shared empty instance returned by variables(). The query declares no variables, so
     * nothing is added to the request.
     */
    public final Operation.Variables emptyVariable = Operation.EMPTY_VARIABLES;

    /**
     * Returned by name(). It matches the operation name declared inside queryDocument.
     */
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "getCourseCategoriesQuery";
        }
    };

    @Override
    public String operationId() {
        // A fixed identifier reported for this operation. It is a literal, so editing
        // queryDocument does not change it.
        return "44513d6c8e1a8edec8031bd5e04b21aea5226488990cda1c344e9bb5df59da7e";
    }

    @Override
    public ResponseFieldMapper<CourseCategoriesData> responseFieldMapper() {
        // Creates a new mapper on each call. Its nested CourseCategoryMapper and fragments mapper
        // are created with it and then used for every element of the list.
        return new CourseCategoriesData.CourseCategoriesDataMapper();
    }

    @Override
    public String queryDocument() {
        return queryDocument;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // An unchecked cast, so a Data object of any other class throws ClassCastException here.
        return (CourseCategoriesData) data;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes both flags and the adapters through unchanged. The library composer decides from
        // them what goes into the body.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Operation.Variables variables() {
        return emptyVariable;
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    /**
     * The builder takes no settings, so each build() returns a new query with empty variables.
     */
    public static CourseCategoriesBuilder builder() {
        return new CourseCategoriesBuilder();
    }

    public static final class CourseCategoriesBuilder {

        public CourseCategoriesQuery build() {
            return new CourseCategoriesQuery();
        }
    }

    /**
     * One element of the getCourseCategories list. It holds the __typename string and a wrapper
     * that carries the category's fragment.
     */
    public static final class CourseCategory {

        /**
         * The mappers read only fields[0], to get __typename.
         */
        public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

        public final String typename;
        public final CourseCategoryFragments fragments;

        /**
         * Filled by toString on its first call. Because it is transient, Java serialization skips
         * it and it is rebuilt after deserialization.
         */
        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        /**
         * Needed because a computed hash can legitimately be 0, so the hash value alone cannot
         * show whether it has been computed yet.
         */
        public transient volatile boolean hashCodeComputed;

        public CourseCategory(String typename, CourseCategoryFragments fragments) {
            // Only typename is checked here. The mappers in this package pass a fragments object
            // built by the CourseCategoryFragments constructor, which rejects null.
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public String toString() {
            // The string is built on the first call and stored; later calls return the stored
            // string without concatenating again.
            if (this.cachedString == null) {
                this.cachedString = "GetCourseCategory{"
                        + "__typename=" + this.typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // instanceof is false for null and for any other class, so those cases return false.
            // Two categories are equal only when their typename and their fragments are both
            // equal.
            if (o instanceof CourseCategory) {
                CourseCategory that = (CourseCategory) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Multiplies and XORs to mix the fields. h starts at 1, becomes 1000003, is XORed
                // with the typename hash, is multiplied by 1000003 again with int overflow
                // wrapping, and is then XORed with the fragments hash.
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                // The hash is stored before the flag is set. Both fields are volatile, so a thread
                // that sees the flag as true also sees the stored hash.
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        /**
         * Wraps the CourseCategoryFragment read from the same response object. Because the
         * constructor rejects null, a category that lacks the fragment fails with a
         * NullPointerException rather than producing a half-built object.
         */
        public static final class CourseCategoryFragments {
            public final CourseCategoryFragment courseCategoryFragment;

            public transient volatile String cachedString;

            public transient volatile int cachedHashCode;

            public transient volatile boolean hashCodeComputed;

            public CourseCategoryFragments(CourseCategoryFragment courseCategoryFragment) {
                if (courseCategoryFragment == null) {
                    throw new NullPointerException("courseCategoryFragment == null");
                }
                this.courseCategoryFragment = courseCategoryFragment;
            }

            @Override
            public String toString() {
                if (this.cachedString == null) {
                    this.cachedString = "Fragments{"
                            + "courseCategoryFragment=" + this.courseCategoryFragment
                            + "}";
                }
                return this.cachedString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof CourseCategoryFragments) {
                    CourseCategoryFragments that = (CourseCategoryFragments) o;
                    return this.courseCategoryFragment.equals(that.courseCategoryFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // With a single field, the result is 1000003 XOR the fragment's hash. For
                    // example, a fragment hash of 0 gives 1000003.
                    h ^= this.courseCategoryFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            public static final class CourseCategoryFragmentsMapper implements ResponseFieldMapper<CourseCategoryFragments> {
                /**
                 * Created together with this mapper and exposed as a field, so code that holds
                 * this mapper can reach it.
                 */
                public final CourseCategoryFragment.Mapper fragmentMapper = new CourseCategoryFragment.Mapper();

                /**
                 * A fragment descriptor keyed by __typename, with no type conditions. readFragment
                 * uses it to read the fragment from the current object.
                 */
                public static final ResponseField[] fields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                @Override
                public CourseCategoryFragments map(ResponseReader reader) {
                    // Passes this mapper to a CourseTemplatesFieldMapper and wraps the fragment it
                    // returns. If the fragment comes back null, the CourseCategoryFragments
                    // constructor throws.
                    CourseCategoryFragment courseCategoryFragment = (CourseCategoryFragment) reader.readFragment(fields[0], new CourseTemplatesFieldMapper(this));
                    return new CourseCategoryFragments(courseCategoryFragment);
                }
            }
        }

        /**
         * Builds one CourseCategory from the current response object, holding a single fragments
         * mapper for all of its calls.
         */
        public static final class CourseCategoryMapper implements ResponseFieldMapper<CourseCategory> {
            public final CourseCategoryFragments.CourseCategoryFragmentsMapper fragmentsMapper = new CourseCategoryFragments.CourseCategoryFragmentsMapper();

            @Override
            public CourseCategory map(ResponseReader reader) {
                // Here fields resolves to CourseCategory.fields, the array of the enclosing class.
                // __typename is read before the fragment.
                String typename = reader.readString(fields[0]);
                // Does the same work as CourseCategoryFragmentsMapper.map, written inline. It uses
                // that class's static descriptor and this mapper's fragmentsMapper instance.
                CourseCategoryFragment courseCategoryFragment = (CourseCategoryFragment) reader.readFragment(CourseCategoryFragments.CourseCategoryFragmentsMapper.fields[0], new CourseTemplatesFieldMapper(fragmentsMapper));
                CourseCategoryFragments fragments = new CourseCategoryFragments(courseCategoryFragment);
                return new CourseCategory(typename, fragments);
            }
        }
    }


    /**
     * The root data of the response: the getCourseCategories list. The list must be present, but
     * it may be empty.
     */
    public static final class CourseCategoriesData extends GeneratedData {

        public final List<CourseCategory> courseCategories;
        /**
         * A non-optional list field with no arguments. Its name matches the selection in
         * queryDocument.
         */
        public static final ResponseField[] fields = {ResponseField.forList("getCourseCategories", "getCourseCategories", null, false, Collections.emptyList())};

        public transient volatile String cachedString;

        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;

        public CourseCategoriesData(List<CourseCategory> courseCategories) {
            // A missing list throws a NullPointerException that names the response field. An empty
            // list is accepted.
            if (courseCategories == null) {
                throw new NullPointerException("getCourseCategories == null");
            }
            this.courseCategories = courseCategories;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "Data{"
                        + "getCourseCategories=" + courseCategories
                        + "}";
            }
            return this.cachedString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CourseCategoriesData) {
                CourseCategoriesData that = (CourseCategoriesData) o;
                return this.courseCategories.equals(that.courseCategories);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked example: for an empty list, whose List.hashCode is 1, the result is h =
            // 1000003 ^ 1 = 1000002.
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.courseCategories.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        public static final class CourseCategoriesDataMapper implements ResponseFieldMapper<CourseCategoriesData> {
            /**
             * Created once per data mapper and exposed as a field, so the per-element readers can
             * reach it instead of creating their own.
             */
            public final CourseCategory.CourseCategoryMapper courseCategoryMapper = new CourseCategory.CourseCategoryMapper();

            @Override
            public CourseCategoriesData map(ResponseReader reader) {
                // Reads the whole getCourseCategories array through a UserItemMapper built around
                // this mapper. The raw List goes straight to the constructor, which rejects null.
                List courseCategories = reader.readList(fields[0], new UserItemMapper(this));
                return new CourseCategoriesData(courseCategories);
            }
        }
    }
}
