/*
 * Defines a GraphQL query for the Apollo runtime that asks for a user's explore courses,
 * optionally narrowed by categories and search text, and turns the response into immutable value
 * objects. The caller builds it with a userId and two Input wrappers. Variables turns those into
 * both a value map and a request marshaller, and both leave out absent inputs. On a response,
 * DataMapper reads the root getExploreCourses object, its Mapper reads the typename, count and
 * subscription list, and each list item goes through SubscriptionMapper and Fragments.Mapper.
 * Every value class caches its toString and hashCode lazily in volatile fields.
 */
package app.graphql2;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.Input;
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

import app.fragments.UserSubscription;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Implements Apollo's Query contract by pairing the shared document, name and identifier with the
 * Variables held by each instance; the parsed response type is Data.
 */
public final class ExploreSearchDataQuery extends GeneratedOperation implements Query {

    /**
     * The document declares userId as required and categories and searchText as nullable, and
     * pulls each subscription's fields through named fragments; the FIELDS arrays and mappers
     * below read only the fields they name, so the selection here and those readers must change
     * together.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetExploreSearchDataQuery($userId: String!, $categories: [String!], $searchText: String) {\n  getExploreCourses(userId : $userId, categories : $categories, searchText : $searchText) {\n    __typename\n    subscriptionsCount\n    subscriptions {\n      __typename\n      ...UserSubscriptionFragment\n    }\n  }\n}\nfragment UserSubscriptionFragment on UserSubscription {\n  __typename\n  companyId\n  courseId\n  isArchived\n  isMivetorLearn\n  isLocked\n  mivetorLearnAvailableAt\n  mivetorLearnBundleIds\n  company {\n    __typename\n    ...CompanyFragment\n  }\n  course {\n    __typename\n    ...CourseFragment\n  }\n  progress {\n    __typename\n    ...ProgressFragment\n  }\n}\nfragment CompanyFragment on Company {\n  __typename\n  id\n  name\n  groupName\n  organizationId\n  organizationName\n  companyType\n  certificateSigner\n  usersCount\n  membersListEnabled\n  greetingsDisabled\n  wallDisabled\n  peerInvitationMode\n  subscriptions\n  disabled\n  subsDistributionParams {\n    __typename\n    manualReviewsSkipEndorsment\n    showHintsAfterAssessmentsCompleted\n    hideAssessmentsAfterCompleted\n    absoluteDeadline\n    relativeDeadline\n    dueDate\n    courseId\n  }\n  organization {\n    __typename\n    product\n    allowUserAnonymity\n  }\n}\nfragment CourseFragment on Course {\n  __typename\n  id\n  title\n  description\n  titleEnglish\n  tagline\n  type\n  createdAt\n  chaptersCount\n  chaptersUnlocked\n  curatorName\n  curatorTitle\n  curatorBio\n  curatorPhotoUrl\n  curatorSignatureDisabled\n  curatorChatEnabled\n  curatorCompany\n  passingGrade\n  imageUrl\n  actionsCount\n  interactionTime\n  canRetakeActionAssessments\n  maxActionAssessmentsRetakes\n  showActionAssessmentsResultsPerAction\n  denyContentCopy\n  workbookDisabled\n  allowMediaDownload\n  language\n  category\n  categoryText\n  difficulty\n  skills\n  cpeHours\n  graduationGrade\n  timestamps {\n    __typename\n    ...TimestampsFragment\n  }\n  testCompany {\n    __typename\n    accessCodes\n    id\n  }\n  owner {\n    __typename\n    type\n    id\n    user {\n      __typename\n      profile {\n        __typename\n        fullName\n      }\n    }\n    organization {\n      __typename\n      name\n    }\n  }\n  scormSettings {\n    __typename\n    uploadStatus\n  }\n  manualReviews\n}\nfragment TimestampsFragment on Timestamps {\n  __typename\n  createdAt\n  createdAtTree\n  updatedAt\n  updatedAtTree\n}\nfragment ProgressFragment on Progress {\n  __typename\n  currentDay\n  completion\n  startedAt\n  lastActiveAt\n  assessmentsGrade\n  assessmentsCompleted\n  assessmentsRetakeNum\n  hasAssessments\n  engagement\n  notes\n  numOfCompletedChapters\n  numOfActions\n  numOfCompletedActions\n  teamCurrentDay\n  timestamps {\n    __typename\n    ...TimestampsFragment\n  }\n  review {\n    __typename\n    ...ProgressReviewFragment\n  }\n  reviewTimestamps {\n    __typename\n    ...TimestampsFragment\n  }\n}\nfragment ProgressReviewFragment on ProgressReview {\n  __typename\n  id\n  status\n  assessmentScore\n  assessmentPassed\n  reviews {\n    __typename\n    ...ReviewFragment\n  }\n  reviewers {\n    __typename\n    ...ReviewerFragment\n  }\n}\nfragment ReviewFragment on Review {\n  __typename\n  id\n  score\n  feedback\n  reviewedAt\n  reviewerId\n}\nfragment ReviewerFragment on Reviewer {\n  __typename\n  id\n  name\n  role\n}");

    /**
     * One shared instance serves every query object; the returned name matches the operation name
     * written in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "GetExploreSearchDataQuery";
        }
    };

    /**
     * Built once in the constructor and returned unchanged by variables().
     */
    public final Variables variables;

