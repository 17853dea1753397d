/*
 * Declares a GraphQL subscription that listens for changes to one user's subscription to a course
 * within a company, using three required string variables. The Apollo runtime reads the query
 * document, the operation name, the fixed id and the variables from this object to compose the
 * request body, then maps each incoming payload through Data.DataMapper. Mapping runs top-down:
 * DataMapper reads the single listenUserSubscriptionChanges object, Listen.Mapper reads its
 * __typename and passes the same reader to Fragments.Mapper, which tries six update shapes by type
 * condition. The value classes hold final fields and memoize hashCode and toString in volatile
 * transient fields. Builder collects the variables and leaves the null checks to the operation
 * constructor.
 */
package app.subscriptions;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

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
import app.fragments.CourseEmbedDataUpdatedFragment;
import app.fragments.CourseTimestampsUpdated;
import app.fragments.ProgressReviewTimestampsUpdatedFragment;
import app.fragments.ProgressReviewUpdatedFragment;
import app.fragments.ProgressTimestampsUpdatedFragment;
import app.fragments.UserSubscription;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Implementing Subscription lets the Apollo client accept this operation through its subscription
 * path rather than as a query or mutation; each instance is bound to one set of variables for its
 * whole life.
 */
public final class UserSubscriptionChangesSubscription extends GeneratedOperation implements Subscription {
    /**
     * Returns a fresh Builder whose three fields start as null, so build() throws unless courseId,
     * companyId and userId have all been set.
     */
    public static Builder builder() {
        return new Builder();
    }


