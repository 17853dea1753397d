/*
 * Defines the HomeScreenChanges GraphQL subscription for the Apollo client: its query document,
 * name and identifier, its input variables, and the mappers that turn each response into typed
 * objects. A caller fills a Builder, and build() runs the constructor, which checks every input
 * and stores it in a Variables object; that object feeds both valueMap() and the marshaller used
 * by composeRequestBody. On a response, responseFieldMapper() gives a DataMapper that reads the
 * single listenHomescreenDataChanges field through DataFieldReader, which reads __typename and
 * then the Homescreen and HomescreenChanges fragments. The result types are immutable and cache
 * their hash and text form.
 */
package app.subscriptions;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.Subscription;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import okio.ByteString;

import app.course.ContentUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import app.fragments.HomeScreenFragment;
import app.fragments.HomescreenChangesFragment;

public final class HomeScreenChangesQuery extends GeneratedOperation implements Subscription {
    /**
     * Minified once when the class loads, and queryDocument() returns this same string. The
     * variable defaults declared here apply on the server whenever the matching Input is absent
     * and so is left out of the request.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("subscription HomeScreenChanges($oldQueryStateId: String = \"\", $returnInitial: Boolean = false, $userId: String!, $includeExplore: Boolean = true, $organizationId: String) {\n  listenHomescreenDataChanges(oldQueryStateId: $oldQueryStateId, returnInitial: $returnInitial, userId: $userId, includeExplore: $includeExplore, organizationId: $organizationId) {\n    __typename\n    ...HomeScreenFragment\n    ...HomescreenChangesFragment\n  }\n}\nfragment HomeScreenFragment on Homescreen {\n  __typename\n  courseCategories {\n    __typename\n    ...HomescreenCourseCategoryFragment\n  }\n  companyCategories {\n    __typename\n    id\n    order\n    title\n    companies {\n      __typename\n      ...CompanyFragment\n    }\n  }\n  queryStateId\n}\nfragment HomescreenChangesFragment on HomescreenChanges {\n  __typename\n  updatedCourseCategories {\n    __typename\n    ...HomescreenCourseCategoryFragment\n  }\n  updatedCompanyCategories {\n    __typename\n    id\n    order\n    title\n    companies {\n      __typename\n      ...CompanyFragment\n    }\n  }\n  queryStateId\n}\nfragment HomescreenCourseCategoryFragment on HomescreenCourseCategory {\n  __typename\n  id\n  order\n  title\n  subscriptions {\n    __typename\n    ...UserSubscriptionFragment\n  }\n}\nfragment UserSubscriptionFragment on UserSubscription {\n  __typename\n  companyId\n  courseId\n  isArchived\n  isMivetorLearn\n  isLocked\n  mivetorLearnAvailableAt\n  mivetorLearnBundleIds\n  company {\n    __typename\n    ...CompanyFragment\n  }\n  course {\n    __typename\n    ...CourseFragment\n  }\n  progress {\n    __typename\n    ...ProgressFragment\n  }\n}\nfragment CompanyFragment on Company {\n  __typename\n  id\n  name\n  groupName\n  organizationId\n  organizationName\n  companyType\n  certificateSigner\n  usersCount\n  membersListEnabled\n  greetingsDisabled\n  wallDisabled\n  peerInvitationMode\n  subscriptions\n  disabled\n  subsDistributionParams {\n    __typename\n    manualReviewsSkipEndorsment\n    showHintsAfterAssessmentsCompleted\n    hideAssessmentsAfterCompleted\n    absoluteDeadline\n    relativeDeadline\n    dueDate\n    courseId\n  }\n  organization {\n    __typename\n    product\n    allowUserAnonymity\n  }\n}\nfragment CourseFragment on Course {\n  __typename\n  id\n  title\n  description\n  titleEnglish\n  tagline\n  type\n  createdAt\n  chaptersCount\n  chaptersUnlocked\n  curatorName\n  curatorTitle\n  curatorBio\n  curatorPhotoUrl\n  curatorSignatureDisabled\n  curatorChatEnabled\n  curatorCompany\n  passingGrade\n  imageUrl\n  actionsCount\n  interactionTime\n  canRetakeActionAssessments\n  maxActionAssessmentsRetakes\n  showActionAssessmentsResultsPerAction\n  denyContentCopy\n  workbookDisabled\n  allowMediaDownload\n  language\n  category\n  categoryText\n  difficulty\n  skills\n  cpeHours\n  graduationGrade\n  timestamps {\n    __typename\n    ...TimestampsFragment\n  }\n  testCompany {\n    __typename\n    accessCodes\n    id\n  }\n  owner {\n    __typename\n    type\n    id\n    user {\n      __typename\n      profile {\n        __typename\n        fullName\n      }\n    }\n    organization {\n      __typename\n      name\n    }\n  }\n  scormSettings {\n    __typename\n    uploadStatus\n  }\n  manualReviews\n}\nfragment TimestampsFragment on Timestamps {\n  __typename\n  createdAt\n  createdAtTree\n  updatedAt\n  updatedAtTree\n}\nfragment ProgressFragment on Progress {\n  __typename\n  currentDay\n  completion\n  startedAt\n  lastActiveAt\n  assessmentsGrade\n  assessmentsCompleted\n  assessmentsRetakeNum\n  hasAssessments\n  engagement\n  notes\n  numOfCompletedChapters\n  numOfActions\n  numOfCompletedActions\n  teamCurrentDay\n  timestamps {\n    __typename\n    ...TimestampsFragment\n  }\n  review {\n    __typename\n    ...ProgressReviewFragment\n  }\n  reviewTimestamps {\n    __typename\n    ...TimestampsFragment\n  }\n}\nfragment ProgressReviewFragment on ProgressReview {\n  __typename\n  id\n  status\n  assessmentScore\n  assessmentPassed\n  reviews {\n    __typename\n    ...ReviewFragment\n  }\n  reviewers {\n    __typename\n    ...ReviewerFragment\n  }\n}\nfragment ReviewFragment on Review {\n  __typename\n  id\n  score\n  feedback\n  reviewedAt\n  reviewerId\n}\nfragment ReviewerFragment on Reviewer {\n  __typename\n  id\n  name\n  role\n}");
    /**
     * One shared instance returned by name(); its name matches the operation name in the document.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public final String name() {
            return "HomeScreenChanges";
        }
    };
    /**
     * Built once in the constructor and returned by variables(); it is never replaced.
     */
    public final Variables variables;

