/*
 * Builds and parses one GraphQL query that takes three required string ids and fetches four root
 * fields: a list of McStats entries, a list of Study entries, one user subscription with nested
 * company, course and progress objects, and a list of Engagement entries. The outer class gives
 * the Apollo runtime the minified document, the variables, the id, the name and the request body.
 * For a response, the runtime hands a ResponseReader to DataMapper.map, which reads each root
 * field and passes nested objects to per-type mappers; those mappers pass fragment spreads to the
 * mappers in app.fragments. Each result type is immutable after construction and caches hashCode
 * and toString on first use.
 */
package app.graphql2;

import app.apollo.GeneratedOperation;
import app.apollo.GeneratedData;

import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.OperationName;
import app.fragments.CompanyFragment;
import app.fragments.CourseFragment;
import app.fragments.EngagementFragment;
import app.fragments.McStatFragment;
import app.fragments.ProgressFragment;
import app.fragments.StudyFragment;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import okio.ByteString;
import app.course.CustomType;

/**
 * The data type and the wrapped-data type are both Data, which is why wrapData returns its
 * argument. The only instance state is the final variables field, which the constructor sets.
 */
public final class ActiveSubQuery extends GeneratedOperation<ActiveSubQuery.Data, ActiveSubQuery.Data, Operation.Variables> implements Query<ActiveSubQuery.Data, ActiveSubQuery.Data, Operation.Variables> {

    /**
     * Minified once when the class loads and returned unchanged by queryDocument(). All three
     * variables are declared String!, which matches the constructor's null checks.
     * getMcStatsForCourse takes only courseId and companyId, while the other root fields also take
     * userId. GraphQL requires every spread fragment to be defined in the same document, including
     * nested ones such as TimestampsFragment and ReviewerFragment, so each definition must stay in
     * this string. A field added here is fetched but not parsed until a matching ResponseField
     * entry and a mapper read are added.
     */
    public static final String QUERY_DOCUMENT =
            QueryDocumentMinifier.minify("query ActiveSubQuery($companyId : String!, $courseId : String!, $userId : String!) {\n" +
                    "  getMcStatsForCourse(courseId : $courseId, companyId : $companyId) {\n" +
                    "    __typename\n" +
                    "    ...McStatFragment\n" +
                    "  }\n" +
                    "  getStudyForSubscription(courseId : $courseId, companyId : $companyId, userId:$userId) {\n" +
                    "    __typename\n" +
                    "    ...StudyFragment\n" +
                    "  }\n" +
                    "  getUserSubscription(courseId : $courseId, companyId : $companyId, userId:$userId) {\n" +
                    "    __typename\n" +
                    "    id\n" +
                    "    companyId\n" +
                    "    courseId\n" +
                    "    isArchived\n" +
                    "    isLocked\n" +
                    "    isMivetorLearn\n" +
                    "    mivetorLearnAvailableAt\n" +
                    "    mivetorLearnBundleIds\n" +
                    "    company {\n" +
                    "      __typename\n" +
                    "      ...CompanyFragment\n" +
                    "    }\n" +
                    "    course {\n" +
                    "      __typename\n" +
                    "      ...CourseFragment\n" +
                    "    }\n" +
                    "    progress {\n" +
                    "      __typename\n" +
                    "      ...ProgressFragment\n" +
                    "    }\n" +
                    "  }\n" +
                    "  getEngagementsForSubscription(courseId : $courseId, companyId : $companyId, userId:$userId) {\n" +
                    "    __typename\n" +
                    "    ...EngagementFragment\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment McStatFragment on McStats {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  companyId\n" +
                    "  courseId\n" +
                    "  chapterId\n" +
                    "  actionId\n" +
                    "  totalUsers\n" +
                    "  answers {\n" +
                    "    __typename\n" +
                    "    answerId\n" +
                    "    numOfAnswers\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment StudyFragment on Study {\n" +
                    "  __typename\n" +
                    "  companyId\n" +
                    "  courseId\n" +
                    "  chapterId\n" +
                    "  actionId\n" +
                    "  contentType\n" +
                    "  viewed\n" +
                    "  answer\n" +
                    "  answeredAt\n" +
                    "  completedAt\n" +
                    "  sharedAt\n" +
                    "  isAssessmentCorrect\n" +
                    "  thumbnail\n" +
                    "  comment\n" +
                    "  secondsSpent\n" +
                    "  rewardsSeen\n" +
                    "  reminder {\n" +
                    "    __typename\n" +
                    "    id\n" +
                    "    at\n" +
                    "  }\n" +
                    "  timestamps {\n" +
                    "    __typename\n" +
                    "    ...TimestampsFragment\n" +
                    "  }\n" +
                    "  commentsCount\n" +
                    "  likesCount\n" +
                    "  likedByMe\n" +
                    "  lastCommentAt\n" +
                    "  commentsLastSeenAt\n" +
                    "  tries\n" +
                    "  secondsUsed\n" +
                    "  viewedAtFirst\n" +
                    "  retriesBlocked\n" +
                    "  review {\n" +
                    "    __typename\n" +
                    "    ...StudyReviewFragment\n" +
                    "  }\n" +
                    "  reviewTimestamps {\n" +
                    "    __typename\n" +
                    "    ...TimestampsFragment\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment TimestampsFragment on Timestamps {\n" +
                    "  __typename\n" +
                    "  createdAt\n" +
                    "  createdAtTree\n" +
                    "  updatedAt\n" +
                    "  updatedAtTree\n" +
                    "}\n" +
                    "fragment StudyReviewFragment on StudyReview {\n" +
                    "  __typename\n" +
                    "  assessments {\n" +
                    "    __typename\n" +
                    "    id\n" +
                    "    reviewerId\n" +
                    "    score\n" +
                    "    feedback\n" +
                    "  }\n" +
                    "}\n" +
                    "fragment EngagementFragment on Engagement {\n" +
                    "  __typename\n" +
                    "  id\n" +
                    "  companyId\n" +
                    "  courseId\n" +
                    "  chapterId\n" +
                    "  engagement\n" +
                    "  assessmentsStartedAt\n" +
                    "  timestamps {\n" +
                    "    __typename\n" +
                    "    ...TimestampsFragment\n" +
                    "  }\n" +
                    "  reviewTimestamps {\n" +
                    "    __typename\n" +
                    "    ...TimestampsFragment\n" +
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
                    "}");
    /**
     * One shared instance returned by name(). The request composer sends its string as the
     * operationName, so it has to match the operation name declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            return "ActiveSubQuery";
        }
    };

    /**
     * Set once by the constructor and never replaced, so every request built from one instance
     * sends the same three ids.
     */
    public final Variables variables;

