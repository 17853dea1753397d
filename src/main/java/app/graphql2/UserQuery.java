/*
 * Describes a GraphQL query that fetches one user by id with the UserFragment selection and its
 * nested fragments, and maps the response into typed objects. The constructor wraps the required
 * userId in Variables, which both writes it as the $userId input and exposes it as a map. On a
 * response, DataMapper reads the getUser object through GetUserMapper. GetUserMapper reads
 * __typename and then hands the same reader to FragmentsMapper, which reads the fragment as a
 * UserFragment. Data, GetUser and Fragments hold final fields and cache their hash code and string
 * on first use.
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

import app.fragments.UserFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UserQuery extends GeneratedOperation implements Query {
    /**
     * Minified once when the class loads; queryDocument returns this string, which carries the
     * operation and every fragment definition it spreads, so a field only appears in the response
     * if it is selected here.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier
            .minify("query UserQuery($userId: String!) {\n  getUser(userId:$userId) {\n    __typename\n    ...UserFragment\n  }\n}\nfragment UserFragment on User {\n  __typename\n  id\n  email\n  phoneNumber\n  language\n  profile {\n    __typename\n    fullName\n    firstName\n    lastName\n    imageUrl\n    timezone\n    currentSubscription\n  }\n  linkedInUrl\n  subscriptions\n  archivedSubscriptions\n  disabledNotifications\n  pinnedCompanyIds\n  anonymitySettings {\n    __typename\n    companyId\n    anonymitySettings\n  }\n  roles\n  managerOrganizations\n  editorOrganizations\n  billingManagerOrganizations\n  agentCompanies\n  disabledSubsNotifications\n  editorCompanies\n  editorCourses\n  allowCourseCreation\n  favoritedSubscriptions\n  creatorInOrganizations\n  memberOfOrganizations\n  features\n  roles\n  authProviders {\n    __typename\n    name\n    id\n    profileUrl\n    forbidEmailChange\n    forbidNameChange\n  }\n  policies {\n    __typename\n    id\n    title\n    documentUrl\n  }\n  editorCourseNotifications {\n    __typename\n    courseId\n    distributionStatusUpdates\n  }\n  purchases {\n    __typename\n    onetime {\n      __typename\n      ...PurchaseOnetimeFragment\n    }\n    subscriptions {\n      __typename\n      ...PurchaseSubcriptionFragment\n    }\n  }\n  onboardingCourse {\n    __typename\n    title\n    joinLink\n  }\n  metadata {\n    __typename\n    general\n  }\n}\nfragment PurchaseOnetimeFragment on PurchaseOnetime {\n  __typename\n  bundleId\n  companyIds\n}\nfragment PurchaseSubcriptionFragment on PurchaseSubscription {\n  __typename\n  billingCycle\n  bundleId\n  expiresAt\n  nextPaymentAt\n  paymentType\n  status\n  subscriptionId\n  trialExpiresAt\n  price\n  priceCurrency\n  name\n  inappProductId\n}");

    /**
     * Shared by all instances; the name returned matches the operation name written in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            return "UserQuery";
        }
    };
    public final Variables variables;

    // userId: "String!"

    public UserQuery(final String userId) {
        // userId is non-null in the schema, so a null is rejected here with a NullPointerException
        // instead of reaching the request.
        if (userId == null) {
            throw new NullPointerException("userId == null");
        }
        variables = new Variables(userId);
    }

    @Override
    public final String operationId() {
        // The same constant is returned for every instance, whatever userId it was built with.
        return "f73838c59780ee62ab5b779b3bd0b164c1d79216dd8850de84f8be4b6eb9943f";
    }

    @Override
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        // A new DataMapper is created on each call; it starts the chain DataMapper, GetUserMapper,
        // FragmentsMapper that reads the whole response.
        return new Data.DataMapper();
    }

    @Override
    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public final Object wrapData(final Operation.Data data) {
        // This only narrows the type; any Operation.Data that is not a Data fails here with a
        // ClassCastException.
        return (Data) data;
    }

    @Override
    public final ByteString composeRequestBody(final boolean cacheHeaders, final boolean queryCacheOptions,
                           final ScalarTypeAdapters responseNormalizer) {
        // The two flags and the normalizer pass straight through to OperationRequestBodyComposer.a, which gets this
        // query as its first argument.
        return OperationRequestBodyComposer.compose(this, cacheHeaders, queryCacheOptions, responseNormalizer);
    }

    @Override
    public final Operation.Variables variables() {
        return variables;
    }

    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Holds userId twice, in the field the marshaller writes and in valueMap; both are set only in
     * the constructor, so they stay in step.
     */
    public static final class Variables extends Operation.Variables {

        public final String userId;

        /**
         * Insertion-ordered with a single userId entry; transient, so Java serialization skips it.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<String, Object>();

        public Variables(final String userId) {
            this.userId = userId;
            this.valueMap.put("userId", userId);
        }

        @Override
        public final InputFieldMarshaller marshaller() {
            // Each call returns a new marshaller that writes one string field under the key
            // userId, the same key valueMap uses.
            return new InputFieldMarshaller() {
                @Override
                public final void marshal(final InputFieldWriter inputFieldWriter) throws IOException {
                    inputFieldWriter.writeString("userId", Variables.this.userId);
                }
            };
        }

        @Override
        public final Map<String, Object> valueMap() {
            // Callers get a read-only view, so they cannot change the variable; the view tracks
            // the live map, which nothing changes after construction.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static final class Builder {
        public String userId;
    }

    /**
     * Root of the response; getUser can be null, since its field is declared optional and
     * DataMapper passes the read value on unchecked.
     */
    public static final class Data extends GeneratedData {

        public static final ResponseField[] $responseFields;
        public final GetUser getUser;

        /**
         * $hashCode is written before $hashCodeMemoized is set, and both are volatile, so a thread
         * that sees the flag true also sees the hash; a race only recomputes the same value.
         */
        public transient volatile boolean $hashCodeMemoized;
        public transient volatile int $hashCode;
        public transient volatile String $toString;

        static {
            // getUser takes its userId argument from the $userId variable
            Map arguments = new LinkedHashMap(1);
            // The nested map with kind Variable and variableName userId marks the argument as a
            // reference to the operation's userId variable, not a literal string; the map
            // capacities match the one and two entries put.
            Map variableReference = new LinkedHashMap(2);
            variableReference.put("kind", "Variable");
            variableReference.put("variableName", "userId");
            arguments.put("userId", Collections.unmodifiableMap(variableReference));
            // One field, read by DataMapper at index 0: response and field name getUser, the
            // argument map above, optional set to true, and no conditions.
            $responseFields = new ResponseField[] {ResponseField
                    .forObject("getUser", "getUser", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
        }

        public Data(final GetUser getUser) {
            this.getUser = getUser;
        }

        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                final Data that = (Data) o;
                // Equality rests only on getUser, with two null values counting as equal.
                return (this.getUser == null) ? (that.getUser == null) : this.getUser.equals(that.getUser);
            }
            return false;
        }

        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Each field is mixed in by multiplying by 1000003 and XOR-ing its hash; with
                // getUser null the result is 1 * 1000003 ^ 0 = 1000003.
                h *= 1000003;
                h ^= (getUser == null) ? 0 : getUser.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            // Built once and reused; the fields are final, so the cached text cannot go stale, and
            // concurrent first calls at worst build equal strings.
            if ($toString == null) {
                $toString = "Data{" +
                        "getUser=" + getUser +
                        "}";
            }
            return $toString;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            public final GetUser.GetUserMapper getUserFieldMapper = new GetUser.GetUserMapper();

            @Override
            public Data map(final ResponseReader reader) {

                // Reads the getUser field with getUserFieldMapper wrapped by FieldReaders.of for
                // the nested object; the result goes to Data as is, null included.
                final GetUser getUser = reader.readObject($responseFields[0], FieldReaders.of(getUserFieldMapper));
                return new Data(getUser);
            }
        }
    }

    public static final class GetUser {
        /**
         * Two identical non-optional __typename entries; GetUserMapper reads only index 0.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        public final String typename;
        public final Fragments fragments;

        public transient volatile boolean $hashCodeMemoized;
        public transient volatile int $hashCode;
        public transient volatile String $toString;

        public GetUser(final String typename, final Fragments fragments) {
            // __typename is declared non-optional, so a missing value fails here, with the message
            // naming the GraphQL field rather than the Java parameter.
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.fragments = fragments;
        }

        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetUser) {
                final GetUser that = (GetUser) o;
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Same scheme as Data, applied twice: h = ((1 * 1000003) ^ typename hash) *
                // 1000003 ^ fragments hash.
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                $toString = "GetUser{" +
                        "__typename=" + typename + ", " +
                        "fragments=" + fragments +
                        "}";
            }
            return $toString;
        }

        /**
         * Holds the UserFragment read from the getUser object itself; the fragment is required.
         */
        public static final class Fragments {
            public final UserFragment userFragment;

            public transient volatile boolean $hashCodeMemoized;
            public transient volatile int $hashCode;
            public transient volatile String $toString;

            public Fragments(final UserFragment userFragment) {
                if (userFragment == null) {
                    throw new NullPointerException("userFragment == null");
                }
                this.userFragment = userFragment;
            }

            public boolean equals(final Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    final Fragments that = (Fragments) o;
                    return this.userFragment.equals(that.userFragment);
                }
                return false;
            }

            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= userFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{" +
                            "userFragment=" + userFragment +
                            "}";
                }
                return $toString;
            }

            /**
             * Reads the fragment from the reader it is given, which GetUserMapper passes at the
             * getUser object, so fragment fields sit beside __typename rather than under a nested
             * key.
             */
            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                public final UserFragment.Mapper userFragmentFieldMapper = new UserFragment.Mapper();

                /**
                 * This is one entry built by ResponseField.d with an empty list, and the mapper reads it
                 * by index 0.
                 */
                public static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                @Override
                public Fragments map(final ResponseReader reader) {

                    // $responseFields here is FragmentsMapper's own one-entry array, which hides
                    // GetUser's; the value readFragment returns is cast to UserFragment, so
                    // anything else ends in a ClassCastException.
                    final UserFragment userFragment = (UserFragment) reader.readFragment($responseFields[0], new OrganizationFieldMapper(this));
                    return new Fragments(userFragment);
                }
            }
        }

        public static final class GetUserMapper implements ResponseFieldMapper<GetUser> {
            public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

            @Override
            public GetUser map(final ResponseReader reader) {

                // $responseFields resolves to GetUser's array, as GetUserMapper declares none;
                // index 0 is the __typename field, which must be present.
                final String __typename = reader.readString($responseFields[0]);
                // The same reader is passed on, not a nested one, so the fragment is read from the
                // getUser object's own fields.
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new GetUser(__typename, fragments);
            }
        }
    }
}