    public ExploreSearchDataQuery(Input<List<String>> categories,
                                  Input<String> searchText,
                                  String userId) {
        Objects.requireNonNull(userId, "userId == null");
        // The Input wrappers themselves must not be null even when nothing is to be sent; pass
        // Input.absent() instead, or this throws NullPointerException before Variables is built.
        Objects.requireNonNull(categories, "categories == null");
        Objects.requireNonNull(searchText, "searchText == null");
        this.variables = new Variables(categories, searchText, userId);
    }

    @Override
    public String operationId() {
        // A constant that does not depend on the variables, so every instance of this query
        // reports the same identifier.
        return "8ff675446833abb81c8863a8202fda8859cdd386fd8784986461177c1df30bf5";
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }



    public static final class Builder {

        public final Input<List<String>> categories = Input.absent();

        public final Input<String> searchText = Input.absent();

        public String userId;

    }


    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new DataMapper on each call, and each DataMapper creates its own nested
        // mappers, so separate parses share no mapper objects.
        return new Data.DataMapper();
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // Returns the parsed data unchanged; no extra wrapper type is applied.
        return data;
    }

    @Override
    public ByteString composeRequestBody(boolean cacheable, boolean withDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // This delegates to OperationRequestBodyComposer, passing this operation and its flags as given.
        return OperationRequestBodyComposer.compose(this, cacheable, withDocument, scalarTypeAdapters);
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    /**
     * Holds the three inputs and exposes them two ways, as valueMap for lookups and as marshaller
     * for writing the request; both follow the same defined/absent rule, so they agree on which
     * keys appear.
     */
    public static final class Variables extends Operation.Variables {

        public final String userId;

        public final Input<List<String>> categories;

        public final Input<String> searchText;

        /**
         * Insertion order fixes the key order as userId, categories, searchText; the field is
         * transient, so Java serialization of Variables skips it.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(Input<List<String>> categories,
                         Input<String> searchText,
                         String userId) {
            this.userId = userId;
            this.categories = categories;
            this.searchText = searchText;
            // userId is always put, even if null, since the constructor here does not check it;
            // only the outer query constructor rejects null.
            valueMap.put("userId", userId);
            // Only defined inputs get a key, and a defined input holding null is stored as a null
            // value. For example, absent categories and searchText defined as "java" give the map
            // {userId=..., searchText=java}.
            if (categories.defined) {
                valueMap.put("categories", categories.value);
            }
            if (searchText.defined) {
                valueMap.put("searchText", searchText.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view over the live map, so callers can read the entries but cannot add
            // or remove keys.
            return Collections.unmodifiableMap(valueMap);
        }


        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // userId is written on every call, ahead of the optional inputs.
                    writer.writeString("userId", userId);
                    if (categories.defined) {
                        // A defined input whose list is null writes an explicit null for
                        // "categories"; a non-null list is written item by item in iteration
                        // order, so ["a","b"] goes out as ["a","b"].
                        writer.writeList("categories", categories.value != null ? new InputFieldWriter.ListWriter() {
                            @Override
                            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                                for (
                                        final String $item : categories.value) {
                                    listItemWriter.writeString($item);
                                }
                            }
                        } : null);
                    }
                    // Same rule as categories: a defined null writes null, and an absent input
                    // writes no key at all.
                    if (searchText.defined) {
                        writer.writeString("searchText", searchText.value);
                    }
                }
            };
        }
    }

    /**
     * Root of the parsed response, holding the single required getExploreCourses object.
     */
    public static final class Data extends GeneratedData {

        /**
         * Assigned in the static block because the argument map takes several steps to build.
         */
        public static final ResponseField[] FIELDS;

        static {
            // Each argument of getExploreCourses is bound to the query variable of the same name
            LinkedHashMap<String, Object> arguments = new LinkedHashMap<String, Object>(3);
            // Each argument value is a two-entry map marking a reference to a query variable
            // rather than a literal; the inner maps are wrapped unmodifiable so the shared static
            // FIELDS cannot be altered.
            LinkedHashMap<String, Object> userIdArgument = new LinkedHashMap<String, Object>(2);
            userIdArgument.put("kind", "Variable");
            userIdArgument.put("variableName", "userId");
            arguments.put("userId", Collections.unmodifiableMap(userIdArgument));
            LinkedHashMap<String, Object> categoriesArgument = new LinkedHashMap<String, Object>(2);
            categoriesArgument.put("kind", "Variable");
            categoriesArgument.put("variableName", "categories");
            arguments.put("categories", Collections.unmodifiableMap(categoriesArgument));
            LinkedHashMap<String, Object> searchTextArgument = new LinkedHashMap<String, Object>(2);
            searchTextArgument.put("kind", "Variable");
            searchTextArgument.put("variableName", "searchText");
            arguments.put("searchText", Collections.unmodifiableMap(searchTextArgument));
            // The false argument is the optional flag, marking getExploreCourses as non-nullable
            // in the response.
            FIELDS = new ResponseField[]{
                    ResponseField.forObject("getExploreCourses", "getExploreCourses", Collections.unmodifiableMap(arguments),
                            false, Collections.emptyList())
            };
        }

        public final GetExploreCourses getExploreCourses;

        /**
         * These caches are filled lazily. Volatile makes a value written by one thread visible to
         * others, and concurrent first calls at worst compute the same result twice, since the
         * underlying fields are final.
         */
        public transient volatile String stringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeCalculated;

        public Data(GetExploreCourses getExploreCourses) {
            // The null check here lets equals, hashCode and toString dereference the field without
            // guards.
            this.getExploreCourses = Objects.requireNonNull(getExploreCourses, "getExploreCourses == null");

        }

        @Override
        public String toString() {
            // The string is built on the first call, and later calls return the cached copy
            // without touching the child again.
            if (stringCache == null) {
                stringCache = "Data{"
                        + "getExploreCourses=" + getExploreCourses
                        + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Only the payload is compared; the cache fields play no part in equality.
                return this.getExploreCourses.equals(that.getExploreCourses);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Starting from h = 1, the result is 1000003 XOR the child's hash, so a child hash of
            // 0 gives 1000003. The flag is written after the cache, so a thread that sees it set
            // also sees the stored value.
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= getExploreCourses.hashCode();
                hashCodeCache = h;
                hashCodeCalculated = true;
            }
            return hashCodeCache;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per DataMapper and reused each time the root object is read.
             */
            public final GetExploreCourses.Mapper getExploreCoursesFieldMapper = new GetExploreCourses.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads FIELDS[0] as a nested object and hands its reader to the GetExploreCourses
                // mapper; a null result makes the Data constructor throw NullPointerException.
                GetExploreCourses getExploreCourses = (GetExploreCourses) reader.readObject(FIELDS[0],
                        (ResponseReader.ObjectReader) objectReader -> getExploreCoursesFieldMapper.map(objectReader));

                return new Data(getExploreCourses);
            }
        }
    }

    public static final class GetExploreCourses {
        /**
         * The mapper reads these in array order through fixed indexes, so reordering entries here
         * changes which field each read uses.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forDouble("subscriptionsCount", "subscriptionsCount", null, false, Collections.emptyList()),
                ResponseField.forList("subscriptions", "subscriptions", null, false, Collections.emptyList())
        };

        public final String __typename;

        /**
         * Held as a double, matching readDouble in the mapper, even though it counts items.
         */
        public final double subscriptionsCount;

        public final List<Subscription> subscriptions;

        public transient volatile String stringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeCalculated;

        /**
         * The parameter order differs from the field order: count first, then typename, then list.
         * Mapper passes them in this order, so a swap here must be matched there.
         */
        public GetExploreCourses(double subscriptionsCount, String __typename, List<Subscription> subscriptions) {
            this.__typename = Objects.requireNonNull(__typename, "__typename == null");

            this.subscriptionsCount = subscriptionsCount;
            this.subscriptions = Objects.requireNonNull(subscriptions, "subscriptions == null");

        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "GetExploreCourses{"
                        + "__typename=" + __typename + ", "
                        + "subscriptionsCount=" + subscriptionsCount + ", "
                        + "subscriptions=" + subscriptions
                        + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetExploreCourses) {
                GetExploreCourses that = (GetExploreCourses) o;
                // Comparing doubleToLongBits makes NaN equal to NaN and keeps 0.0 and -0.0
                // unequal, which matches Double.hashCode in hashCode, so equal objects always hash
                // equally.
                return this.__typename.equals(that.__typename)
                        && Double.doubleToLongBits(this.subscriptionsCount) == Double.doubleToLongBits(that.subscriptionsCount)
                        && this.subscriptions.equals(that.subscriptions);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                // Each field is folded in by a multiply followed by an XOR, so the order of the
                // fields affects the result and must match the order in equals.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= Double.valueOf(subscriptionsCount).hashCode();
                h *= 1000003;
                h ^= subscriptions.hashCode();
                hashCodeCache = h;
                hashCodeCalculated = true;
            }
            return hashCodeCache;
        }

        public static final class Mapper implements ResponseFieldMapper<GetExploreCourses> {
            public final Subscription.SubscriptionMapper subscriptionFieldMapper = new Subscription.SubscriptionMapper();

            @Override
            public GetExploreCourses map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                final double subscriptionsCount = reader.readDouble(FIELDS[1]);
                // Each list item is read as a nested object and mapped by the shared
                // subscriptionFieldMapper, and the items keep the order they have in the response.
                final List<Subscription> subscriptions = reader.readList(FIELDS[2],
                        (ResponseReader.ListReader) listItemReader -> listItemReader.readObject((ResponseReader.ObjectReader) itemReader -> subscriptionFieldMapper.map(itemReader)));

                return new GetExploreCourses(subscriptionsCount, __typename, subscriptions);
            }
        }
    }

    /**
     * One subscription list entry, holding its __typename plus the fragment view parsed from the
     * same JSON object.
     */
    public static final class Subscription {
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        public final String __typename;

        public final Fragments fragments;

        public transient volatile String stringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeCalculated;

        public Subscription(String __typename, Fragments fragments) {
            this.__typename = Objects.requireNonNull(__typename, "__typename == null");

            this.fragments = fragments;

        }

        @Override
        public String toString() {
            if (stringCache == null) {
                stringCache = "Subscription{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return stringCache;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Subscription) {
                Subscription that = (Subscription) o;
                // Both the typename and the fragments must be equal for two subscriptions to
                // match.
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeCalculated) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeCache = h;
                hashCodeCalculated = true;
            }
            return hashCodeCache;
        }

        /**
         * Typed fragment view of one subscription; the UserSubscription object it wraps must be
         * non-null.
         */
        public static final class Fragments {

            public final UserSubscription userSubscriptionFragment;

            public transient volatile String stringCache;

            public transient volatile int hashCodeCache;

            public transient volatile boolean hashCodeCalculated;

            public Fragments(UserSubscription userSubscriptionFragment) {
                this.userSubscriptionFragment = Objects.requireNonNull(userSubscriptionFragment, "userSubscriptionFragment == null");

            }

            @Override
            public String toString() {
                if (stringCache == null) {
                    stringCache = "Fragments{"
                            + "userSubscriptionFragment=" + userSubscriptionFragment
                            + "}";
                }
                return stringCache;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.userSubscriptionFragment.equals(that.userSubscriptionFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeCalculated) {
                    int h = 1;
                    h *= 1000003;
                    h ^= userSubscriptionFragment.hashCode();
                    hashCodeCache = h;
                    hashCodeCalculated = true;
                }
                return hashCodeCache;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A single fragment descriptor keyed on __typename, passed to readFragment in map.
                 */
                public static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                public final UserSubscription.Mapper userSubscriptionFragmentMapper = new UserSubscription.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // Whatever the fragment reader yields must be non-null, or the Fragments
                    // constructor throws NullPointerException.
                    final UserSubscription userSubscriptionFragment = reader.readFragment(FIELDS[0],
                            app.apollo.FieldReaders.of(userSubscriptionFragmentMapper));
                    return new Fragments(userSubscriptionFragment);
                }
            }
        }

        /**
         * Reads one list item in two steps: first its own __typename, then the fragment through
         * the same reader.
         */
        public static final class SubscriptionMapper implements ResponseFieldMapper<Subscription> {
            public final Fragments.Mapper fragmentMapper = new Fragments.Mapper();

            @Override
            public Subscription map(ResponseReader reader) {
                final String __typename = reader.readString(FIELDS[0]);
                // The same reader, not a nested one, is passed on, because the fragment's fields
                // sit at the same level of the JSON object as __typename.
                final Fragments fragments = fragmentMapper.map(reader);

                return new Subscription(__typename, fragments);
            }
        }
    }
}