    /**
     * Plain mutable holder for the three ids, each null until set. The ActiveSubQuery constructor
     * rejects null, so all three must be filled before they are passed on.
     */
    public static final class Builder {
        public String companyId;
        public String courseId;
        public String userId;
    }

    /**
     * Holds the ids in two forms. marshaller() writes them into the request JSON, and valueMap()
     * exposes them by name; the library uses the named form when it resolves the {kind: Variable}
     * argument entries in Data.FIELDS into concrete values.
     */
    public static final class Variables extends Operation.Variables {

        public final String companyId;
        public final String courseId;
        public final String userId;

        /**
         * LinkedHashMap keeps insertion order, so iteration yields companyId, then courseId, then
         * userId. The map is filled only in the constructor and is transient, so Java
         * serialization skips it.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

        /**
         * Performs no null checks of its own, because the ActiveSubQuery constructor does them
         * before calling here. A null passed in directly would be stored in the field and also
         * placed in valueMap, since LinkedHashMap accepts null values.
         */
        public Variables(String companyId, String courseId, String userId) {
            this.companyId = companyId;
            this.courseId = courseId;
            this.userId = userId;
            this.valueMap.put("companyId", companyId);
            this.valueMap.put("courseId", courseId);
            this.valueMap.put("userId", userId);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Returns a new marshaller on each call. It reads the final fields rather than
            // valueMap, but writes the same three values in the same order. Each key must equal a
            // $-variable name declared in QUERY_DOCUMENT for the server to bind it.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeString("companyId", companyId);
                    writer.writeString("courseId", courseId);
                    writer.writeString("userId", userId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns an unmodifiable view made on each call. Callers cannot add, remove or
            // replace entries, and the view reads through to the backing map.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Each check throws NullPointerException with a message naming the parameter, before any
     * Variables object is made, so a half-built query never exists. The checks cover only null: an
     * empty id passes and is sent as is.
     */
    public ActiveSubQuery(String companyId, String courseId, String userId) {
        Objects.requireNonNull(companyId, "companyId == null");
        Objects.requireNonNull(courseId, "courseId == null");
        Objects.requireNonNull(userId, "userId == null");
        this.variables = new Variables(companyId, courseId, userId);
    }

    @Override
    public String operationId() {
        // Returns a fixed identifier that does not depend on the variables, so every instance
        // reports the same value. The request composer reads it when persisted queries are
        // enabled.
        return "fd733c067a3ee5a1803d62251e9a7dd7cf816f800abaec0dbe00d911dfae8827";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Data wrapData(Data data) {
        // The data and wrapped-data types are the same Data class, so the parsed result is handed
        // back unchanged.
        return data;
    }

    @Override
    public Operation.Variables variables() {
        // Exposed as the base Operation.Variables type; the runtime reaches the ids through its
        // valueMap() and marshaller().
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Builds a fresh DataMapper on each call, and each DataMapper builds its own nested
        // mappers in field initializers. As a result, no mapper instance is shared between two
        // parses.
        return new Data.DataMapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates entirely to the library composer. autoPersistQueries decides whether the id
        // from operationId() is included, and withQueryDocument decides whether the QUERY_DOCUMENT
        // text is. If the document is left out, the server can identify the operation only if it
        // already knows that id. scalarTypeAdapters turns variable values into JSON.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    /**
     * Root result holding the four top-level fields. All four are required: the constructor throws
     * NullPointerException for any null, so a response lacking one of them cannot become a Data.
     * The three lists are kept exactly as the mapper built them.
     */
    public static final class Data extends GeneratedData {

        public final List<ActiveSubQuery.GetMcStatsForCourse> getMcStatsForCourse;
        public final List<ActiveSubQuery.GetStudyForSubscription> getStudyForSubscription;
        public final ActiveSubQuery.GetUserSubscription getUserSubscription;
        public final List<ActiveSubQuery.GetEngagementsForSubscription> getEngagementsForSubscription;

        /**
         * Lazy caches for toString and hashCode. hashCodeComputed is kept separate from
         * cachedHashCode so that a genuine hash of 0 is still cached instead of being recomputed
         * on every call.
         */
        public volatile transient String cachedToString;
        public volatile transient int cachedHashCode;
        public volatile transient boolean hashCodeComputed;

        /**
         * DataMapper.map reads indices 0 to 3 in this order. Each argument map pairs an argument
         * name with {kind: Variable, variableName: ...}, which the library resolves against
         * Variables.valueMap when it needs the actual value. The builder size hint is 2 for
         * getMcStatsForCourse, which has no userId argument, and 3 for the others. The false flag
         * marks each root field as non-optional.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forList("getMcStatsForCourse", "getMcStatsForCourse", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("courseId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "courseId")
                                .build()
                        )
                        .put("companyId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "companyId")
                                .build()
                        )
                        .build(), false, Collections.emptyList()),
                ResponseField.forList("getStudyForSubscription", "getStudyForSubscription", new UnmodifiableMapBuilder<String, Object>(3)
                        .put("courseId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "courseId")
                                .build()
                        )
                        .put("companyId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "companyId")
                                .build()
                        )
                        .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "userId")
                                .build()
                        )
                        .build(), false, Collections.emptyList()),
                ResponseField.forObject("getUserSubscription", "getUserSubscription", new UnmodifiableMapBuilder<String, Object>(3)
                        .put("courseId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "courseId")
                                .build()
                        )
                        .put("companyId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "companyId")
                                .build()
                        )
                        .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "userId")
                                .build()
                        )
                        .build(), false, Collections.emptyList()),
                ResponseField.forList("getEngagementsForSubscription", "getEngagementsForSubscription", new UnmodifiableMapBuilder<String, Object>(3)
                        .put("courseId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "courseId")
                                .build()
                        )
                        .put("companyId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "companyId")
                                .build()
                        )
                        .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "userId")
                                .build()
                        )
                        .build(), false, Collections.emptyList())
        };

        /**
         * Checks and assigns one field at a time in declaration order, so when several values are
         * null the message names the first of them. The references are stored directly.
         */
        public Data(List<GetMcStatsForCourse> getMcStatsForCourse, List<GetStudyForSubscription> getStudyForSubscription, ActiveSubQuery.GetUserSubscription getUserSubscription, List<GetEngagementsForSubscription> getEngagementsForSubscription) {
            Objects.requireNonNull(getMcStatsForCourse, "getMcStatsForCourse == null");
            this.getMcStatsForCourse = getMcStatsForCourse;
            Objects.requireNonNull(getStudyForSubscription, "getStudyForSubscription == null");
            this.getStudyForSubscription = getStudyForSubscription;
            Objects.requireNonNull(getUserSubscription, "getUserSubscription == null");
            this.getUserSubscription = getUserSubscription;
            Objects.requireNonNull(getEngagementsForSubscription, "getEngagementsForSubscription == null");
            this.getEngagementsForSubscription = getEngagementsForSubscription;
        }

        @Override
        public boolean equals(Object obj) {
            // Identity shortcut that avoids walking all three lists when an object is compared
            // with itself.
            if (obj == this) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false without a separate
            // check.
            if (!(obj instanceof Data)) {
                return false;
            }
            Data other = (Data) obj;
            // List.equals compares element by element in order, so the same entries in a different
            // order make two Data values unequal. The && chain stops at the first field that
            // differs.
            return this.getMcStatsForCourse.equals(other.getMcStatsForCourse) && this.getStudyForSubscription.equals(other.getStudyForSubscription) && this.getUserSubscription.equals(other.getUserSubscription) && this.getEngagementsForSubscription.equals(other.getEngagementsForSubscription);
        }

        @Override
        public int hashCode() {
            // Folds the four fields with the multiplier 1000003 in int arithmetic, which wraps on
            // overflow. As a worked start, a getMcStatsForCourse hash of 0 gives (0 ^ 1000003) *
            // 1000003 = 1000006000009, which wraps to -721379959 as an int. The study list's hash
            // is then XORed into that value. The folding order matters, so swapping two lists
            // between fields gives a different hash.
            if (!this.hashCodeComputed) {
                this.cachedHashCode = ((this.getMcStatsForCourse.hashCode() ^ 1000003) * 1000003) ^ this.getStudyForSubscription.hashCode();
                this.cachedHashCode = ((this.cachedHashCode * 1000003) ^ this.getUserSubscription.hashCode()) * 1000003;
                this.cachedHashCode = this.cachedHashCode ^ this.getEngagementsForSubscription.hashCode();
                // Written only after cachedHashCode holds its final value; a thread that still
                // sees the flag as false simply recomputes the same number. The cache is never
                // cleared, so it assumes the lists' contents stay the same after the first call.
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // Built once and then reused. Each list prints through its own toString, so nested
            // entries appear with their cached text.
            if (this.cachedToString == null) {
                StringBuilder append = new StringBuilder("Data{getMcStatsForCourse=").append(this.getMcStatsForCourse).append(", getStudyForSubscription=").append(this.getStudyForSubscription).append(", getUserSubscription=").append(this.getUserSubscription).append(", getEngagementsForSubscription=");
                append.append(this.getEngagementsForSubscription).append("}");
                this.cachedToString = append.toString();
            }
            return this.cachedToString;
        }

        /**
         * Holds one mapper per root element type. Each is made with the DataMapper and reused for
         * every element of the matching list.
         */
        public static final class DataMapper implements ResponseFieldMapper<Data> {

            public final GetMcStatsForCourse.GetMcStatsForCourseMapper mcStatsForCourseMapper = new GetMcStatsForCourse.GetMcStatsForCourseMapper();
            public final GetStudyForSubscription.GetStudyForSubscriptionMapper studyForSubscriptionMapper = new GetStudyForSubscription.GetStudyForSubscriptionMapper();
            public final GetUserSubscription.UserSubscriptionMapper userSubscriptionMapper = new GetUserSubscription.UserSubscriptionMapper();
            public final GetEngagementsForSubscription.GetEngagementsForSubscriptionMapper engagementsForSubscriptionMapper = new GetEngagementsForSubscription.GetEngagementsForSubscriptionMapper();

            @Override
            public Data map(ResponseReader reader) {
                // Java evaluates the four constructor arguments left to right, so the fields are
                // read in index order 0 to 3. For each list element, itemReader.readObject hands a
                // reader for that element to the matching per-type mapper. An exception from any
                // nested mapper leaves map without producing a Data.
                return new Data(reader.readList(Data.FIELDS[0], new ResponseReader.ListReader<GetMcStatsForCourse>() {

                    @Override
                    public GetMcStatsForCourse read(ResponseReader.ListItemReader itemReader) {
                        return itemReader.readObject(new ResponseReader.ObjectReader<GetMcStatsForCourse>() {

                            @Override
                            public GetMcStatsForCourse read(ResponseReader objectReader) {
                                return mcStatsForCourseMapper.map(objectReader);
                            }
                        });
                    }
                }), reader.readList(Data.FIELDS[1], new ResponseReader.ListReader<GetStudyForSubscription>() {

                    @Override
                    public GetStudyForSubscription read(ResponseReader.ListItemReader itemReader) {
                        return itemReader.readObject(new ResponseReader.ObjectReader<GetStudyForSubscription>() {

                            @Override
                            public GetStudyForSubscription read(ResponseReader objectReader) {
                                return studyForSubscriptionMapper.map(objectReader);
                            }
                        });
                    }
                }), (GetUserSubscription) reader.readObject(Data.FIELDS[2], new ResponseReader.ObjectReader<GetUserSubscription>() {

                    // Reads the single subscription object rather than a list. FIELDS[2] is
                    // non-optional, and the Data constructor also rejects a null result.
                    @Override
                    public GetUserSubscription read(ResponseReader objectReader) {
                        return userSubscriptionMapper.map(objectReader);
                    }
                }), reader.readList(Data.FIELDS[3], new ResponseReader.ListReader<GetEngagementsForSubscription>() {

                    // Same per-element pattern as the first two lists, here applied to engagement
                    // entries.
                    @Override
                    public GetEngagementsForSubscription read(ResponseReader.ListItemReader itemReader) {
                        return itemReader.readObject(new ResponseReader.ObjectReader<GetEngagementsForSubscription>() {

                            @Override
                            public GetEngagementsForSubscription read(ResponseReader objectReader) {
                                return engagementsForSubscriptionMapper.map(objectReader);
                            }
                        });
                    }
                }));
            }
        }
    }

    /**
     * The only root field mapped field by field instead of through one fragment: ids and flags sit
     * on it directly, while company, course and progress each wrap a fragment. The constructor
     * requires the four strings; the two optional scalars and the three nested objects may be
     * null.
     */
    public static final class GetUserSubscription {

        public final String typename;
        public final String id;
        public final String companyId;
        public final String courseId;
        /**
         * Primitive flags, so they can never be null; the mapper unboxes each read value into
         * them.
         */
        public final boolean isArchived;
        public final boolean isLocked;
        public final boolean isMivetorLearn;
        /**
         * Boxed, so null stands for an absent value; equals and hashCode handle that null
         * explicitly.
         */
        public final Double mivetorLearnAvailableAt;
        /**
         * Null when the field is absent from the response; otherwise holds the strings in response
         * order.
         */
        public final List<String> mivetorLearnBundleIds;
        public final Company2 company;
        public final ActiveSubQuery.Course course;
        public final ActiveSubQuery.Progress progress;

        /**
         * Lazy caches, filled on the first call to toString or hashCode and never cleared.
         */
        public volatile transient String cachedToString;
        public volatile transient int cachedHashCode;
        public volatile transient boolean hashCodeComputed;

        /**
         * The indices 0 through 11 match the reads in UserSubscriptionMapper.map one for one. The
         * flag after the arguments marks a field as optional: typename, companyId, courseId and
         * the three booleans are required, while mivetorLearnAvailableAt, mivetorLearnBundleIds,
         * company, course and progress may be null.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                ResponseField.forString("companyId", "companyId", null, false, Collections.emptyList()),
                ResponseField.forString("courseId", "courseId", null, false, Collections.emptyList()),
                ResponseField.forBoolean("isArchived", "isArchived", null, false, Collections.emptyList()),
                ResponseField.forBoolean("isLocked", "isLocked", null, false, Collections.emptyList()),
                ResponseField.forBoolean("isMivetorLearn", "isMivetorLearn", null, false, Collections.emptyList()),
                ResponseField.forDouble("mivetorLearnAvailableAt", "mivetorLearnAvailableAt", null, true, Collections.emptyList()),
                ResponseField.forList("mivetorLearnBundleIds", "mivetorLearnBundleIds", null, true, Collections.emptyList()),
                ResponseField.forObject("company", "company", null, true, Collections.emptyList()),
                ResponseField.forObject("course", "course", null, true, Collections.emptyList()),
                ResponseField.forObject("progress", "progress", null, true, Collections.emptyList())
        };

        /**
         * Only the four strings are null-checked. The flags are primitives, and the remaining five
         * references are allowed to be null. The message for typename names __typename, the
         * GraphQL field it is read from.
         */
        public GetUserSubscription(String typename, String id, String companyId, String courseId, boolean isArchived, boolean isLocked, boolean isMivetorLearn, Double mivetorLearnAvailableAt, List<String> mivetorLearnBundleIds, Company2 company, ActiveSubQuery.Course course, ActiveSubQuery.Progress progress) {
            Objects.requireNonNull(typename, "__typename == null");
            this.typename = typename;
            Objects.requireNonNull(id, "id == null");
            this.id = id;
            Objects.requireNonNull(companyId, "companyId == null");
            this.companyId = companyId;
            Objects.requireNonNull(courseId, "courseId == null");
            this.courseId = courseId;
            this.isArchived = isArchived;
            this.isLocked = isLocked;
            this.isMivetorLearn = isMivetorLearn;
            this.mivetorLearnAvailableAt = mivetorLearnAvailableAt;
            this.mivetorLearnBundleIds = mivetorLearnBundleIds;
            this.company = company;
            this.course = course;
            this.progress = progress;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ActiveSubQuery.GetUserSubscription)) {
                return false;
            }
            ActiveSubQuery.GetUserSubscription getUserSubscription = (ActiveSubQuery.GetUserSubscription) obj;
            // Required fields compare directly, and flags compare with ==. Each nullable field
            // uses (a == null ? b == null : a.equals(b)), so two nulls count as equal and null
            // never equals a value.
            return this.typename.equals(getUserSubscription.typename) && this.id.equals(getUserSubscription.id) && this.companyId.equals(getUserSubscription.companyId) && this.courseId.equals(getUserSubscription.courseId) && this.isArchived == getUserSubscription.isArchived && this.isLocked == getUserSubscription.isLocked && this.isMivetorLearn == getUserSubscription.isMivetorLearn && ((this.mivetorLearnAvailableAt == null) ? (getUserSubscription.mivetorLearnAvailableAt == null) : this.mivetorLearnAvailableAt.equals(getUserSubscription.mivetorLearnAvailableAt)) && ((this.mivetorLearnBundleIds == null) ? (getUserSubscription.mivetorLearnBundleIds == null) : this.mivetorLearnBundleIds.equals(getUserSubscription.mivetorLearnBundleIds)) && ((this.company == null) ? (getUserSubscription.company == null) : this.company.equals(getUserSubscription.company)) && ((this.course == null) ? (getUserSubscription.course == null) : this.course.equals(getUserSubscription.course)) && ((this.progress == null) ? (getUserSubscription.progress == null) : this.progress.equals(getUserSubscription.progress));
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Folds the seven required fields, each step an XOR followed by a multiply by
                // 1000003. The flags contribute Boolean.hashCode, which is 1231 for true and 1237
                // for false. Because each XOR and each multiply by this odd constant is reversible
                // in int arithmetic, two subscriptions that differ only in isLocked end with
                // different hashes.
                int hash = (((((((this.typename.hashCode() ^ 1000003) * 1000003 ^ this.id.hashCode()) * 1000003 ^ this.companyId.hashCode()) * 1000003
                        ^ this.courseId.hashCode()) * 1000003 ^ Boolean.valueOf(this.isArchived).hashCode()) * 1000003
                        ^ Boolean.valueOf(this.isLocked).hashCode()) * 1000003 ^ Boolean.valueOf(this.isMivetorLearn).hashCode()) * 1000003;
                // A null field contributes 0, the same as a value whose own hash is 0, so both
                // reach the same result; equals still tells them apart.
                hash = (hash ^ (this.mivetorLearnAvailableAt == null ? 0 : this.mivetorLearnAvailableAt.hashCode())) * 1000003;
                hash = (hash ^ (this.mivetorLearnBundleIds == null ? 0 : this.mivetorLearnBundleIds.hashCode())) * 1000003;
                hash = (hash ^ (this.company == null ? 0 : this.company.hashCode())) * 1000003;
                hash = (hash ^ (this.course == null ? 0 : this.course.hashCode())) * 1000003;
                // The last field is XORed with no trailing multiply, the same ending used by the
                // other hash methods here.
                this.cachedHashCode = hash ^ (this.progress == null ? 0 : this.progress.hashCode());
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Fields print in declaration order. Null references print as the text null
                // through StringBuilder.append, and nested objects print through their own cached
                // toString.
                StringBuilder append = new StringBuilder("GetUserSubscription{__typename=").append(this.typename).append(", id=").append(this.id).append(", companyId=").append(this.companyId).append(", courseId=").append(this.courseId).append(", isArchived=").append(this.isArchived).append(", isLocked=").append(this.isLocked).append(", isMivetorLearn=").append(this.isMivetorLearn).append(", mivetorLearnAvailableAt=").append(this.mivetorLearnAvailableAt);
                this.cachedToString = append.append(", mivetorLearnBundleIds=").append(this.mivetorLearnBundleIds).append(", company=").append(this.company).append(", course=").append(this.course).append(", progress=").append(this.progress).append("}").toString();
            }
            return this.cachedToString;
        }

        /**
         * Holds mappers for the three nested object types. They are made once per
         * UserSubscriptionMapper and reused by each call to map.
         */
        public static final class UserSubscriptionMapper implements ResponseFieldMapper<GetUserSubscription> {
            public final Company2.CompanyMapper companyMapper = new Company2.CompanyMapper();
            public final ActiveSubQuery.Course.CourseMapper courseMapper = new ActiveSubQuery.Course.CourseMapper();
            public final ActiveSubQuery.Progress.ProgressMapper progressMapper = new ActiveSubQuery.Progress.ProgressMapper();

            @Override
            public GetUserSubscription map(ResponseReader reader) {
                // Reads FIELDS 0 to 11 into locals in declaration order, then passes them to the
                // constructor in that same order.
                String typename = reader.readString(FIELDS[0]);
                // readCustomType returns Object. If the value it yields for CustomType.ID is not a
                // String, this cast throws ClassCastException.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                String companyId = reader.readString(FIELDS[2]);
                String courseId = reader.readString(FIELDS[3]);
                // Each readBoolean result is unboxed into a primitive, so a null value for any of
                // these three fields throws NullPointerException here.
                boolean isArchived = reader.readBoolean(FIELDS[4]);
                boolean isLocked = reader.readBoolean(FIELDS[5]);
                boolean isMivetorLearn = reader.readBoolean(FIELDS[6]);
                Double mivetorLearnAvailableAt = reader.readDouble(FIELDS[7]);
                // Each list item is read as a plain string, with no per-item conversion.
                List<String> mivetorLearnBundleIds = reader.readList(FIELDS[8], new ResponseReader.ListReader<String>() {

                    @Override
                    public String read(ResponseReader.ListItemReader itemReader) {
                        return itemReader.readString();
                    }
                });
                // Optional object: the nested mapper runs only when a company object is present,
                // so company can end up null. The course and progress reads below follow the same
                // rule.
                Company2 company = reader.readObject(FIELDS[9], new ResponseReader.ObjectReader<Company2>() {

                    @Override
                    public Company2 read(ResponseReader objectReader) {
                        return companyMapper.map(objectReader);
                    }
                });
                ActiveSubQuery.Course course = reader.readObject(FIELDS[10], new ResponseReader.ObjectReader<ActiveSubQuery.Course>() {

                    @Override
                    public ActiveSubQuery.Course read(ResponseReader objectReader) {
                        return courseMapper.map(objectReader);
                    }
                });
                ActiveSubQuery.Progress progress = reader.readObject(FIELDS[11], new ResponseReader.ObjectReader<ActiveSubQuery.Progress>() {

                    @Override
                    public ActiveSubQuery.Progress read(ResponseReader objectReader) {
                        return progressMapper.map(objectReader);
                    }
                });
                // Arguments follow FIELDS order. companyId and courseId are both String, so
                // swapping them here would compile and silently exchange the values.
                return new GetUserSubscription(typename, id, companyId, courseId, isArchived, isLocked, isMivetorLearn, mivetorLearnAvailableAt, mivetorLearnBundleIds, company, course, progress);
            }
        }
    }

    /**
     * Wrapper for the course object. It keeps the __typename read from the response and leaves
     * every other field to the CourseFragment inside fragments.
     */
    public static final class Course {

        public final String typename;

        public final ActiveSubQuery.Course.Fragments fragments;

        public volatile transient String cachedToString;
        public volatile transient int cachedHashCode;
        public volatile transient boolean hashCodeComputed;

        /**
         * CourseMapper reads index 0 as the required __typename.
         */
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        /**
         * Only typename is null-checked here. CourseMapper always passes a Fragments object whose
         * own constructor has checked the fragment.
         */
        public Course(String typename, ActiveSubQuery.Course.Fragments fragments) {
            Objects.requireNonNull(typename, "__typename == null");
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ActiveSubQuery.Course)) {
                return false;
            }
            ActiveSubQuery.Course other = (ActiveSubQuery.Course) obj;
            // Equality rests on typename and on CourseFragment.equals, reached through
            // Fragments.equals.
            return this.typename.equals(other.typename) && this.fragments.equals(other.fragments);
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // XOR-then-multiply fold of two values. With a typename hash of 0, the left side
                // is 1000003 squared wrapped to an int, -721379959, which is then XORed with the
                // fragments hash.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Course{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        /**
         * Holds the single fragment spread on the course object. The constructor throws
         * NullPointerException if the fragment read yields null, so a Course built by CourseMapper
         * never carries an empty Fragments.
         */
        public static final class Fragments {

            public final CourseFragment courseFragment;
            public volatile transient String cachedToString;
            public volatile transient int cachedHashCode;
            public volatile transient boolean hashCodeComputed;

            public Fragments(CourseFragment courseFragment) {
                Objects.requireNonNull(courseFragment, "courseFragment == null");
                this.courseFragment = courseFragment;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.courseFragment.equals(((Fragments) obj).courseFragment);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // XOR with a fixed constant: a fragment hash of 0 gives 1000003, and a hash of
                    // 1000003 gives 0. XOR with one constant is reversible, so distinct fragment
                    // hashes always stay distinct at this step.
                    this.cachedHashCode = this.courseFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{courseFragment=" + this.courseFragment + "}";
                }
                return this.cachedToString;
            }

            /**
             * Reads the CourseFragment from the same reader as the enclosing object, through a
             * fragment field keyed on __typename with no type conditions.
             */
            public static final class CourseFragmentsMapper implements ResponseFieldMapper<Fragments> {
                public static final ResponseField[] FIELDS = new ResponseField[]{
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };
                public final CourseFragment.CourseFragmentMapper courseFragmentMapper = new CourseFragment.CourseFragmentMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The ObjectReader passes the reader to courseFragmentMapper, which is made
                    // once with this mapper. The cast narrows the value that readFragment returns.
                    CourseFragment courseFragment = (CourseFragment) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CourseFragment>() {

                        @Override
                        public CourseFragment read(ResponseReader fragmentReader) {
                            return courseFragmentMapper.map(fragmentReader);
                        }
                    });
                    return new Fragments(courseFragment);
                }
            }
        }