    /**
     * Root of a decoded response, holding the one required subscription field. The three transient
     * volatile fields are lazy caches for hashCode() and toString() and take no part in equality.
     */
    public static final class Data extends GeneratedData {
        public static final ResponseField[] FIELDS;
        public transient volatile String cachedString;
        public transient volatile int cachedHash;
        public transient volatile boolean hashCodeComputed;
        public final ListenHomescreenDataChanges listenHomescreenDataChanges;

        /**
         * Mapper handed out by responseFieldMapper(). It owns one
         * ListenHomescreenDataChangesMapper, which DataFieldReader reuses on every read.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {
            public final ListenHomescreenDataChanges.ListenHomescreenDataChangesMapper listenHomescreenDataChangesMapper = new ListenHomescreenDataChanges.ListenHomescreenDataChangesMapper();

            public final Data map(ResponseReader reader) {
                // FIELDS[0] is built in the static block below. The object reader receives this
                // mapper so that it can use the nested mapper above. The field is declared
                // non-optional, and the Data constructor also rejects null.
                return new Data((ListenHomescreenDataChanges) reader.readObject(FIELDS[0], new DataFieldReader(this)));
            }
        }

        static {
            // Arguments of listenHomescreenDataChanges, each bound to the operation variable of the same name
            ResponseField[] fields = new ResponseField[1];
            // Each argument becomes a small map of kind Variable plus the variable name, wrapped
            // as unmodifiable. The LinkedHashMap keeps the arguments in the order they are added.
            LinkedHashMap inputFieldsBuilder = new LinkedHashMap<>(5);
            Map oldQueryStateIdArgument = new LinkedHashMap<>(2);
            oldQueryStateIdArgument.put("kind", "Variable");
            oldQueryStateIdArgument.put("variableName", "oldQueryStateId");
            Map builtOldQueryStateIdArgument = Collections.unmodifiableMap(oldQueryStateIdArgument);
            LinkedHashMap inputFields = inputFieldsBuilder;
            // inputFields is the same map as inputFieldsBuilder under a second name. Entries go in
            // following the argument order of the document.
            inputFields.put("oldQueryStateId", builtOldQueryStateIdArgument); LinkedHashMap returnInitialArgument = new LinkedHashMap<>(2);
            returnInitialArgument.put("kind", "Variable");
            returnInitialArgument.put("variableName", "returnInitial");
            inputFields.put("returnInitial", Collections.unmodifiableMap(returnInitialArgument)); LinkedHashMap userIdArgument = new LinkedHashMap<>(2);
            userIdArgument.put("kind", "Variable");
            userIdArgument.put("variableName", "userId");
            inputFields.put("userId", Collections.unmodifiableMap(userIdArgument)); LinkedHashMap includeExploreArgument = new LinkedHashMap<>(2);
            includeExploreArgument.put("kind", "Variable");
            includeExploreArgument.put("variableName", "includeExplore");
            inputFields.put("includeExplore", Collections.unmodifiableMap(includeExploreArgument)); LinkedHashMap organizationIdArgument = new LinkedHashMap<>(2);
            organizationIdArgument.put("kind", "Variable");
            organizationIdArgument.put("variableName", "organizationId");
            // The organizationId binding is not put into the map here. It is passed, together with
            // the shared argument map, to ContentUtils.putAndUnmodifiable, and that result becomes
            // the field's arguments. The field is named and aliased listenHomescreenDataChanges,
            // is non-optional, and has no conditions.
            fields[0] = ResponseField.forObject("listenHomescreenDataChanges", "listenHomescreenDataChanges",
                    ContentUtils.putAndUnmodifiable(organizationIdArgument, inputFields, "organizationId", inputFields), false, Collections.emptyList());
            // Assigned only after every argument is in place, so FIELDS is complete once class
            // initialization ends.
            FIELDS = fields;
        }

        /**
         * Rejects null with a NullPointerException, matching the non-optional field declaration.
         */
        public Data(ListenHomescreenDataChanges listenHomescreenDataChanges) {
            if (listenHomescreenDataChanges == null) {
                throw new NullPointerException("listenHomescreenDataChanges == null");
            }
            this.listenHomescreenDataChanges = listenHomescreenDataChanges;
        }