    /**
     * Minified once, when the class is initialized. The root field spreads six fragments, and the
     * concrete __typename of each event decides which of them the server fills. Every top-level
     * spread here needs a matching type-condition entry in Fragments.Mapper.FIELDS and a matching
     * read in Fragments.Mapper.map; a spread added only here would arrive in the payload but never
     * be read. The fragments further down are pulled in by the nested spreads.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("subscription UserSubscriptionChanges($courseId: String!, $companyId: String!, $userId: String!) {\n" +
            "  listenUserSubscriptionChanges(courseId: $courseId, companyId : $companyId, userId: $userId) {\n" +
            "    __typename\n" +
            "    ...UserSubscriptionFragment\n" +
            "    ...ProgressTimestampsUpdatedFragment\n" +
            "    ...CourseTimestampsUpdatedFragment\n" +
            "    ...CourseEmbedDataUpdatedFragment\n" +
            "    ...ProgressReviewUpdatedFragment\n" +
            "    ...ProgressReviewTimestampsUpdatedFragment\n" +
            "  }\n" +
            "}\n" +
            "fragment UserSubscriptionFragment on UserSubscription {\n" +
            "  __typename\n" +
            "  companyId\n" +
            "  courseId\n" +
            "  isArchived\n" +
            "  isMivetorLearn\n" +
            "  isLocked\n" +
            "  mivetorLearnAvailableAt\n" +
            "  mivetorLearnBundleIds\n" +
            "  company {\n" +
            "    __typename\n" +
            "    ...CompanyFragment\n" +
            "  }\n" +
            "  course {\n" +
            "    __typename\n" +
            "    ...CourseFragment\n" +
            "  }\n" +
            "  progress {\n" +
            "    __typename\n" +
            "    ...ProgressFragment\n" +
            "  }\n" +
            "}\n" +
            "fragment ProgressTimestampsUpdatedFragment on ProgressTimestampsUpdated {\n" +
            "  __typename\n" +
            "  companyId\n" +
            "  courseId\n" +
            "  timestamps {\n" +
            "    __typename\n" +
            "    ...TimestampsUpdateFragment\n" +
            "  }\n" +
            "}\n" +
            "fragment CourseTimestampsUpdatedFragment on CourseTimestampsUpdated {\n" +
            "  __typename\n" +
            "  courseId\n" +
            "  timestamps {\n" +
            "    __typename\n" +
            "    ...TimestampsUpdateFragment\n" +
            "  }\n" +
            "}\n" +
            "fragment CourseEmbedDataUpdatedFragment on CourseEmbedDataUpdated {\n" +
            "  __typename\n" +
            "  courseId\n" +
            "  chaptersCount\n" +
            "  actionsCount\n" +
            "  interactionTime\n" +
            "}\n" +
            "fragment ProgressReviewUpdatedFragment on ProgressReviewUpdated {\n" +
            "  __typename\n" +
            "  companyId\n" +
            "  courseId\n" +
            "  status\n" +
            "  addedReviewers {\n" +
            "    __typename\n" +
            "    ...ReviewerFragment\n" +
            "  }\n" +
            "  updatedReviewers {\n" +
            "    __typename\n" +
            "    ...ReviewerFragment\n" +
            "  }\n" +
            "  removedReviewers\n" +
            "  addedReviews {\n" +
            "    __typename\n" +
            "    ...ReviewFragment\n" +
            "  }\n" +
            "  updatedReviews {\n" +
            "    __typename\n" +
            "    ...ReviewFragment\n" +
            "  }\n" +
            "  removedReviews\n" +
            "  assessmentScore\n" +
            "  assessmentPassed\n" +
            "}\n" +
            "fragment ProgressReviewTimestampsUpdatedFragment on ProgressReviewTimestampsUpdated {\n" +
            "  __typename\n" +
            "  companyId\n" +
            "  courseId\n" +
            "  timestamps {\n" +
            "    __typename\n" +
            "    ...TimestampsUpdateFragment\n" +
            "  }\n" +
            "}\n" +
            "fragment CompanyFragment on Company {\n" +
            "  __typename\n" +
            "  id\n" +
            "  name\n" +
            "  groupName\n" +
            "  organizationId\n" +
            "  organizationName\n" +
            "  companyType\n" +
            "  certificateSigner\n" +
            "  usersCount\n" +
            "  membersListEnabled\n" +
            "  greetingsDisabled\n" +
            "  wallDisabled\n" +
            "  peerInvitationMode\n" +
            "  subscriptions\n" +
            "  disabled\n" +
            "  subsDistributionParams {\n" +
            "    __typename\n" +
            "    manualReviewsSkipEndorsment\n" +
            "    showHintsAfterAssessmentsCompleted\n" +
            "    hideAssessmentsAfterCompleted\n" +
            "    absoluteDeadline\n" +
            "    relativeDeadline\n" +
            "    dueDate\n" +
            "    courseId\n" +
            "  }\n" +
            "  organization {\n" +
            "    __typename\n" +
            "    product\n" +
            "    allowUserAnonymity\n" +
            "  }\n" +
            "}\n" +
            "fragment CourseFragment on Course {\n" +
            "  __typename\n" +
            "  id\n" +
            "  title\n" +
            "  description\n" +
            "  titleEnglish\n" +
            "  tagline\n" +
            "  type\n" +
            "  createdAt\n" +
            "  chaptersCount\n" +
            "  chaptersUnlocked\n" +
            "  curatorName\n" +
            "  curatorTitle\n" +
            "  curatorBio\n" +
            "  curatorPhotoUrl\n" +
            "  curatorSignatureDisabled\n" +
            "  curatorChatEnabled\n" +
            "  curatorCompany\n" +
            "  passingGrade\n" +
            "  imageUrl\n" +
            "  actionsCount\n" +
            "  interactionTime\n" +
            "  canRetakeActionAssessments\n" +
            "  maxActionAssessmentsRetakes\n" +
            "  showActionAssessmentsResultsPerAction\n" +
            "  denyContentCopy\n" +
            "  workbookDisabled\n" +
            "  allowMediaDownload\n" +
            "  language\n" +
            "  category\n" +
            "  categoryText\n" +
            "  difficulty\n" +
            "  skills\n" +
            "  cpeHours\n" +
            "  graduationGrade\n" +
            "  timestamps {\n" +
            "    __typename\n" +
            "    ...TimestampsFragment\n" +
            "  }\n" +
            "  testCompany {\n" +
            "    __typename\n" +
            "    accessCodes\n" +
            "    id\n" +
            "  }\n" +
            "  owner {\n" +
            "    __typename\n" +
            "    type\n" +
            "    id\n" +
            "    user {\n" +
            "      __typename\n" +
            "      profile {\n" +
            "        __typename\n" +
            "        fullName\n" +
            "      }\n" +
            "    }\n" +
            "    organization {\n" +
            "      __typename\n" +
            "      name\n" +
            "    }\n" +
            "  }\n" +
            "  scormSettings {\n" +
            "    __typename\n" +
            "    uploadStatus\n" +
            "  }\n" +
            "  manualReviews\n" +
            "}\n" +
            "fragment TimestampsFragment on Timestamps {\n" +
            "  __typename\n" +
            "  createdAt\n" +
            "  createdAtTree\n" +
            "  updatedAt\n" +
            "  updatedAtTree\n" +
            "}\n" +
            "fragment ProgressFragment on Progress {\n" +
            "  __typename\n" +
            "  currentDay\n" +
            "  completion\n" +
            "  startedAt\n" +
            "  lastActiveAt\n" +
            "  assessmentsGrade\n" +
            "  assessmentsCompleted\n" +
            "  assessmentsRetakeNum\n" +
            "  hasAssessments\n" +
            "  engagement\n" +
            "  notes\n" +
            "  numOfCompletedChapters\n" +
            "  numOfActions\n" +
            "  numOfCompletedActions\n" +
            "  teamCurrentDay\n" +
            "  timestamps {\n" +
            "    __typename\n" +
            "    ...TimestampsFragment\n" +
            "  }\n" +
            "  review {\n" +
            "    __typename\n" +
            "    ...ProgressReviewFragment\n" +
            "  }\n" +
            "  reviewTimestamps {\n" +
            "    __typename\n" +
            "    ...TimestampsFragment\n" +
            "  }\n" +
            "}\n" +
            "fragment ProgressReviewFragment on ProgressReview {\n" +
            "  __typename\n" +
            "  id\n" +
            "  status\n" +
            "  assessmentScore\n" +
            "  assessmentPassed\n" +
            "  reviews {\n" +
            "    __typename\n" +
            "    ...ReviewFragment\n" +
            "  }\n" +
            "  reviewers {\n" +
            "    __typename\n" +
            "    ...ReviewerFragment\n" +
            "  }\n" +
            "}\n" +
            "fragment ReviewFragment on Review {\n" +
            "  __typename\n" +
            "  id\n" +
            "  score\n" +
            "  feedback\n" +
            "  reviewedAt\n" +
            "  reviewerId\n" +
            "}\n" +
            "fragment ReviewerFragment on Reviewer {\n" +
            "  __typename\n" +
            "  id\n" +
            "  name\n" +
            "  role\n" +
            "}\n" +
            "fragment TimestampsUpdateFragment on TimestampsUpdate {\n" +
            "  __typename\n" +
            "  createdAt\n" +
            "  createdAtTree\n" +
            "  updatedAt\n" +
            "  updatedAtTree\n" +
            "}");

    /**
     * A single shared instance; the returned name must stay equal to the operation name declared
     * in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "UserSubscriptionChanges";
        }
    };

    /**
     * Assigned once in the constructor and never replaced, so variables() always returns this same
     * object.
     */
    public final Variables variables;