        /**
         * Reads __typename, then performs the fragment read inline using the nested mapper's
         * FIELDS[0] and courseFragmentMapper. These are the same steps that
         * CourseFragmentsMapper.map performs.
         */
        public static final class CourseMapper implements ResponseFieldMapper<ActiveSubQuery.Course> {
            public final ActiveSubQuery.Course.Fragments.CourseFragmentsMapper fragmentsMapper = new ActiveSubQuery.Course.Fragments.CourseFragmentsMapper();

            @Override
            public ActiveSubQuery.Course map(ResponseReader reader) {
                String typename = reader.readString(ActiveSubQuery.Course.FIELDS[0]);
                // The anonymous reader below reaches courseFragmentMapper through this final
                // local.
                final ActiveSubQuery.Course.Fragments.CourseFragmentsMapper mapper = fragmentsMapper;
                // The typename is read before the fragment, and both come from the single response
                // object this reader points at.
                return new ActiveSubQuery.Course(typename, new ActiveSubQuery.Course.Fragments((CourseFragment) reader.readFragment(ActiveSubQuery.Course.Fragments.CourseFragmentsMapper.FIELDS[0], new ResponseReader.ObjectReader<CourseFragment>() {

                    @Override
                    public CourseFragment read(ResponseReader fragmentReader) {
                        return mapper.courseFragmentMapper.map(fragmentReader);
                    }
                })));
            }
        }
    }

    /**
     * Wrapper for the optional progress of a subscription; all progress data lives in the
     * ProgressFragment held by fragments.
     */
    public static final class Progress {

        public final String typename;
        public final ActiveSubQuery.Progress.Fragments fragments;
        public volatile transient String cachedToString;
        public volatile transient int cachedHashCode;
        public volatile transient boolean hashCodeComputed;
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        /**
         * Like Course, checks only typename. ProgressMapper always supplies a Fragments built with
         * a non-null fragment.
         */
        public Progress(String typename, ActiveSubQuery.Progress.Fragments fragments) {
            Objects.requireNonNull(typename, "__typename == null");
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ActiveSubQuery.Progress)) {
                return false;
            }
            ActiveSubQuery.Progress other = (ActiveSubQuery.Progress) obj;
            // Equal when the typename matches and ProgressFragment.equals holds for the wrapped
            // fragments.
            return this.typename.equals(other.typename) && this.fragments.equals(other.fragments);
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same fold as Course, so a Course and a Progress with equal typename and fragment
                // hashes share a hash value; equals separates them by type.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Progress{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        /**
         * Holds the single ProgressFragment spread; a null fragment makes the constructor throw
         * NullPointerException.
         */
        public static final class Fragments {

            public final ProgressFragment progressFragment;

            public volatile transient String cachedToString;
            public volatile transient int cachedHashCode;
            public volatile transient boolean hashCodeComputed;

            public Fragments(ProgressFragment progressFragment) {
                Objects.requireNonNull(progressFragment, "progressFragment == null");
                this.progressFragment = progressFragment;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.progressFragment.equals(((Fragments) obj).progressFragment);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // The fragment hash XORed with 1000003, cached after the first call.
                    this.cachedHashCode = this.progressFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{progressFragment=" + this.progressFragment + "}";
                }
                return this.cachedToString;
            }

            /**
             * Same pattern as the course fragments mapper, using ProgressFragment.Mapper to read
             * the fields.
             */
            public static final class ProgressFragmentsMapper implements ResponseFieldMapper<Fragments> {

                public static final ResponseField[] FIELDS = new ResponseField[]{
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                public final ProgressFragment.Mapper progressFragmentMapper = new ProgressFragment.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    ProgressFragment progressFragment = (ProgressFragment) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ProgressFragment>() {

                        @Override
                        public ProgressFragment read(ResponseReader fragmentReader) {
                            return progressFragmentMapper.map(fragmentReader);
                        }
                    });
                    return new Fragments(progressFragment);
                }
            }
        }

        public static final class ProgressMapper implements ResponseFieldMapper<ActiveSubQuery.Progress> {
            public final ActiveSubQuery.Progress.Fragments.ProgressFragmentsMapper fragmentsMapper = new ActiveSubQuery.Progress.Fragments.ProgressFragmentsMapper();

            @Override
            public ActiveSubQuery.Progress map(ResponseReader reader) {
                String typename = reader.readString(ActiveSubQuery.Progress.FIELDS[0]);
                final ActiveSubQuery.Progress.Fragments.ProgressFragmentsMapper mapper = fragmentsMapper;
                // Reads __typename first, then reads the ProgressFragment from the same object
                // through mapper.progressFragmentMapper and wraps it in Fragments.
                return new ActiveSubQuery.Progress(typename, new ActiveSubQuery.Progress.Fragments(
                        (ProgressFragment) reader.readFragment(ActiveSubQuery.Progress.Fragments.ProgressFragmentsMapper.FIELDS[0], new ResponseReader.ObjectReader<ProgressFragment>() {

                            @Override
                            public ProgressFragment read(ResponseReader fragmentReader) {
                                return mapper.progressFragmentMapper.map(fragmentReader);
                            }
                        })));
            }
        }
    }

    /**
     * Wrapper for the company nested in a subscription; its data lives in the CompanyFragment
     * inside fragments. Its toString labels it Company rather than Company2.
     */
    public static final class Company2 {

        public final String typename;
        public final ActiveSubQuery.Company2.Fragments fragments;
        public volatile transient String cachedToString;
        public volatile transient int cachedHashCode;
        public volatile transient boolean hashCodeComputed;

        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        /**
         * typename must be non-null. CompanyMapper always supplies a checked Fragments.
         */
        public Company2(String typename, ActiveSubQuery.Company2.Fragments fragments) {
            Objects.requireNonNull(typename, "__typename == null");
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ActiveSubQuery.Company2)) {
                return false;
            }
            ActiveSubQuery.Company2 company2 = (ActiveSubQuery.Company2) obj;
            // Equal when the typename matches and the wrapped CompanyFragment values are equal.
            return this.typename.equals(company2.typename) && this.fragments.equals(company2.fragments);
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same two-value fold as the other wrapper types, cached after the first call.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "Company{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        /**
         * Holds the CompanyFragment spread; the constructor rejects a null fragment.
         */
        public static final class Fragments {
            public final CompanyFragment companyFragment;
            public volatile transient String cachedToString;
            public volatile transient int cachedHashCode;
            public volatile transient boolean hashCodeComputed;

            public Fragments(CompanyFragment companyFragment) {
                Objects.requireNonNull(companyFragment, "companyFragment == null");
                this.companyFragment = companyFragment;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.companyFragment.equals(((Fragments) obj).companyFragment);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // The CompanyFragment hash XORed with 1000003; a fragment hash of 0 gives
                    // 1000003.
                    this.cachedHashCode = this.companyFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{companyFragment=" + this.companyFragment + "}";
                }
                return this.cachedToString;
            }

            /**
             * Reads the CompanyFragment from the enclosing object's reader, through a __typename
             * fragment field with no type conditions.
             */
            public static final class CompanyFragmentsMapper implements ResponseFieldMapper<Fragments> {

                public static final ResponseField[] FIELDS = new ResponseField[]{
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};

                public final CompanyFragment.Mapper companyFragmentMapper = new CompanyFragment.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    CompanyFragment companyFragment = (CompanyFragment) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<CompanyFragment>() {

                        @Override
                        public CompanyFragment read(ResponseReader fragmentReader) {
                            return companyFragmentMapper.map(fragmentReader);
                        }
                    });
                    return new Fragments(companyFragment);
                }
            }
        }

        /**
         * UserSubscriptionMapper uses this mapper for FIELDS[9]. It reads __typename, then reads
         * the CompanyFragment inline via mapper.companyFragmentMapper, the same steps
         * CompanyFragmentsMapper.map takes.
         */
        public static final class CompanyMapper implements ResponseFieldMapper<Company2> {
            public final Fragments.CompanyFragmentsMapper fragmentsMapper = new Fragments.CompanyFragmentsMapper();

            @Override
            public Company2 map(ResponseReader reader) {
                String typename = reader.readString(Company2.FIELDS[0]);
                final Company2.Fragments.CompanyFragmentsMapper mapper = fragmentsMapper;
                return new Company2(typename, new Fragments((CompanyFragment) reader.readFragment(Company2.Fragments.CompanyFragmentsMapper.FIELDS[0], new ResponseReader.ObjectReader<CompanyFragment>() {

                    @Override
                    public CompanyFragment read(ResponseReader fragmentReader) {
                        return mapper.companyFragmentMapper.map(fragmentReader);
                    }
                })));
            }
        }
    }

    /**
     * One element of the engagements root list. The list mapper builds each element separately, so
     * the list can hold any number of them, including none.
     */
    public static final class GetEngagementsForSubscription {

        public final String typename;

        public final ActiveSubQuery.GetEngagementsForSubscription.Fragments fragments;

        public volatile transient String cachedToString;
        public volatile transient int cachedHashCode;
        public volatile transient boolean hashCodeComputed;

        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        /**
         * Null-checks typename only. GetEngagementsForSubscriptionMapper always passes a checked
         * Fragments.
         */
        public GetEngagementsForSubscription(String typename, ActiveSubQuery.GetEngagementsForSubscription.Fragments fragments) {
            Objects.requireNonNull(typename, "__typename == null");
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ActiveSubQuery.GetEngagementsForSubscription)) {
                return false;
            }
            ActiveSubQuery.GetEngagementsForSubscription getEngagementsForSubscription = (ActiveSubQuery.GetEngagementsForSubscription) obj;
            // Equal when the typename matches and EngagementFragment.equals holds.
            return this.typename.equals(getEngagementsForSubscription.typename) && this.fragments.equals(getEngagementsForSubscription.fragments);
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                // Cached after first use; the text nests the fragment's own toString.
                this.cachedToString = "GetEngagementsForSubscription{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        public static final class Fragments {

            public final EngagementFragment engagementFragment;
            public volatile transient String cachedToString;
            public volatile transient int cachedHashCode;
            public volatile transient boolean hashCodeComputed;

            /**
             * Rejects a null EngagementFragment with NullPointerException.
             */
            public Fragments(EngagementFragment engagementFragment) {
                Objects.requireNonNull(engagementFragment, "engagementFragment == null");
                this.engagementFragment = engagementFragment;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.engagementFragment.equals(((Fragments) obj).engagementFragment);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    this.cachedHashCode = this.engagementFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{engagementFragment=" + this.engagementFragment + "}";
                }
                return this.cachedToString;
            }

            /**
             * Reads the EngagementFragment from the element's own reader, through a __typename
             * fragment field with no type conditions.
             */
            public static final class EngagementsFragmentsMapper implements ResponseFieldMapper<Fragments> {

                public static final ResponseField[] FIELDS = new ResponseField[]{
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                public final EngagementFragment.Mapper engagementFragmentMapper = new EngagementFragment.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    EngagementFragment engagementFragment = (EngagementFragment) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<EngagementFragment>() {

                        @Override
                        public EngagementFragment read(ResponseReader fragmentReader) {
                            return engagementFragmentMapper.map(fragmentReader);
                        }
                    });
                    return new Fragments(engagementFragment);
                }
            }
        }

        /**
         * DataMapper calls this once per element of FIELDS[3]. Each call reads __typename, then
         * reads the EngagementFragment inline via mapper.engagementFragmentMapper.
         */
        public static final class GetEngagementsForSubscriptionMapper implements ResponseFieldMapper<ActiveSubQuery.GetEngagementsForSubscription> {

            public final ActiveSubQuery.GetEngagementsForSubscription.Fragments.EngagementsFragmentsMapper fragmentsMapper = new ActiveSubQuery.GetEngagementsForSubscription.Fragments.EngagementsFragmentsMapper();

            @Override
            public ActiveSubQuery.GetEngagementsForSubscription map(ResponseReader reader) {
                String typename = reader.readString(ActiveSubQuery.GetEngagementsForSubscription.FIELDS[0]);
                final ActiveSubQuery.GetEngagementsForSubscription.Fragments.EngagementsFragmentsMapper mapper = fragmentsMapper;
                return new ActiveSubQuery.GetEngagementsForSubscription(typename, new ActiveSubQuery.GetEngagementsForSubscription.Fragments((EngagementFragment) reader.readFragment(ActiveSubQuery.GetEngagementsForSubscription.Fragments.EngagementsFragmentsMapper.FIELDS[0], new ResponseReader.ObjectReader<EngagementFragment>() {

                    @Override
                    public EngagementFragment read(ResponseReader fragmentReader) {
                        return mapper.engagementFragmentMapper.map(fragmentReader);
                    }
                })));
            }
        }
    }

    /**
     * One element of the study root list. It keeps the element's __typename and leaves every study
     * field to the StudyFragment in fragments.
     */
    public static final class GetStudyForSubscription {

        public final String typename;
        public final ActiveSubQuery.GetStudyForSubscription.Fragments fragments;
        public volatile transient String cachedToString;
        public volatile transient int cachedHashCode;
        public volatile transient boolean hashCodeComputed;
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };

        /**
         * Null-checks typename only. GetStudyForSubscriptionMapper always passes a checked
         * Fragments.
         */
        public GetStudyForSubscription(String typename, ActiveSubQuery.GetStudyForSubscription.Fragments fragments) {
            Objects.requireNonNull(typename, "__typename == null");
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ActiveSubQuery.GetStudyForSubscription)) {
                return false;
            }
            ActiveSubQuery.GetStudyForSubscription getStudyForSubscription = (ActiveSubQuery.GetStudyForSubscription) obj;
            return this.typename.equals(getStudyForSubscription.typename) && this.fragments.equals(getStudyForSubscription.fragments);
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Same two-value fold and caching as the other wrappers; two elements with equal
                // typename and StudyFragment hashes share a hash.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "GetStudyForSubscription{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        public static final class Fragments {

            public final StudyFragment studyFragment;
            public volatile transient String cachedToString;
            public volatile transient int cachedHashCode;
            public volatile transient boolean hashCodeComputed;

            /**
             * Rejects a null StudyFragment with NullPointerException.
             */
            public Fragments(StudyFragment studyFragment) {
                Objects.requireNonNull(studyFragment, "studyFragment == null");
                this.studyFragment = studyFragment;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.studyFragment.equals(((Fragments) obj).studyFragment);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // The StudyFragment hash XORed with 1000003; distinct fragment hashes stay
                    // distinct.
                    this.cachedHashCode = this.studyFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{studyFragment=" + this.studyFragment + "}";
                }
                return this.cachedToString;
            }

            /**
             * Reads the StudyFragment from the element's reader, through a __typename fragment
             * field with no type conditions.
             */
            public static final class StudyFragmentsMapper implements ResponseFieldMapper<Fragments> {

                public static final ResponseField[] FIELDS = new ResponseField[]{
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
                };

                public final StudyFragment.Mapper studyFragmentMapper = new StudyFragment.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    StudyFragment studyFragment = (StudyFragment) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<StudyFragment>() {

                        @Override
                        public StudyFragment read(ResponseReader fragmentReader) {
                            return studyFragmentMapper.map(fragmentReader);
                        }
                    });
                    return new Fragments(studyFragment);
                }
            }
        }

        /**
         * DataMapper calls this once per element of FIELDS[1]. It reads __typename, then reads the
         * StudyFragment inline via mapper.studyFragmentMapper.
         */
        public static final class GetStudyForSubscriptionMapper implements ResponseFieldMapper<ActiveSubQuery.GetStudyForSubscription> {
            public final ActiveSubQuery.GetStudyForSubscription.Fragments.StudyFragmentsMapper fragmentsMapper = new ActiveSubQuery.GetStudyForSubscription.Fragments.StudyFragmentsMapper();

            @Override
            public ActiveSubQuery.GetStudyForSubscription map(ResponseReader reader) {
                String typename = reader.readString(ActiveSubQuery.GetStudyForSubscription.FIELDS[0]);
                final ActiveSubQuery.GetStudyForSubscription.Fragments.StudyFragmentsMapper mapper = fragmentsMapper;
                return new ActiveSubQuery.GetStudyForSubscription(typename, new ActiveSubQuery.GetStudyForSubscription.Fragments((StudyFragment) reader.readFragment(ActiveSubQuery.GetStudyForSubscription.Fragments.StudyFragmentsMapper.FIELDS[0], new ResponseReader.ObjectReader<StudyFragment>() {

                    @Override
                    public StudyFragment read(ResponseReader fragmentReader) {
                        return mapper.studyFragmentMapper.map(fragmentReader);
                    }
                })));
            }
        }
    }

    /**
     * One element of the McStats root list, which the query requests by course and company only.
     */
    public static final class GetMcStatsForCourse {

        public final String typename;

        public final ActiveSubQuery.GetMcStatsForCourse.Fragments fragments;

        public volatile transient String cachedToString;
        public volatile transient int cachedHashCode;
        public volatile transient boolean hashCodeComputed;
        public static final ResponseField[] FIELDS = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
        };
        /**
         * The unqualified Fragments resolves to the nested GetMcStatsForCourse.Fragments, because
         * the enclosing class declares it. Only typename is null-checked.
         */
        public GetMcStatsForCourse(String typename, Fragments fragments) {
            Objects.requireNonNull(typename, "__typename == null");
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ActiveSubQuery.GetMcStatsForCourse)) {
                return false;
            }
            ActiveSubQuery.GetMcStatsForCourse other = (ActiveSubQuery.GetMcStatsForCourse) obj;
            // Equal when the typename matches and McStatFragment.equals holds.
            return this.typename.equals(other.typename) && this.fragments.equals(other.fragments);
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                this.cachedToString = "GetMcStatsForCourse{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedToString;
        }

        public static final class Fragments {
            public final McStatFragment mcStatFragment;
            public volatile transient String cachedToString;
            public volatile transient int cachedHashCode;
            public volatile transient boolean hashCodeComputed;

            /**
             * Rejects a null McStatFragment with NullPointerException.
             */
            public Fragments(McStatFragment mcStatFragment) {
                Objects.requireNonNull(mcStatFragment, "mcStatFragment == null");
                this.mcStatFragment = mcStatFragment;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.mcStatFragment.equals(((Fragments) obj).mcStatFragment);
            }

            @Override
            public int hashCode() {
                if (!this.hashCodeComputed) {
                    // The McStatFragment hash XORed with 1000003, cached after the first call.
                    this.cachedHashCode = this.mcStatFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{mcStatFragment=" + this.mcStatFragment + "}";
                }
                return this.cachedToString;
            }

            /**
             * Reads the McStatFragment through a __typename fragment field with no type
             * conditions, using McStatFragment.McStatFragmentMapper.
             */
            public static final class McStatsFragmentsMapper implements ResponseFieldMapper<Fragments> {
                public static final ResponseField[] FIELDS = new ResponseField[]{
                        ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final McStatFragment.McStatFragmentMapper mcStatFragmentMapper = new McStatFragment.McStatFragmentMapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    McStatFragment mcStatFragment = (McStatFragment) reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<McStatFragment>() {

                        @Override
                        public McStatFragment read(ResponseReader fragmentReader) {
                            return mcStatFragmentMapper.map(fragmentReader);
                        }
                    });
                    return new Fragments(mcStatFragment);
                }
            }
        }

        /**
         * DataMapper calls this once per element of FIELDS[0]. It reads __typename, then reads the
         * McStatFragment inline via mapper.mcStatFragmentMapper and wraps it in Fragments.
         */
        public static final class GetMcStatsForCourseMapper implements ResponseFieldMapper<ActiveSubQuery.GetMcStatsForCourse> {
            public final ActiveSubQuery.GetMcStatsForCourse.Fragments.McStatsFragmentsMapper fragmentsMapper = new ActiveSubQuery.GetMcStatsForCourse.Fragments.McStatsFragmentsMapper();

            @Override
            public ActiveSubQuery.GetMcStatsForCourse map(ResponseReader reader) {
                String typename = reader.readString(ActiveSubQuery.GetMcStatsForCourse.FIELDS[0]);
                final ActiveSubQuery.GetMcStatsForCourse.Fragments.McStatsFragmentsMapper mapper = fragmentsMapper;
                return new ActiveSubQuery.GetMcStatsForCourse(typename,
                        new ActiveSubQuery.GetMcStatsForCourse.Fragments((McStatFragment) reader.readFragment(ActiveSubQuery.GetMcStatsForCourse.Fragments.McStatsFragmentsMapper.FIELDS[0], new ResponseReader.ObjectReader<McStatFragment>() {

                            @Override
                            public McStatFragment read(ResponseReader fragmentReader) {
                                return mapper.mcStatFragmentMapper.map(fragmentReader);
                            }
                        })));
            }
        }
    }
}