        /**
         * Equality depends only on the subscription field; the cached hash and string are ignored.
         */
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                return this.listenHomescreenDataChanges.equals(((Data) obj).listenHomescreenDataChanges);
            }
            return false;
        }

        /**
         * Computed on the first call and then cached. cachedHash is written before the volatile
         * flag, so a thread that sees the flag set also sees the hash. Example: if the field
         * hashes to 0, the result is 0 ^ 1000003 = 1000003.
         */
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHash = this.listenHomescreenDataChanges.hashCode() ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.cachedHash;
        }

        /**
         * Built on the first call and reused afterwards.
         */
        public final String toString() {
            if (this.cachedString == null) {
                this.cachedString = "Data{listenHomescreenDataChanges=" + this.listenHomescreenDataChanges + "}";
            }
            return this.cachedString;
        }
    }

    /**
     * Payload of the subscription field: the object's __typename plus its fragment views.
     * FIELDS[0] is the __typename field, which both the mapper below and DataFieldReader read
     * first.
     */
    public static final class ListenHomescreenDataChanges {
        public static final ResponseField[] FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public transient volatile String cachedString;
        public transient volatile int cachedHash;
        public transient volatile boolean hashCodeComputed;
        public final String typename;
        public final Fragments fragments;

        /**
         * Standalone mapper for this type. It performs the same two reads as DataFieldReader,
         * __typename and then the fragments, against the same reader.
         */
        public static final class ListenHomescreenDataChangesMapper implements ResponseFieldMapper<ListenHomescreenDataChanges> {
            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            public final ListenHomescreenDataChanges map(ResponseReader reader) {
                return new ListenHomescreenDataChanges(reader.readString(FIELDS[0]), fragmentsMapper.map(reader));
            }
        }

        /**
         * __typename is required, and a null value throws a NullPointerException naming the
         * GraphQL field.
         */
        public ListenHomescreenDataChanges(String typename, Fragments fragments) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.fragments = fragments;
        }

        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ListenHomescreenDataChanges) {
                ListenHomescreenDataChanges that = (ListenHomescreenDataChanges) obj;
                // Equal only when typename and fragments both match; Fragments.equals handles its
                // own null members.
                if (!this.typename.equals(that.typename) || !this.fragments.equals(that.fragments)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public final int hashCode() {
            if (!this.hashCodeComputed) {
                // Uses the same mixing as Fragments.hashCode, with typename in the first position.
                // Multiplying before the second XOR makes the order of the two parts matter.
                this.cachedHash = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHash;
        }

        /**
         * Cached on the first call like the hash; fragments is printed through its own cached
         * toString().
         */
        public final String toString() {
            if (this.cachedString == null) {
                this.cachedString = "ListenHomescreenDataChanges{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedString;
        }

        /**
         * Holds the two fragment views of one response object. Either view may be null: the
         * constructor accepts null, and equals, hashCode and toString all handle it.
         */
        public static final class Fragments {
            public final HomeScreenFragment homeScreenFragment;
            public final HomescreenChangesFragment homescreenChangesFragment;
            public transient volatile String cachedString;
            public transient volatile int cachedHash;
            public transient volatile boolean hashCodeComputed;

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * Both entries are named __typename and differ only in their type condition.
                 * FIELDS[0] is conditioned on Homescreen and fills homeScreenFragment; FIELDS[1]
                 * is conditioned on HomescreenChanges and fills homescreenChangesFragment.
                 */
                public static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"Homescreen"})})), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"HomescreenChanges"})}))};
                /**
                 * Created once per FragmentsMapper and reused by the anonymous readers below
                 * through FragmentsMapper.this.
                 */
                public final HomeScreenFragment.Mapper homeScreenFragmentMapper = new HomeScreenFragment.Mapper();
                public final HomescreenChangesFragment.HomescreenChangesFragmentMapper homescreenChangesFragmentMapper = new HomescreenChangesFragment.HomescreenChangesFragmentMapper();

                public final Fragments map(ResponseReader reader) {
                    // Reads the Homescreen fragment first and then the HomescreenChanges fragment
                    // from the same reader. Each read is delegated to the matching fragment
                    // mapper, and its result is cast to that fragment's type.
                    return new Fragments((HomeScreenFragment) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader() {
                        public final Object read(ResponseReader reader) {
                            return FragmentsMapper.this.homeScreenFragmentMapper.map(reader);
                        }
                    }), (HomescreenChangesFragment) reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader() {
                        public final Object read(ResponseReader reader) {
                            return FragmentsMapper.this.homescreenChangesFragmentMapper.map(reader);
                        }
                    }));
                }
            }

            /**
             * No null checks, so a fragment that is not read is stored as null.
             */
            public Fragments(HomeScreenFragment homeScreenFragment, HomescreenChangesFragment homescreenChangesFragment) {
                this.homeScreenFragment = homeScreenFragment;
                this.homescreenChangesFragment = homescreenChangesFragment;
            }

            public final boolean equals(Object obj) {
                // z starts true and is cleared on any mismatch. Both members are compared with
                // null handling: two nulls match, while a null and a non-null do not.
                boolean z = true;
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    Fragments that = (Fragments) obj;
                    // The first member must match before the second is examined; a mismatch here
                    // falls through to the false return below.
                    if (this.homeScreenFragment != null ? this.homeScreenFragment.equals(that.homeScreenFragment) : that.homeScreenFragment == null) {
                        if (this.homescreenChangesFragment == null) {
                            if (that.homescreenChangesFragment != null) {
                                z = false;
                            }
                            return z;
                        } else if (this.homescreenChangesFragment.equals(that.homescreenChangesFragment)) {
                            return z;
                        } else {
                            z = false;
                            return z;
                        }
                    }
                    z = false;
                    return z;
                }
                return false;
            }

            public final int hashCode() {
                if (!this.hashCodeComputed) {
                    // A null member contributes 0. Example: with both members null the result is
                    // ((0 ^ 1000003) * 1000003) ^ 0, and the product overflows int to -721379959.
                    this.cachedHash = (((this.homeScreenFragment == null ? 0 : this.homeScreenFragment.hashCode()) ^ 1000003) * 1000003) ^ (this.homescreenChangesFragment == null ? 0 : this.homescreenChangesFragment.hashCode());
                    this.hashCodeComputed = true;
                }
                return this.cachedHash;
            }

            public final String toString() {
                if (this.cachedString == null) {
                    this.cachedString = "Fragments{homeScreenFragment=" + this.homeScreenFragment + ", homescreenChangesFragment=" + this.homescreenChangesFragment + "}";
                }
                return this.cachedString;
            }
        }
    }

    /**
     * Input values of one subscription. valueMap holds only the inputs whose Input is defined,
     * plus userId, which is always present. The marshaller writes the same keys in the same order.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Transient and filled once in the constructor; valueMap() exposes it only through an
         * unmodifiable view.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();
        public final Input<String> oldQueryStateId;
        public final Input<Boolean> returnInitial;
        public final String userId;
        public final Input<Boolean> includeExplore;
        public final Input<String> organizationId;

        /**
         * The parameter order puts userId last, unlike the field order. Builder.build() and the
         * operation constructor both pass arguments in this same order.
         */
        public Variables(Input<String> oldQueryStateId, Input<Boolean> returnInitial, Input<Boolean> includeExplore, Input<String> organizationId, String userId) {
            this.oldQueryStateId = oldQueryStateId;
            this.returnInitial = returnInitial;
            this.userId = userId;
            this.includeExplore = includeExplore;
            this.organizationId = organizationId;
            // An absent Input is left out of the map entirely, so the server uses the default
            // declared for that variable. A defined Input is added even when its value is null.
            if (oldQueryStateId.defined) {
                this.valueMap.put("oldQueryStateId", oldQueryStateId.value);
            }
            if (returnInitial.defined) {
                this.valueMap.put("returnInitial", returnInitial.value);
            }
            // Added unconditionally, because userId is a plain String and not an Input.
            this.valueMap.put("userId", userId);
            if (includeExplore.defined) {
                this.valueMap.put("includeExplore", includeExplore.value);
            }
            if (organizationId.defined) {
                this.valueMap.put("organizationId", organizationId.value);
            }
        }

        /**
         * Read-only view over the map built in the constructor.
         */
        public final Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        public final InputFieldMarshaller marshaller() {
            // Each call returns a new marshaller that reads the final fields when marshal runs.
            // Strings and booleans are written with their typed writer methods, and the order
            // matches valueMap.
            return new InputFieldMarshaller() {
                public final void marshal(InputFieldWriter writer) throws IOException {
                    if (Variables.this.oldQueryStateId.defined) {
                        writer.writeString("oldQueryStateId", Variables.this.oldQueryStateId.value);
                    }
                    if (Variables.this.returnInitial.defined) {
                        writer.writeBoolean("returnInitial", Variables.this.returnInitial.value);
                    }
                    writer.writeString("userId", Variables.this.userId);
                    if (Variables.this.includeExplore.defined) {
                        writer.writeBoolean("includeExplore", Variables.this.includeExplore.value);
                    }
                    if (Variables.this.organizationId.defined) {
                        writer.writeString("organizationId", Variables.this.organizationId.value);
                    }
                }
            };
        }
    }

    /**
     * Every optional input starts as Input.absent(). includeExplore is final, so it always keeps that
     * initial value.
     */
    public static final class Builder {
        /**
         * Has no default and is not checked here. If build() runs with userId unset, the
         * constructor receives null and throws a NullPointerException.
         */
        public String userId;
        public Input<String> oldQueryStateId = Input.absent();
        public Input<Boolean> returnInitial = Input.absent();
        public final Input<Boolean> includeExplore = Input.absent();
        public Input<String> organizationId = Input.absent();

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        /**
         * Input.fromNullable marks the input defined even for a null argument. Passing null
         * therefore sends an explicit null instead of omitting the variable and letting its
         * default apply.
         */
        public Builder oldQueryStateId(String oldQueryStateId) {
            this.oldQueryStateId = Input.fromNullable(oldQueryStateId);
            return this;
        }

        public Builder returnInitial(Boolean returnInitial) {
            this.returnInitial = Input.fromNullable(returnInitial);
            return this;
        }

        public Builder organizationId(String organizationId) {
            this.organizationId = Input.fromNullable(organizationId);
            return this;
        }

        /**
         * Can be called more than once; each call builds a new operation from the builder's
         * current values.
         */
        public HomeScreenChangesQuery build() {
            return new HomeScreenChangesQuery(oldQueryStateId, returnInitial, includeExplore, organizationId, userId);
        }
    }

    /**
     * Returns a fresh builder on each call, so builders are never shared between callers.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fixed identifier string, returned unchanged; it does not depend on the variables.
     */
    public final String operationId() {
        return "245e034f7f731dbf454ad0f1d09d040026345670772fa9b2a2a77922ff18ef83";
    }

    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public final OperationName name() {
        return OPERATION_NAME;
    }

    public final Operation.Variables variables() {
        return this.variables;
    }

    /**
     * Returns a new DataMapper, with its own nested mappers, on each call.
     */
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    /**
     * Returns its argument unchanged after a cast; an argument that is not a Data throws
     * ClassCastException.
     */
    public final Object wrapData(Operation.Data dataArg) {
        return (Data) dataArg;
    }

    /**
     * Delegates building the request body to Apollo's composer, passing this operation and the
     * caller's flags unchanged.
     */
    public final ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Every Input must be non-null, even an absent one, and so must userId. Any null throws a
     * NullPointerException naming the parameter before Variables is built.
     */
    public HomeScreenChangesQuery(Input<String> oldQueryStateId, Input<Boolean> returnInitial, Input<Boolean> includeExplore, Input<String> organizationId, String userId) {
        if (oldQueryStateId == null) {
            throw new NullPointerException("oldQueryStateId == null");
        }
        if (returnInitial == null) {
            throw new NullPointerException("returnInitial == null");
        }
        if (userId == null) {
            throw new NullPointerException("userId == null");
        }
        if (includeExplore == null) {
            throw new NullPointerException("includeExplore == null");
        }
        if (organizationId == null) {
            throw new NullPointerException("organizationId == null");
        }
        this.variables = new Variables(oldQueryStateId, returnInitial, includeExplore, organizationId, userId);
    }
}
