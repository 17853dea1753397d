/*
 * Builds a GraphQL query that asks the getTopCompanyUsersBasic field for a list of entries. Each
 * entry holds a userId, an integer completion and a user whose profile is selected through
 * ProfileFragment, and limit, searchText, courseId and companyId are passed as the field's
 * arguments. The constructor null-checks the three string variables and keeps all four in a
 * Variables object, whose marshaller writes them into the request and whose valueMap exposes them
 * by name. Parsing runs top-down: Data.Mapper reads the list, GetTopCompanyUsersBasicMapper reads
 * each entry, and the user and profile mappers read the nested objects. Each response class caches
 * its hash code and string form on first use.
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
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import okio.ByteString;

import app.course.ContentUtils;
import app.fragments.ProfileFragment2;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CompanyUsersCompletionQuery extends GeneratedOperation implements Query {
    /**
     * queryDocument() returns this minified text, and the mappers read only the fields named in
     * the FIELDS arrays, so a selection added here also needs a matching ResponseField and mapper
     * step.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query CompanyUsersCompletionQuery($limit: Float!, $searchText: String!, $courseId: String!, $companyId: String!) {\n  getTopCompanyUsersBasic(limit : $limit, searchText : $searchText, courseId : $courseId, companyId : $companyId) {\n    __typename\n    userId\n    completion\n    user {\n      __typename\n      profile {\n        __typename\n        ...ProfileFragment\n      }\n    }\n  }\n}\nfragment ProfileFragment on UserProfile {\n  __typename\n  firstName\n  lastName\n  fullName\n  imageUrl\n}");
    /**
     * name() returns the operation name exactly as written in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            return "CompanyUsersCompletionQuery";
        }
    };
    /**
     * Created once in the constructor and returned by variables(); it supplies the values both for
     * marshalling and for valueMap().
     */
    public final Variables variables;

    /**
     * A plain mutable holder of the four variable values with no checks; limit is a double to
     * carry the document's Float! type.
     */
    public static final class Builder {
        public double limit;
        public String searchText;
        public String courseId;
        public String companyId;
    }

    public static final class Data extends GeneratedData {
        public static final ResponseField[] FIELDS;
        /**
         * A required list with one element per item of the getTopCompanyUsersBasic response array,
         * in the order readList returns them.
         */
        public final List<GetTopCompanyUsersBasic> companyUsers;
        /**
         * These are lazy caches for toString and hashCode. They are transient so serialization
         * skips them, and volatile so a value one thread writes is visible to others. A race
         * between threads only recomputes the same value, because every input field is final.
         */
        public transient volatile String $toString;
        public transient volatile int hashCode;
        /**
         * A separate flag is used so that a computed hash of 0 is still treated as cached.
         */
        public transient volatile boolean hashCodeMemoized;

        static {
            // Each argument is bound to the operation variable of the same name
            ResponseField[] fields = new ResponseField[1];
            // Capacity 4 matches the four arguments, and the LinkedHashMap keeps them in the order
            // limit, searchText, courseId, companyId.
            LinkedHashMap argumentsBuilder = new LinkedHashMap<>(4);
            Map limitVariable = new LinkedHashMap<>(2);
            limitVariable.put("kind", "Variable");
            limitVariable.put("variableName", "limit");
            // Each argument descriptor is wrapped unmodifiable before it is stored, so the static
            // field definition cannot be altered through it afterwards.
            Map limitArgument = Collections.unmodifiableMap(limitVariable);
            LinkedHashMap arguments = argumentsBuilder;
            arguments.put("limit", limitArgument); LinkedHashMap searchTextVariable = new LinkedHashMap<>(2);
            searchTextVariable.put("kind", "Variable");
            searchTextVariable.put("variableName", "searchText");
            arguments.put("searchText", Collections.unmodifiableMap(searchTextVariable)); LinkedHashMap courseIdVariable = new LinkedHashMap<>(2);
            courseIdVariable.put("kind", "Variable");
            courseIdVariable.put("variableName", "courseId");
            arguments.put("courseId", Collections.unmodifiableMap(courseIdVariable)); LinkedHashMap companyIdVariable = new LinkedHashMap<>(2);
            companyIdVariable.put("kind", "Variable");
            companyIdVariable.put("variableName", "companyId");
            // ContentUtils.putAndUnmodifiable adds the companyId entry and its result becomes the
            // argument map. Optional is false, so the list itself is required, and the field
            // carries no type conditions.
            fields[0] = ResponseField.forList("getTopCompanyUsersBasic", "getTopCompanyUsersBasic", ContentUtils.putAndUnmodifiable(companyIdVariable, arguments, "companyId", arguments),
                    false, Collections.emptyList());
            FIELDS = fields;
        }

        /**
         * This is the top-level parser for the response data. Each responseFieldMapper() call
         * creates a fresh instance, which in turn creates fresh nested mappers through its field
         * initializers.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final GetTopCompanyUsersBasic.GetTopCompanyUsersBasicMapper getTopCompanyUsersBasicMapper = new GetTopCompanyUsersBasic.GetTopCompanyUsersBasicMapper();

            @Override
            public final Data map(ResponseReader responseReader) {
                // Items are read by a ChannelChangesMapper built around this Mapper, and a null
                // list reaching the Data constructor throws NullPointerException.
                return new Data(responseReader.readList(Data.FIELDS[0], new ChannelChangesMapper(this)));
            }
        }

        /**
         * The exception message names the GraphQL response key rather than the Java field.
         */
        public Data(List<GetTopCompanyUsersBasic> list) {
            if (list == null) {
                throw new NullPointerException("getTopCompanyUsersBasic == null");
            }
            this.companyUsers = list;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            // Equality depends only on the list contents; List.equals compares the entries one by
            // one with their own equals.
            return this.companyUsers.equals(((Data) other).companyUsers);
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeMemoized) {
                // For example, an empty list has hashCode 1, so the cached value is 1 ^ 1000003 =
                // 1000002.
                this.hashCode = this.companyUsers.hashCode() ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                // ContentUtils.appendListAndToString joins the prefix, the list and the closing
                // brace; the text is built once and then reused.
                this.$toString = ContentUtils.appendListAndToString(new StringBuilder("Data{getTopCompanyUsersBasic="), this.companyUsers, "}");
            }
            return this.$toString;
        }
    }

    /**
     * One element of the response list: typename, userId, completion and the nested user.
     */
    public static final class GetTopCompanyUsersBasic {
        /**
         * Order matters, because the mapper reads index 0 as __typename, 1 as userId, 2 as
         * completion and 3 as user; all four are marked non-optional.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("userId", "userId", null, false, Collections.emptyList()), ResponseField.forInt("completion", "completion", null, false, Collections.emptyList()), ResponseField.forObject("user", "user", null, false, Collections.emptyList())};
        public transient volatile String $toString;
        /**
         * This is a primitive, so it is never null; it holds the integer read from the completion
         * field.
         */
        public final int completion;
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public final String typename;
        public final User2 user;
        public final String userId;

        public static final class GetTopCompanyUsersBasicMapper implements ResponseFieldMapper<GetTopCompanyUsersBasic> {
            /**
             * Created with this mapper and reused for every entry it reads; only its profileMapper
             * is used, by the inline reader below.
             */
            public final User2.UserMapper userMapper = new User2.UserMapper();

            @Override
            public final GetTopCompanyUsersBasic map(ResponseReader responseReader) {
                ResponseField[] fields = GetTopCompanyUsersBasic.FIELDS;
                // Arguments are evaluated left to right, so fields are read in FIELDS order.
                // readInt's Integer result is unboxed, so a null completion throws
                // NullPointerException before the constructor runs.
                return new GetTopCompanyUsersBasic(responseReader.readString(fields[0]), responseReader.readString(fields[1]), responseReader.readInt(fields[2]), (User2) responseReader.readObject(fields[3], new ResponseReader.ObjectReader() {
                    @Override
                    public final Object read(ResponseReader responseReader2) {
                        // This follows the same steps as User2.UserMapper.map, except that the
                        // profile is read through FieldReaders.of(profileMapper) instead of
                        // CompaniesItemReader.
                        User2.UserMapper userMapper = GetTopCompanyUsersBasicMapper.this.userMapper;
                        ResponseField[] userFields = User2.FIELDS;
                        String typename = responseReader2.readString(userFields[0]);
                        Profile profile = responseReader2.readObject(userFields[1], FieldReaders.of(userMapper.profileMapper));
                        return new User2(typename, profile);
                    }
                }));
            }
        }

        /**
         * The checks run in field order, so a response missing several values reports __typename
         * first; completion needs no check because it is an int.
         */
        public GetTopCompanyUsersBasic(String $typeName, String userId, int completion, User2 user) {
            if ($typeName == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = $typeName;
            if (userId == null) {
                throw new NullPointerException("userId == null");
            }
            this.userId = userId;
            this.completion = completion;
            if (user == null) {
                throw new NullPointerException("user == null");
            }
            this.user = user;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof GetTopCompanyUsersBasic)) {
                return false;
            }
            GetTopCompanyUsersBasic response = (GetTopCompanyUsersBasic) other;
            // A difference in any field makes the entries unequal; user is compared last through
            // User2.equals, which goes on into the profile.
            if (!this.typename.equals(response.typename) || !this.userId.equals(response.userId) || this.completion != response.completion || !this.user.equals(response.user)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeMemoized) {
                // Each step multiplies the running value by 1000003 and XORs in the next field's
                // hash, with int overflow simply wrapping. Completion is XORed in as its own
                // value, so a completion of 0 leaves that step unchanged.
                this.hashCode = ((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.userId.hashCode()) * 1000003) ^ this.completion) * 1000003) ^ this.user.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                // Concatenation calls user.toString(), so the first call here also builds and
                // caches the nested User, Profile and Fragments strings.
                this.$toString = "GetTopCompanyUsersBasic{__typename=" + this.typename + ", userId=" + this.userId + ", completion=" + this.completion + ", user=" + this.user + "}";
            }
            return this.$toString;
        }
    }

    /**
     * The profile object nested under user: its __typename plus a ProfileFragment2 parsed from the
     * same object.
     */
    public static final class Profile {
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public transient volatile String $toString;
        public final Fragments fragments;
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public final String typename;

        public static final class Fragments {
            public transient volatile String $toString;
            public final ProfileFragment2 profileFragment;
            public transient volatile int hashCode;
            public transient volatile boolean hashCodeMemoized;

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * The single fragment field is keyed on __typename with no type conditions, so the
                 * fragment is parsed from the object being mapped rather than from a child field.
                 */
                public static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final ProfileFragment2.ProfileFragmentMapper profileFragmentMapper = new ProfileFragment2.ProfileFragmentMapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    // A null result from readFragment reaches the Fragments constructor, which
                    // throws NullPointerException.
                    return new Fragments(responseReader.readFragment(FIELDS[0], FieldReaders.of(profileFragmentMapper)));
                }
            }

            public Fragments(ProfileFragment2 profileFragment) {
                if (profileFragment == null) {
                    throw new NullPointerException("profileFragment == null");
                }
                this.profileFragment = profileFragment;
            }

            @Override
            public final boolean equals(Object other) {
                if (other == this) {
                    return true;
                }
                if (!(other instanceof Fragments)) {
                    return false;
                }
                return this.profileFragment.equals(((Fragments) other).profileFragment);
            }

            @Override
            public final int hashCode() {
                if (!this.hashCodeMemoized) {
                    this.hashCode = this.profileFragment.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.hashCode;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{profileFragment=" + this.profileFragment + "}";
                }
                return this.$toString;
            }
        }

        public static final class ProfileMapper implements ResponseFieldMapper<Profile> {
            /**
             * map() below uses only this mapper's profileFragmentMapper and does not call the
             * FragmentsMapper's own map method.
             */
            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public final Profile map(ResponseReader responseReader) {
                // Reads __typename first, then parses the fragment from the same object and wraps
                // it in a new Fragments.
                return new Profile(responseReader.readString(Profile.FIELDS[0]), new Fragments(responseReader.readFragment(Fragments.FragmentsMapper.FIELDS[0], FieldReaders.of(this.fragmentsMapper.profileFragmentMapper))));
            }
        }

        /**
         * Only __typename is null-checked here; ProfileMapper always passes a newly built
         * Fragments.
         */
        public Profile(String $typeName, Fragments fragments) {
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
            if (!(other instanceof Profile)) {
                return false;
            }
            Profile response = (Profile) other;
            if (!this.typename.equals(response.typename) || !this.fragments.equals(response.fragments)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeMemoized) {
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = "Profile{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }
    }

    /**
     * The user object of an entry, holding __typename and a required profile.
     */
    public static final class User2 {
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("profile", "profile", null, false, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public final Profile profile;
        public final String typename;

        public static final class UserMapper implements ResponseFieldMapper<User2> {
            /**
             * The inline user reader in GetTopCompanyUsersBasicMapper uses this field, while
             * UserMapper.map passes the whole mapper to CompaniesItemReader instead.
             */
            public final Profile.ProfileMapper profileMapper = new Profile.ProfileMapper();

            @Override
            public final User2 map(ResponseReader responseReader) {
                ResponseField[] fields = User2.FIELDS;
                // The cast throws ClassCastException if the reader returns any other type, and a
                // null profile is rejected by the constructor.
                return new User2(responseReader.readString(fields[0]), (Profile) responseReader.readObject(fields[1], new CompaniesItemReader(this)));
            }
        }

        public User2(String $typeName, Profile profile) {
            if ($typeName == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = $typeName;
            if (profile == null) {
                throw new NullPointerException("profile == null");
            }
            this.profile = profile;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof User2)) {
                return false;
            }
            User2 response = (User2) other;
            if (!this.typename.equals(response.typename) || !this.profile.equals(response.profile)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeMemoized) {
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.profile.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                // The label in the text is User, not the class name User2.
                this.$toString = "User{__typename=" + this.typename + ", profile=" + this.profile + "}";
            }
            return this.$toString;
        }
    }

    /**
     * Holds the four values sent with the request. It does no null checks of its own; the query
     * constructor has already checked the strings.
     */
    public static final class Variables extends Operation.Variables {
        public final String companyId;
        public final String courseId;
        public final double limit;
        public final String searchText;
        /**
         * A transient name-to-value copy, filled once in the constructor in the order limit,
         * searchText, courseId, companyId.
         */
        public final transient LinkedHashMap valueMap;

        public Variables(double limit, String searchText, String courseId, String companyId) {
            this.valueMap = new LinkedHashMap();
            this.limit = limit;
            this.searchText = searchText;
            this.courseId = courseId;
            this.companyId = companyId;
            // limit is boxed so that the map holds only objects; for example, 10 is stored as the
            // Double 10.0.
            this.valueMap.put("limit", Double.valueOf(limit));
            this.valueMap.put("searchText", searchText);
            this.valueMap.put("courseId", courseId);
            this.valueMap.put("companyId", companyId);
        }

        @Override
        public final InputFieldMarshaller marshaller() {
            // Each call returns a new marshaller. It writes the fields in the same order as the
            // value map, reading them from this Variables instance at write time.
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeDouble("limit", Double.valueOf(Variables.this.limit));
                    writer.writeString("searchText", Variables.this.searchText);
                    writer.writeString("courseId", Variables.this.courseId);
                    writer.writeString("companyId", Variables.this.companyId);
                }
            };
        }

        @Override
        public final Map<String, Object> valueMap() {
            // Returns a read-only view of the map, so callers can read the variables but cannot
            // add or change them.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * limit is primitive and cannot be null. The three strings are checked in parameter order, so
     * the first null one names the exception.
     */
    public CompanyUsersCompletionQuery(double limit, String searchText, String courseId, String companyId) {
        if (searchText == null) {
            throw new NullPointerException("searchText == null");
        }
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        if (companyId == null) {
            throw new NullPointerException("companyId == null");
        }
        this.variables = new Variables(limit, searchText, courseId, companyId);
    }

    @Override
    public final ByteString composeRequestBody(boolean firstFlag, boolean secondFlag, ScalarTypeAdapters scalarTypeAdapters) {
        // Passes both flags and the scalar adapters unchanged to Apollo's body composer, which
        // builds the request body from this query.
        return OperationRequestBodyComposer.compose(this, firstFlag, secondFlag, scalarTypeAdapters);
    }

    @Override
    public final String operationId() {
        // A fixed literal that is returned on every call and not computed from the document at
        // runtime.
        return "73eca237f31e54a12bb08a9ac32dc313c157fc29c64b42f39fed4d9d924f5265";
    }

    @Override
    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        // A new mapper chain is built on every call, so no mapper instance is shared between
        // responses parsed through separate calls.
        return new Data.Mapper();
    }

    @Override
    public final Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public final Object wrapData(Operation.Data data) {
        // The cast is unchecked, so passing any Operation.Data other than this class's Data throws
        // ClassCastException.
        return (Data) data;
    }

    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }
}