    /**
     * All three arguments are checked before Variables is built, because Variables does no null
     * checks of its own. A missing value therefore fails here with a message naming the argument,
     * not later while the request body is composed.
     */
    public UserSubscriptionChangesSubscription(String courseId, String companyId, String userId) {
        if (courseId == null) {
            throw new NullPointerException("courseId == null");
        }
        if (companyId == null) {
            throw new NullPointerException("companyId == null");
        }
        if (userId == null) {
            throw new NullPointerException("userId == null");
        }
        variables = new Variables(courseId, companyId, userId);
    }

    @Override
    public String operationId() {
        // Returns the same fixed string for every instance, whatever the variables are.
        return "588642f58788354ed7b6558c955195c9cb3b35a120aa190a018d202023b38109";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // A plain cast: the Data object is returned unchanged, and any other Operation.Data
        // implementation throws ClassCastException.
        return (Data) data;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Builds a new DataMapper on every call. Its constructor also creates the nested Listen
        // and Fragments mappers, so each call gets its own mapper chain.
        return new Data.DataMapper();
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString composeRequestBody(boolean useCache, boolean optimizedResponse,
                     ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates to the library composer, which reads the document, name and variables back
        // from this operation. The cache and optimization flags and the scalar adapters are passed
        // through unchanged.
        return OperationRequestBodyComposer.compose(this, useCache, optimizedResponse, scalarTypeAdapters);
    }

    /**
     * The root object of each subscription event. It pairs the concrete __typename sent by the
     * server with whichever of the six fragment shapes matched it.
     */
    public final static class Listen {
        /**
         * Listen.Mapper reads __typename through FIELDS[0]. The false argument marks the field as
         * non-optional, and the empty list means it has no inclusion conditions.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        /**
         * Filled on the first toString call. Because every field it depends on is final, a race
         * between two threads at worst builds an equal string twice. Being transient, it is left
         * out of Java serialization.
         */
        public transient volatile String toStringCache;

        /**
         * Only meaningful once hashCodeComputed is true. The separate flag is needed because 0 is
         * a legitimate hash value and cannot serve as the "not yet computed" marker.
         */
        public transient volatile int hashCodeCache;

        /**
         * Written after hashCodeCache in hashCode(). Since both fields are volatile, a thread that
         * sees true here also sees the stored hash.
         */
        public transient volatile boolean hashCodeComputed;

        public final String typename;

        public final UserSubscriptionChangesSubscription.Listen.Fragments fragments;

        /**
         * Only typename is required. fragments is stored exactly as passed, with no check.
         */
        public Listen(String typename,
                      UserSubscriptionChangesSubscription.Listen.Fragments fragments) {
            if (typename == null) {
                throw new NullPointerException("__typename == null");
            }
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // The instanceof test also rejects null. Two Listen values are equal only when both
            // the typename and the fragments compare equal.
            if (o instanceof UserSubscriptionChangesSubscription.Listen) {
                UserSubscriptionChangesSubscription.Listen that = (UserSubscriptionChangesSubscription.Listen) o;
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once, then served from the cache. For example, with a typename hash of 5: h
            // = 1 * 1000003 = 1000003, and 1000003 ^ 5 = 1000006. That value is then multiplied by
            // 1000003, which overflows and wraps silently in int arithmetic, before the fragments
            // hash is XORed in.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                // Also calls toString on the Fragments object, which in turn formats every
                // fragment, so the first call can be costly for large payloads.
                toStringCache = "ListenUserSubscriptionChanges{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return toStringCache;
        }

        /**
         * Each Listen.Mapper keeps one Fragments.Mapper and reuses it for every event it maps.
         */
        public static final class Mapper implements ResponseFieldMapper<UserSubscriptionChangesSubscription.Listen> {
            public final UserSubscriptionChangesSubscription.Listen.Fragments.Mapper fragmentsFieldMapper = new UserSubscriptionChangesSubscription.Listen.Fragments.Mapper();

            @Override
            public UserSubscriptionChangesSubscription.Listen map(ResponseReader reader) {
                // __typename is read first, then the same reader is passed to the fragments
                // mapper. Because no nested object is opened, the fragments are read from this
                // same event object.
                final String typename = reader.readString(FIELDS[0]);
                final UserSubscriptionChangesSubscription.Listen.Fragments fragments = fragmentsFieldMapper.map(reader);
                return new UserSubscriptionChangesSubscription.Listen(typename, fragments);
            }
        }

        /**
         * Each field holds the parsed fragment for one possible event shape. A field is null when
         * its type condition did not match the event's __typename.
         */
        public final static class Fragments {
            public transient volatile String toStringCache;

            public transient volatile int hashCodeCache;

            public transient volatile boolean hashCodeComputed;

            public final UserSubscription userSubscriptionFragment;

            public final ProgressTimestampsUpdatedFragment progressTimestampsUpdatedFragment;

            public final CourseTimestampsUpdated courseTimestampsUpdatedFragment;

            public final CourseEmbedDataUpdatedFragment courseEmbedDataUpdatedFragment;

            public final ProgressReviewUpdatedFragment progressReviewUpdatedFragment;

            public final ProgressReviewTimestampsUpdatedFragment progressReviewTimestampsUpdatedFragment;

            /**
             * Every argument may be null; the constructor stores all six without checks.
             */
            public Fragments(UserSubscription userSubscriptionFragment,
                             ProgressTimestampsUpdatedFragment progressTimestampsUpdatedFragment,
                             CourseTimestampsUpdated courseTimestampsUpdatedFragment,
                             CourseEmbedDataUpdatedFragment courseEmbedDataUpdatedFragment,
                             ProgressReviewUpdatedFragment progressReviewUpdatedFragment,
                             ProgressReviewTimestampsUpdatedFragment progressReviewTimestampsUpdatedFragment) {
                this.userSubscriptionFragment = userSubscriptionFragment;
                this.progressTimestampsUpdatedFragment = progressTimestampsUpdatedFragment;
                this.courseTimestampsUpdatedFragment = courseTimestampsUpdatedFragment;
                this.courseEmbedDataUpdatedFragment = courseEmbedDataUpdatedFragment;
                this.progressReviewUpdatedFragment = progressReviewUpdatedFragment;
                this.progressReviewTimestampsUpdatedFragment = progressReviewTimestampsUpdatedFragment;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof UserSubscriptionChangesSubscription.Listen.Fragments) {
                    UserSubscriptionChangesSubscription.Listen.Fragments that = (UserSubscriptionChangesSubscription.Listen.Fragments) o;
                    // Null-aware comparison applied to each of the six fields: two nulls count as
                    // equal, while null against non-null does not.
                    return (this.userSubscriptionFragment == null ? that.userSubscriptionFragment == null : this.userSubscriptionFragment.equals(that.userSubscriptionFragment))
                            && (this.progressTimestampsUpdatedFragment == null ? that.progressTimestampsUpdatedFragment == null : this.progressTimestampsUpdatedFragment.equals(that.progressTimestampsUpdatedFragment))
                            && (this.courseTimestampsUpdatedFragment == null ? that.courseTimestampsUpdatedFragment == null : this.courseTimestampsUpdatedFragment.equals(that.courseTimestampsUpdatedFragment))
                            && (this.courseEmbedDataUpdatedFragment == null ? that.courseEmbedDataUpdatedFragment == null : this.courseEmbedDataUpdatedFragment.equals(that.courseEmbedDataUpdatedFragment))
                            && (this.progressReviewUpdatedFragment == null ? that.progressReviewUpdatedFragment == null : this.progressReviewUpdatedFragment.equals(that.progressReviewUpdatedFragment))
                            && (this.progressReviewTimestampsUpdatedFragment == null ? that.progressReviewTimestampsUpdatedFragment == null : this.progressReviewTimestampsUpdatedFragment.equals(that.progressReviewTimestampsUpdatedFragment));
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Uses the same multiply-then-XOR chain as Listen.hashCode. A null fragment
                // contributes 0, so an object whose fields are all null hashes to 1000003
                // multiplied by itself six times, with int wrap-around.
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= (userSubscriptionFragment == null) ? 0 : userSubscriptionFragment.hashCode();
                    h *= 1000003;
                    h ^= (progressTimestampsUpdatedFragment == null) ? 0 : progressTimestampsUpdatedFragment.hashCode();
                    h *= 1000003;
                    h ^= (courseTimestampsUpdatedFragment == null) ? 0 : courseTimestampsUpdatedFragment.hashCode();
                    h *= 1000003;
                    h ^= (courseEmbedDataUpdatedFragment == null) ? 0 : courseEmbedDataUpdatedFragment.hashCode();
                    h *= 1000003;
                    h ^= (progressReviewUpdatedFragment == null) ? 0 : progressReviewUpdatedFragment.hashCode();
                    h *= 1000003;
                    h ^= (progressReviewTimestampsUpdatedFragment == null) ? 0 : progressReviewTimestampsUpdatedFragment.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            @Override
            public String toString() {
                if (toStringCache == null) {
                    // A null fragment shows up as the text "null", because string concatenation
                    // formats null references that way.
                    toStringCache = "Fragments{"
                            + "userSubscriptionFragment=" + userSubscriptionFragment + ", "
                            + "progressTimestampsUpdatedFragment=" + progressTimestampsUpdatedFragment + ", "
                            + "courseTimestampsUpdatedFragment=" + courseTimestampsUpdatedFragment + ", "
                            + "courseEmbedDataUpdatedFragment=" + courseEmbedDataUpdatedFragment + ", "
                            + "progressReviewUpdatedFragment=" + progressReviewUpdatedFragment + ", "
                            + "progressReviewTimestampsUpdatedFragment=" + progressReviewTimestampsUpdatedFragment
                            + "}";
                }
                return toStringCache;
            }

            public final static class Mapper implements ResponseFieldMapper<UserSubscriptionChangesSubscription.Listen.Fragments> {
                /**
                 * Each entry is keyed on __typename and carries one type condition. The index
                 * order (UserSubscription, ProgressTimestampsUpdated, CourseTimestampsUpdated,
                 * CourseEmbedDataUpdated, ProgressReviewUpdated, ProgressReviewTimestampsUpdated)
                 * matches the order in which map() reads them, so an entry added or moved here has
                 * to be mirrored there.
                 */
                public static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"UserSubscription"})})),
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ProgressTimestampsUpdated"})})),
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"CourseTimestampsUpdated"})})),
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"CourseEmbedDataUpdated"})})),
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ProgressReviewUpdated"})})),
                        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ProgressReviewTimestampsUpdated"})}))
                };

                /**
                 * The per-fragment mappers are created together with this mapper and reused across
                 * events.
                 */
                public final UserSubscription.Mapper userSubscriptionFragmentFieldMapper = new UserSubscription.Mapper();

                public final ProgressTimestampsUpdatedFragment.ProgressTimestampsUpdatedFragmentMapper progressTimestampsUpdatedFragmentFieldMapper = new ProgressTimestampsUpdatedFragment.ProgressTimestampsUpdatedFragmentMapper();

                public final CourseTimestampsUpdated.CourseTimestampsUpdatedMapper courseTimestampsUpdatedFragmentFieldMapper = new CourseTimestampsUpdated.CourseTimestampsUpdatedMapper();

                public final CourseEmbedDataUpdatedFragment.Mapper courseEmbedDataUpdatedFragmentFieldMapper = new CourseEmbedDataUpdatedFragment.Mapper();

                public final ProgressReviewUpdatedFragment.ProgressReviewUpdatedFragmentMapper progressReviewUpdatedFragmentFieldMapper = new ProgressReviewUpdatedFragment.ProgressReviewUpdatedFragmentMapper();

                public final ProgressReviewTimestampsUpdatedFragment.Mapper progressReviewTimestampsUpdatedFragmentFieldMapper = new ProgressReviewTimestampsUpdatedFragment.Mapper();

                @Override
                public UserSubscriptionChangesSubscription.Listen.Fragments map(ResponseReader reader) {
                    // In Apollo, readFragment runs the supplied ObjectReader only when the event's
                    // __typename satisfies the field's type condition; otherwise it yields null,
                    // and that null is stored in Fragments.
                    final UserSubscription userSubscriptionFragment = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UserSubscription>() {
                        @Override
                        public UserSubscription read(ResponseReader reader) {
                            return userSubscriptionFragmentFieldMapper.map(reader);
                        }
                    });
                    // Same pattern, reading with FIELDS[1] for the ProgressTimestampsUpdated
                    // condition.
                    final ProgressTimestampsUpdatedFragment progressTimestampsUpdatedFragment = reader.readFragment(FIELDS[1], new ResponseReader.ObjectReader<ProgressTimestampsUpdatedFragment>() {
                        @Override
                        public ProgressTimestampsUpdatedFragment read(ResponseReader reader) {
                            return progressTimestampsUpdatedFragmentFieldMapper.map(reader);
                        }
                    });
                    final CourseTimestampsUpdated courseTimestampsUpdatedFragment = reader.readFragment(FIELDS[2], new ResponseReader.ObjectReader<CourseTimestampsUpdated>() {
                        @Override
                        public CourseTimestampsUpdated read(ResponseReader reader) {
                            return courseTimestampsUpdatedFragmentFieldMapper.map(reader);
                        }
                    });
                    final CourseEmbedDataUpdatedFragment courseEmbedDataUpdatedFragment = reader.readFragment(FIELDS[3], new ResponseReader.ObjectReader<CourseEmbedDataUpdatedFragment>() {
                        @Override
                        public CourseEmbedDataUpdatedFragment read(ResponseReader reader) {
                            return CourseEmbedDataUpdatedFragment.Mapper.read(reader);
                        }
                    });
                    final ProgressReviewUpdatedFragment progressReviewUpdatedFragment = reader.readFragment(FIELDS[4], new ResponseReader.ObjectReader<ProgressReviewUpdatedFragment>() {
                        @Override
                        public ProgressReviewUpdatedFragment read(ResponseReader reader) {
                            return progressReviewUpdatedFragmentFieldMapper.map(reader);
                        }
                    });
                    final ProgressReviewTimestampsUpdatedFragment progressReviewTimestampsUpdatedFragment = reader.readFragment(FIELDS[5], new ResponseReader.ObjectReader<ProgressReviewTimestampsUpdatedFragment>() {
                        @Override
                        public ProgressReviewTimestampsUpdatedFragment read(ResponseReader reader) {
                            return progressReviewTimestampsUpdatedFragmentFieldMapper.map(reader);
                        }
                    });
                    // The arguments follow the Fragments constructor's parameter order, which
                    // matches the FIELDS order above.
                    return new UserSubscriptionChangesSubscription.Listen.Fragments(userSubscriptionFragment, progressTimestampsUpdatedFragment, courseTimestampsUpdatedFragment, courseEmbedDataUpdatedFragment, progressReviewUpdatedFragment, progressReviewTimestampsUpdatedFragment);
                }
            }
        }
    }

    /**
     * The top-level payload wrapper for one event. Its single required field holds the Listen
     * object.
     */
    public final static class Data extends GeneratedData {
        public static final ResponseField[] FIELDS;

        static {
            // The array has exactly one slot, because the subscription selects only one root
            // field.
            ResponseField[] fields = new ResponseField[1];
            // each argument maps to {kind: Variable, variableName: <name>}
            LinkedHashMap arguments = new LinkedHashMap<>(3);
            Map courseIdArgument = new LinkedHashMap<>(2);
            courseIdArgument.put("kind", "Variable");
            courseIdArgument.put("variableName", "courseId");
            Map courseIdValue = Collections.unmodifiableMap(courseIdArgument);
            // argumentMap is another reference to the same arguments map, so the entries put
            // through it land in that map. Insertion order stays courseId, companyId, userId.
            LinkedHashMap argumentMap = arguments;
            argumentMap.put("courseId", courseIdValue); LinkedHashMap companyIdArgument = new LinkedHashMap<>(2);
            companyIdArgument.put("kind", "Variable");
            companyIdArgument.put("variableName", "companyId");
            argumentMap.put("companyId", Collections.unmodifiableMap(companyIdArgument)); LinkedHashMap userIdArgument = new LinkedHashMap<>(2);
            userIdArgument.put("kind", "Variable");
            userIdArgument.put("variableName", "userId");
            // Declared non-optional. The arguments passed here have to reference the variables by
            // the same names as the field arguments in QUERY_DOCUMENT, so the runtime can resolve
            // them against Variables.
            fields[0] = ResponseField.forObject("listenUserSubscriptionChanges", "listenUserSubscriptionChanges",
                    ContentUtils.putAndUnmodifiable(userIdArgument, argumentMap, "userId", argumentMap), false, Collections.emptyList());
            FIELDS = fields;
        }

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        public final UserSubscriptionChangesSubscription.Listen listenUserSubscriptionChanges;

        /**
         * An event without the root object fails here with an NPE instead of producing a Data
         * object with a null field.
         */
        public Data(UserSubscriptionChangesSubscription.Listen listenUserSubscriptionChanges) {
            if (listenUserSubscriptionChanges == null) {
                throw new NullPointerException("listenUserSubscriptionChanges == null");
            }
            this.listenUserSubscriptionChanges = listenUserSubscriptionChanges;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UserSubscriptionChangesSubscription.Data) {
                UserSubscriptionChangesSubscription.Data that = (UserSubscriptionChangesSubscription.Data) o;
                return this.listenUserSubscriptionChanges.equals(that.listenUserSubscriptionChanges);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With a single field, the result is 1000003 ^
            // listenUserSubscriptionChanges.hashCode(), computed on the first call and cached
            // afterwards.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= listenUserSubscriptionChanges.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Data{"
                        + "listenUserSubscriptionChanges=" + listenUserSubscriptionChanges
                        + "}";
            }
            return toStringCache;
        }

        /**
         * The entry point returned by responseFieldMapper(); it converts one raw event into a Data
         * object.
         */
        public final static class DataMapper implements ResponseFieldMapper<Data> {

            public final UserSubscriptionChangesSubscription.Listen.Mapper listenFieldMapper = new UserSubscriptionChangesSubscription.Listen.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject opens the nested listenUserSubscriptionChanges object described by
                // FIELDS[0] and gives the Listen mapper a reader positioned inside that object.
                final UserSubscriptionChangesSubscription.Listen listenUserSubscriptionChanges = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UserSubscriptionChangesSubscription.Listen>() {
                    @Override
                    public UserSubscriptionChangesSubscription.Listen read(ResponseReader reader) {
                        return listenFieldMapper.map(reader);
                    }
                });
                return new Data(listenUserSubscriptionChanges);
            }
        }
    }

    /**
     * Holds the three operation variables in two forms: typed fields used by the marshaller, and a
     * name-to-value map used by valueMap().
     */
    public final static class Variables extends Operation.Variables {
        public final String courseId;

        public final String companyId;

        public final String userId;

        /**
         * No null checks are done here; the operation constructor does them. The map entries are
         * added in the same order the marshaller writes the values.
         */
        public Variables(String courseId, String companyId, String userId) {
            this.courseId = courseId;
            this.companyId = companyId;
            this.userId = userId;
            values.put("courseId", courseId);
            values.put("companyId", companyId);
            values.put("userId", userId);
        }

        /**
         * Although it is declared after the constructor, this initializer runs before the
         * constructor body, so the map already exists when the puts above execute. Being
         * transient, it is left out of Java serialization.
         */
        public final transient LinkedHashMap<String, Object> values = new LinkedHashMap<>();

        @Override
        public InputFieldMarshaller marshaller() {
            // Returns a new marshaller on each call. It writes the three final fields as strings
            // under the variable names declared in QUERY_DOCUMENT, in the order courseId,
            // companyId, userId.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("courseId", courseId);
                    writer.writeString("companyId", companyId);
                    writer.writeString("userId", userId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of values, not a copy, so the view blocks writes through it
            // but still reflects the underlying map.
            return Collections.unmodifiableMap(values);
        }
    }

    /**
     * A mutable holder for the three variables. Each setter returns the builder so calls can be
     * chained, and a setter may be called again to overwrite a value.
     */
    public static final class Builder {
        public String courseId;

        public String companyId;

        public String userId;

        public Builder courseId(String courseId) {
            this.courseId = courseId;
            return this;
        }

        public Builder companyId(String companyId) {
            this.companyId = companyId;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public UserSubscriptionChangesSubscription build() {
            // Each call creates a new operation from the current field values. Any value that is
            // still null makes the constructor throw NullPointerException.
            return new UserSubscriptionChangesSubscription(courseId, companyId, userId);
        }
    }

}
